// Test hook of the Google Play Billing stand-in (not part of the Billing API). Empty by default and
// never set by app code: only a test's own call adds subscription products to the store or makes the
// next billing flow end in a purchase delivered to the client's PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingTestHooks {
    private static final List<ProductDetails> products = new ArrayList<>();
    private static boolean nextFlowPurchase;

    private BillingTestHooks() {
    }

    /** Adds a subscription with one offer (offerToken) of one pricing phase to the store. */
    public static void addSubscription(String productId, String formattedPrice, long priceAmountMicros,
                                       String priceCurrencyCode, String offerToken) {
        products.add(new ProductDetails(productId, formattedPrice, priceAmountMicros,
                priceCurrencyCode, offerToken));
    }

    /**
     * Makes the next launchBillingFlow (for a product added above) answer OK and deliver one
     * PURCHASED, unacknowledged purchase of that product to the PurchasesUpdatedListener.
     */
    public static void purchaseOnNextBillingFlow() {
        nextFlowPurchase = true;
    }

    /** Back to the empty store. */
    public static void reset() {
        products.clear();
        nextFlowPurchase = false;
    }

    static ProductDetails findProduct(String productId) {
        for (ProductDetails details : products) {
            if (details.getProductId().equals(productId)) {
                return details;
            }
        }
        return null;
    }

    static boolean takeNextFlowPurchase() {
        boolean purchase = nextFlowPurchase;
        nextFlowPurchase = false;
        return purchase;
    }
}
