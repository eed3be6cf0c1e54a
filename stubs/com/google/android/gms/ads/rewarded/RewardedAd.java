// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads). load ends in
// onAdFailedToLoad (no fill) on the main looper unless a test set AdsStandIn.nextRewardedAd.
// show() posts onAdShowedFullScreenContent, the reward to the OnUserEarnedRewardListener, then
// onAdDismissedFullScreenContent.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    public RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        final RewardedAd ad = AdsStandIn.nextRewardedAd;
        AdsStandIn.nextRewardedAd = null;
        deliver(ad, loadCallback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        showContent(() -> {
            if (onUserEarnedRewardListener != null) {
                // This reward has no amount or type, unlike the real RewardItem.
                onUserEarnedRewardListener.onUserEarnedReward(new RewardItem() {
                });
            }
        });
    }
}
