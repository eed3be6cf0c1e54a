/*
 * Runs one rewarded ad from load to close with no caching: each call starts a fresh load, and the
 * ad is shown as soon as it arrives. The outcome is split in two. RewardAdsListener hears about
 * failures and closing, while the SDK's OnUserEarnedRewardListener hears about the reward, so a
 * caller must watch both.
 */
package com.cyrivia.liedetector.ads

import android.app.Activity
import androidx.annotation.StringRes
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardAdsManager {

    /**
     * Loads the rewarded ad [adId] and shows it. A failed load or show goes to onLoadFailOrShowFail,
     * the reward to [earnedListener], the closing to onRewardAdDismissed.
     */
    fun showRewardAds(
        activity: Activity,
        rewardListener: RewardAdsListener,
        earnedListener: OnUserEarnedRewardListener,
        @StringRes adId: Int
    ) {
        RewardedAd.load(
            activity,
            activity.getString(adId),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // The load finishes asynchronously, so the activity may be gone by then; that
                    // case is reported as a failure instead of showing the ad.
                    if (activity.isFinishing || activity.isDestroyed) {
                        rewardListener.onLoadFailOrShowFail()
                        return
                    }
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            // Marks the time of the last full-screen ad as a non-interstitial,
                            // which sets the distance the next interstitial must wait.
                            AdsManager.updateLastTimeShowAds(false)
                        }

                        override fun onAdDismissedFullScreenContent() {
                            rewardListener.onRewardAdDismissed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            rewardListener.onLoadFailOrShowFail()
                        }
                    }
                    ad.show(activity, earnedListener)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    rewardListener.onLoadFailOrShowFail()
                }
            })
    }
}
