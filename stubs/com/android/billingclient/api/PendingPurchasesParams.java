// Stand-in for Google Play Billing's com.android.billingclient.api.PendingPurchasesParams (the
// argument of BillingClient.Builder.enablePendingPurchases, which Billing 8 requires).
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * Ignored here; the real PendingPurchasesParams build() throws unless this was called.
         */
        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
