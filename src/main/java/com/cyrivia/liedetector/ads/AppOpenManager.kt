/*
 * Holds at most one preloaded app-open ad and shows it over the activity that was last started or
 * resumed. A lifecycle callback registered at construction tracks that activity. fetchAd loads in
 * the background and refuses a second load while one is pending or an ad is held.
 * showAdIfAvailable either shows the ad or, with no ad or activity, tells the listener at once and
 * refetches. When the ad closes or fails to show, onAdClosed drops it, tells the listener and
 * loads the next one.
 */
package com.cyrivia.liedetector.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Keeps one app-open ad loaded for the welcome-back screen. It loads at start and after each
 * dismissal, and follows the current activity to show the ad over it.
 */
class AppOpenManager(private val application: Application) {

    /**
     * Called when the show step is over: the ad closed, it failed to show, or there was nothing to
     * show.
     */
    interface OpenAdsListener {
        fun dismissAds()
    }

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    /**
     * True from the moment the ad appears until it closes; a show request in that window returns
     * without calling the listener.
     */
    private var isShowingAd = false
    /**
     * Lets the ad be shown without the caller passing an activity.
     */
    private var currentActivity: Activity? = null
    private var openAdsListener: OpenAdsListener? = null

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            // Cleared only when the destroyed activity is the tracked one, so an older activity
            // finishing does not wipe out a newer one set by onActivityStarted or
            // onActivityResumed.
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }
        })
        fetchAd()
    }

    fun setOpenAdsListener(listener: OpenAdsListener) {
        openAdsListener = listener
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    /**
     * Shows the loaded ad over the current activity. The listener's dismissAds comes when the ad
     * closes, and at once when there is no ad to show.
     */
    fun showAdIfAvailable() {
        if (isShowingAd) {
            return
        }
        val ad = appOpenAd
        val activity = currentActivity
        // A missing or finishing activity counts as having no ad; the refetch does nothing when an
        // ad is already held or loading.
        if (ad == null || activity == null || activity.isFinishing) {
            openAdsListener?.dismissAds()
            fetchAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                // Records the show in AdsManager as a non-interstitial, which decides which
                // distance the next interstitial must wait.
                AdsManager.updateLastTimeShowAds(false)
            }

            override fun onAdDismissedFullScreenContent() {
                onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onAdClosed()
            }
        }
        ad.show(activity)
    }

    private fun onAdClosed() {
        // Cleared before fetchAd, because fetchAd returns early while an ad is still held.
        appOpenAd = null
        isShowingAd = false
        openAdsListener?.dismissAds()
        fetchAd()
    }

    private fun fetchAd() {
        if (isLoadingAd || isAdAvailable()) {
            return
        }
        isLoadingAd = true
        AppOpenAd.load(
            application,
            OPEN_ADS_ID,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }

    companion object {
        // The app's resources name no app-open unit, so it is a plain id here like theirs.
        internal const val OPEN_ADS_ID = "ca-app-pub-test/liedetector_open_ads_id"
    }
}
