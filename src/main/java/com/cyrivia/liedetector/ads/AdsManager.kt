package com.cyrivia.liedetector.ads

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.extension.isPremiumUpgraded

/**
 * Ad switches and counters (copied from remote config by the splash) and the full-screen ad steps.
 * Until the splash has copied remote config, every ad switch is off.
 */
object AdsManager {
    var isShowSplashAds = false
    var distanceTimeShowSameAds = 0
    var distanceTimeShowOtherAds = 0
    var isShowBannerAds = false
    var isShowCollapseAds = false
    var isShowInterAds = false
    var isShowOpenAds = false
    var isShowNativeLanguageAds = false
    var isShowNativeAds = false
    var isShowLoadingAds = false
    var isShowRewardAds = false
    var isShowCollapFingerScanAds = false
    var isShowCollapFingerScanTwoPlayersAds = false
    var isShowCollapseResultTwoPlayersAds = false
    var isShowCollapVoiceDetectorAds = false
    var isShowCollapEyeDetectorAds = false
    var isShowCollapFunnySoundAds = false
    var isShowInterSplashAds = false
    var isShowOpenSplashAds = false
    var isShowInterByTime = false
    var isShowAdsWhenNextTwoScreenIntro = false
    var isShowCtaButtonAdsResultAtTop = false
    var isShowNewIntroScreen = false
    var numberOfClickButton = 0
    var isShowCtaButtonAdsLanguageAtBottom = false
    var numberOfClickSoundToShowReward = 0
    var numberOfFreeSound = 0
    var permissionShowMode = 0
    var isOnlyShowIntroIfUserReOpenApp = false
    var isShowAdsWhenClickButtonBack = false
    var ruleInter = 0
    var isShowLanguageScreenDefault = false

    // No click cap until remote config sets one.
    var maxAdClickEventCountForOneSessionPerUser = Int.MAX_VALUE
    var isShowFullNativeIntro = false
    var typeNativeAdIntro = 0
    var typeCollapseAdFinger1Player = 0
    var typeCollapseAdVoiceDetector = 0
    var typeCollapseAdEyeDetector = 0

    // Set by the splash once its own flow is over; open ads wait for it.
    var isReadyShowOpenAds = false
    var currentAdClickEventCount = 0

    // When the last full-screen ad showed, in epoch seconds (0 = none yet).
    var lastTimeShowAds: Long = 0L

    // Whether that last full-screen ad was an interstitial, which picks the same/other distance.
    private var isLastShowInterAds = false

    /**
     * No consent SDK is part of the app: this sets up the ads SDK and goes on to [onDone].
     */
    fun requestConsentForm(activity: Activity, application: Application, onDone: () -> Unit) {
        MobileAds.initialize(application)
        onDone()
    }

    /**
     * Seconds that must pass after the last full-screen ad: [distanceTimeShowSameAds] when the next
     * ad is of the same kind, else [distanceTimeShowOtherAds].
     */
    fun getDistanceTimeShowAds(isSame: Boolean): Long {
        // showAds passes whether the last ad was an interstitial, since it only shows
        // interstitials. E.g. same = 30 and other = 10: after an interstitial the next one waits
        // 30 s, after an open or reward ad 10 s.
        return (if (isSame) distanceTimeShowSameAds else distanceTimeShowOtherAds).toLong()
    }

    internal fun updateLastTimeShowAds(isInter: Boolean) {
        // Seconds, to match the distances. It is called only when an ad has shown, so a failed
        // show leaves the time as it was.
        lastTimeShowAds = System.currentTimeMillis() / 1000
        isLastShowInterAds = isInter
    }

    /**
     * The splash ad: an interstitial (second id as fallback) or an app-open ad, as remote config
     * says. The caller has already checked the splash switch and premium. Ends in onAdDismissed.
     */
    fun showSplashAds(activity: Activity, listener: AdsListener) {
        // When both splash switches are on, the interstitial wins.
        if (isShowInterSplashAds) {
            listener.onWaitAds()
            loadInterAds(
                activity,
                listOf(R.string.liedetector_splash_inters_id, R.string.liedetector_splash_inters_id_1),
                listener
            )
        } else if (isShowOpenSplashAds) {
            listener.onWaitAds()
            AppOpenAd.load(
                activity,
                AppOpenManager.OPEN_ADS_ID,
                AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        // The splash may be gone once the ad loads, and nothing can show over it.
                        // The listener still has to hear the end.
                        if (activity.isFinishing || activity.isDestroyed) {
                            listener.onAdDismissed()
                            return
                        }
                        ad.fullScreenContentCallback = createFullScreenCallback(false, listener)
                        ad.show(activity)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        listener.onAdDismissed()
                    }
                })
        } else {
            listener.onAdDismissed()
        }
    }

    /**
     * Loads and shows an interstitial when the switch is on, the user is not premium and enough
     * time has passed since the last ad. Always ends in onAdDismissed, ad or not.
     */
    fun showAds(activity: Activity, listener: AdsListener) {
        // E.g. last ad at 1000 s and now 1025 s: 25 s have passed, and with a distance of 30 the
        // step ends without an ad. With lastTimeShowAds = 0 the difference is the whole epoch
        // time, so the first ad is never held back.
        val secondsSinceLastAds = System.currentTimeMillis() / 1000 - lastTimeShowAds
        if (!isShowInterAds || isPremiumUpgraded(activity) ||
            secondsSinceLastAds < getDistanceTimeShowAds(isLastShowInterAds)
        ) {
            listener.onAdDismissed()
            return
        }
        listener.onWaitAds()
        loadInterAds(activity, listOf(R.string.liedetector_inters_id), listener)
    }

    /** Tries each ad id in turn; when none loads, the listener goes on. */
    private fun loadInterAds(activity: Activity, adIds: List<Int>, listener: AdsListener) {
        InterstitialAd.load(
            activity,
            activity.getString(adIds.first()),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    if (activity.isFinishing || activity.isDestroyed) {
                        listener.onAdDismissed()
                        return
                    }
                    ad.fullScreenContentCallback = createFullScreenCallback(true, listener)
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // E.g. [a, b]: when a fails, b is tried; when b fails, one id is left and the
                    // listener goes on. The list must not be empty, since first() throws on it.
                    if (adIds.size > 1) {
                        loadInterAds(activity, adIds.drop(1), listener)
                    } else {
                        listener.onAdDismissed()
                    }
                }
            })
    }

    /**
     * isInter records the kind of ad, which picks the distance for the next check.
     */
    private fun createFullScreenCallback(isInter: Boolean, listener: AdsListener) =
        object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                updateLastTimeShowAds(isInter)
            }

            override fun onAdDismissedFullScreenContent() {
                listener.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                listener.onAdDismissed()
            }
        }
}
