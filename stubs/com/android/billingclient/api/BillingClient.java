// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient. No Play store is
// reachable here, so this is a store where nothing is bought: the connection answers OK, purchase and
// product queries answer empty lists and a billing flow answers ITEM_UNAVAILABLE. Only a test's own
// call to BillingTestHooks adds products or makes the next billing flow end in a purchase.
// Every callback runs on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * startConnection sets this, nothing clears it, and no call here checks it. Play Billing
     * answers SERVICE_DISCONNECTED to calls made before a connection.
     */
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The params are ignored, and build succeeds either way. Play Billing's build throws
         * unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(
                new BillingResult(BillingResponseCode.OK), new ArrayList<>()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = BillingTestHooks.findProduct(product.productId);
            if (details != null) {
                found.add(details);
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(
                new BillingResult(BillingResponseCode.OK), new QueryProductDetailsResult(found)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean endsInPurchase = BillingTestHooks.takeNextFlowPurchase();
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        // A purchase needs a flow armed by the hook and the very ProductDetails object the hook
        // holds, not an equal copy. Unlike Play Billing, no purchase screen is shown.
        if (!endsInPurchase || BillingTestHooks.findProduct(details.getProductId()) != details) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        }
        Purchase purchase = new Purchase(details.getProductId(),
                "purchase-token-" + details.getProductId());
        mainHandler.post(() -> listener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(
                new BillingResult(BillingResponseCode.OK)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        mainHandler.post(() -> responseListener.onConsumeResponse(
                new BillingResult(BillingResponseCode.OK), params.purchaseToken));
    }
}
