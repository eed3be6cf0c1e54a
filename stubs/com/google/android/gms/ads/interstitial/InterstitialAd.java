// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads). load ends in
// onAdFailedToLoad (no fill) on the main looper unless a test set AdsStandIn.nextInterstitialAd.
// show() posts onAdShowedFullScreenContent then onAdDismissedFullScreenContent.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        final InterstitialAd ad = AdsStandIn.nextInterstitialAd;
        AdsStandIn.nextInterstitialAd = null;
        deliver(ad, loadCallback);
    }

    public void show(Activity activity) {
        showContent(() -> { });
    }
}
