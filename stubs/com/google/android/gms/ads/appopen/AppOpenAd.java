// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads). load ends in
// onAdFailedToLoad (no fill) on the main looper unless a test set AdsStandIn.nextAppOpenAd.
// show() posts onAdShowedFullScreenContent then onAdDismissedFullScreenContent.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    public AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            AppOpenAdLoadCallback loadCallback) {
        final AppOpenAd ad = AdsStandIn.nextAppOpenAd;
        AdsStandIn.nextAppOpenAd = null;
        deliver(ad, loadCallback);
    }

    public void show(Activity activity) {
        showContent(() -> { });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
