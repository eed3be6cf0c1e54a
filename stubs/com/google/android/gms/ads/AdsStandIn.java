// Test hook of the Google Mobile Ads stand-in (no class of the real SDK). No ad network is reachable,
// so every load ends in its failure callback with a no-fill LoadAdError, posted to the main looper.
// A test (and nothing else) may hand the next load an ad to deliver instead: set one of the fields
// below before the load starts. Each field is taken (and cleared) by the next load of its kind.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdsStandIn {
    /** Delivered by the next AdLoader.loadAd (native-ad listener, then AdListener.onAdLoaded). */
    public static NativeAd nextNativeAd;
    /** Delivered by the next InterstitialAd.load. */
    public static InterstitialAd nextInterstitialAd;
    /** Delivered by the next RewardedAd.load. */
    public static RewardedAd nextRewardedAd;
    /** Delivered by the next AppOpenAd.load. */
    public static AppOpenAd nextAppOpenAd;

    /** Error code of a request that got no ad (AdRequest.ERROR_CODE_NO_FILL in the SDK). */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdsStandIn() {
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
