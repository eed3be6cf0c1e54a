// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails: a subscription with
// one offer of one pricing phase. Only BillingTestHooks.addSubscription makes one.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Every product here has a subscription offer list, so a null check on getSubscriptionOfferDetails
 * never fires; Play Billing returns null there for one-time products and can return several offers
 * and pricing phases.
 */
public final class ProductDetails {
    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String formattedPrice, long priceAmountMicros,
                   String priceCurrencyCode, String offerToken) {
        this.productId = productId;
        PricingPhase phase = new PricingPhase(formattedPrice, priceAmountMicros, priceCurrencyCode);
        this.subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails(
                offerToken, new PricingPhases(Collections.singletonList(phase))));
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }
}
