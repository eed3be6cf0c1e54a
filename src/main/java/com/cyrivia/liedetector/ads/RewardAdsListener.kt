package com.cyrivia.liedetector.ads

/**
 * Each showRewardAds call ends in one of these two.
 */
interface RewardAdsListener {
    /** The rewarded ad could not be loaded or shown. */
    fun onLoadFailOrShowFail()

    /** The rewarded ad was closed. */
    fun onRewardAdDismissed()
}
