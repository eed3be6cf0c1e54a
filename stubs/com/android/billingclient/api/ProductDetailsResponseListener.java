// Stand-in for Google Play Billing 8's com.android.billingclient.api.ProductDetailsResponseListener
// (the form whose callback gets a QueryProductDetailsResult).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
