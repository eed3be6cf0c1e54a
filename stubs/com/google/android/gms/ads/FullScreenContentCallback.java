// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads): events of
// a full-screen ad (interstitial, rewarded, app-open) while it is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
