// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads): banner and native ad events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
