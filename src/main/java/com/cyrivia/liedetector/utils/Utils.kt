/*
 * Gathers app-wide helpers in one singleton. It keeps flags and settings in one private
 * SharedPreferences file named by APP_NAME, launches store and web links through ACTION_VIEW
 * intents, reports analytics and revenue to Firebase and Adjust, and loads native, banner and
 * collapsible banner AdMob ads. Every ad loader first checks the AdsManager switches and the
 * premium state, then fills the given view and forwards paid events to setTrackAdRevenueByAdjust.
 * All ad listeners share AdsManager.currentAdClickEventCount: each click raises it, and once it
 * reaches maxAdClickEventCountForOneSessionPerUser the ad views are hidden. showWelcomeBackScreen
 * and a lifecycle observer share the onShow flag to decide when to open WelcomeBackActivity.
 */
package com.cyrivia.liedetector.utils

import android.app.ActivityManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrivia.liedetector.MyApplication
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.ads.NativeAdsListener
import com.cyrivia.liedetector.ads.NativeTemplateStyle
import com.cyrivia.liedetector.ads.TemplateView
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.extension.onCreateDialog
import com.cyrivia.liedetector.screen.premium.BillingClientSetup
import com.cyrivia.liedetector.screen.welcomeback.WelcomeBackActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * State is held in object-level vars, so the values last for the life of the process and are
 * shared by every caller; nothing here synchronizes them.
 */
object Utils {
    /**
     * Set to true by the ON_STOP observer when another package was resumed last.
     * showWelcomeBackScreen clears it after each check, so one departure yields at most one
     * welcome-back screen.
     */
    var onShow = false
    /**
     * Guards the single addObserver call in showWelcomeBackScreen. It is never reset, so the
     * observer is registered at most once per process.
     */
    private var isLauncherObserverAdded = false
    var numberOfNativeSuccess = 0

    /**
     * Name of the SharedPreferences file that every getter and setter below opens in MODE_PRIVATE.
     * Changing it would leave all stored flags behind in the old file.
     */
    const val APP_NAME = "LieDetector"
    private const val IS_SET_PERMISSION = "IS_SET_PERMISSION"


    /**
     * Defaults to true, so a fresh install or cleared data reads as a first open until
     * setFirstTimeOpenSplash writes false.
     */
    fun isFirstTimeOpenSplash(context: Context): Boolean {
        return context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE)
            .getBoolean("IS_FIRST_TIME_OPEN_SPLASH", true)
    }

    fun setFirstTimeOpenSplash(context: Context, input: Boolean) {
        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("IS_FIRST_TIME_OPEN_SPLASH", input)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this call already sees the new value.
        editor.apply()
    }

    /**
     * Checks only the legacy mobile and Wi-Fi network types. getNetworkInfo can return null for a
     * type the device lacks, and the safe call turns that side of the or into false. A connection
     * of any other type therefore reads as no internet.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(
            ConnectivityManager.TYPE_WIFI
        )?.state == NetworkInfo.State.CONNECTED
    }

    /**
     * Opens the link from Constants.PRIVACY_LINK in whatever app handles it. When no app handles
     * it, the exception is only printed, and the call has no visible effect.
     */
    fun openPrivacy(context: Context) {
        val urlInApp = Constants.PRIVACY_LINK
        try {
            val appStore = Intent(Intent.ACTION_VIEW, Uri.parse(urlInApp))
            context.startActivity(appStore)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
        }
    }

    /**
     * Casts the context to Activity, so an application or service context throws
     * ClassCastException. The shared text is the store web link built from this app's package
     * name.
     */
    fun shareApp(context: Context) {
        ShareCompat.IntentBuilder(context as Activity)
            .setType("text/plain")
            .setChooserTitle("Chooser title")
            .setText("http://play.google.com/store/apps/details?id=${context.packageName}")
            .startChooser()
    }

    fun gotoStore(context: Context) {

        val intentA = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/collection/cluster?gsr=SjNqGHQxaG5SZ0tpSExTYkJNWG1BMGRyVXc9PbICFgoUChBjb20ubHV0ZWNoLnRoZW1lEAc%3D:S:ANO1ljI2St0&hl=en//")
        )
        // FLAG_ACTIVITY_NEW_TASK lets this launch succeed even from a non-activity context.
        intentA.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        try {
            context.startActivity(intentA)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(intentA)
        }
    }

    /**
     * Tries the market scheme first so that a store app handles it. When no such app exists,
     * ActivityNotFoundException falls back to the https details page, which a browser can open.
     * Any other exception from the first launch is only printed.
     */
    fun goToCHPlay(context: Context, appPackageName: String) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same two-step launch as the overload above, using this app's own package name as
     * the target.
     */
    fun goToCHPlay(context: Context) {
        val appPackageName: String = context.packageName
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads false until setIsRating runs. setIsRating only ever stores true, so once set the flag
     * stays until app data is cleared.
     */
    fun isRating(context: Context): Boolean {
        return context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE)
            .getBoolean("KEY_IS_RATING", false)
    }

    fun setIsRating(context: Context) {
        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("KEY_IS_RATING", true)
        editor.apply()
    }

    /**
     * On ActivityNotFoundException, the second launch starts only if resolveActivity finds a
     * handler. A URL that no app handles therefore ends with no action and no error.
     */
    fun openLink(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (anfe: ActivityNotFoundException) {
            val intent = Intent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Logs admob_ad_click to Firebase Analytics. The ad format is always included; the unit id and
     * name are added only when both are non-empty. Banner clicks pass neither, so their events
     * carry just the format.
     */
    fun setTrackAdClickEvent(
        context: Context,
        ad_format: String,
        adUnitId: String = "",
        adUnitName: String = ""
    ) {
        val bundle = Bundle()
        if (adUnitId != "" && adUnitName != "") {
            bundle.putString("admob_ad_unit_id", adUnitId)
            bundle.putString("admob_ad_unit_name", adUnitName)
        }
        bundle.putString("admob_ad_format", ad_format)
        FirebaseAnalytics.getInstance(context).logEvent("admob_ad_click", bundle)
    }

    /**
     * Revenue arrives in micros, as AdMob paid events report it, so dividing by 1000000 turns 2500
     * micros into 0.0025 in the given currency. The amount is sent twice: once as an AdMob
     * ad-revenue record, and once as a revenue event under a fixed token through
     * setTrackRevenueByAdjust.
     */
    fun setTrackAdRevenueByAdjust(revenue: Long, currency: String) {
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        adRevenue.setRevenue((revenue / 1000000f).toDouble(), currency)
        Adjust.trackAdRevenue(adRevenue)

        setTrackRevenueByAdjust("s9vbzn", revenue, currency)
    }

    /**
     * Attaches the revenue to an event under the given token, using the same conversion; for
     * example, 1000000 micros becomes 1.0.
     */
    fun setTrackRevenueByAdjust(tokenEvent: String, revenue: Long, currency: String) {
        val adjustEventClickAd = AdjustEvent(tokenEvent)
        adjustEventClickAd.setRevenue((revenue / 1000000f).toDouble(), currency)
        Adjust.trackEvent(adjustEventClickAd)
    }


    /**
     * Sends a plain event under the given token, with no revenue or parameters.
     */
    fun setTrackEventByAdjust(tokenEvent: String) {
        val adjustEventClickAd = AdjustEvent(tokenEvent)
        Adjust.trackEvent(adjustEventClickAd)
    }

    /**
     * Loads one native ad into the template. The ad unit id is the string resource nativeIdAds,
     * and that resource's entry name is reused as a readable label in analytics. When native ads
     * are switched off or the user has upgraded, the template is hidden and the listener still
     * gets onLoadAdNativeFail, so callers waiting on either callback can go on.
     */
    fun loadNativeAds(
        context: Context,
        template: TemplateView,
        nativeIdAds: Int,
        mNativeAdsListener: NativeAdsListener? = null
    ) {
        if (!AdsManager.isShowNativeAds || BillingClientSetup.isUpgraded(context)) {
            template.visibility = View.GONE
            mNativeAdsListener?.onLoadAdNativeFail()
            return
        }

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        // Called before the loader is built, so it runs before any callback can fill the template.
        template.resetLoading()

        val builder =
            AdLoader.Builder(context, context.getString(nativeIdAds)).forNativeAd { nativeAd ->
                val styles = NativeTemplateStyle
                    .Builder()
                    .build()
                template.setStyles(styles)
                template.setNativeAd(nativeAd)

                // Each paid event of this ad forwards its micros value and currency code to
                // Adjust.
                nativeAd.setOnPaidEventListener {
                    setTrackAdRevenueByAdjust(it.valueMicros, it.currencyCode)
                }
                val nameValue = context.resources.getResourceEntryName(nativeIdAds)

                // The event name joins a fixed prefix, the resource entry name and whether the
                // click cap is still open. For an entry name abc, with 1 click against a cap of 3,
                // it logs isVisibleNativeLanguageabc_true.
                setTrackEvent(
                    context,
                    "isVisibleNativeLanguage" + nameValue + "_" + (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                )

                template.apply {
                    // Hides the filled ad once the session click count has reached the cap. With a
                    // cap of 2, after two clicks the test 2 < 2 is false and the template stays
                    // gone.
                    visibility = if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                }

                // Success is reported after the template is filled, even when the click cap has
                // just hidden it.
                mNativeAdsListener?.onLoadAdNativeSuccess()
            }
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("3333366666666", adError.message)
                mNativeAdsListener?.onLoadAdNativeFail()

                // Two specific language unit ids keep their template visible after a failure; the
                // template is hidden for every other id. In both cases the listener hears of the
                // failure first.
                if (nativeIdAds != R.string.liedetector_native_language_id_1_1 && nativeIdAds != R.string.liedetector_native_language_id_2_1) {
                    template.visibility = View.GONE
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // The shared counter rises on every ad click anywhere in the app. Visibility is
                // re-evaluated right away, so the click that reaches the cap hides this ad at
                // once.
                AdsManager.currentAdClickEventCount++
                template.apply {
                    visibility = if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                }
                val nameValue = context.resources.getResourceEntryName(nativeIdAds)
                val nativeAdId = context.getString(nativeIdAds)

                // Native clicks carry both the unit id and the resource entry name.
                setTrackAdClickEvent(context, "native", nativeAdId, nameValue)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                val nameValue = context.resources.getResourceEntryName(nativeIdAds)
                // Logs one impression event per impression, named after the resource entry name.
                setTrackEvent(
                    context,
                    "onAdImpressionNative_$nameValue"
                )

                Log.d("3333366666666", "onAdImpression  $nameValue")
            }
        }).withNativeAdOptions(adOptions).build()

        val adRequest = AdRequest.Builder().build()
        // loadAd returns immediately; every outcome arrives through the callbacks above.
        adLoader.loadAd(adRequest)
    }

    /**
     * Follows the same flow as loadNativeAds but for the intro units. It logs no visibility or
     * impression events, and on failure it keeps the template only for the two intro unit ids.
     */
    fun loadNativeIntroAds(
        context: Context,
        template: TemplateView,
        nativeIdAds: Int,
        mNativeAdsListener: NativeAdsListener? = null
    ) {
        if (!AdsManager.isShowNativeAds || BillingClientSetup.isUpgraded(context)) {
            template.visibility = View.GONE
            mNativeAdsListener?.onLoadAdNativeFail()
            return
        }
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        template.resetLoading()
        val builder =
            AdLoader.Builder(context, context.getString(nativeIdAds)).forNativeAd { nativeAd ->
                val styles = NativeTemplateStyle
                    .Builder()
                    .build()
                template.setStyles(styles)
                template.setNativeAd(nativeAd)
                nativeAd.setOnPaidEventListener {
                    setTrackAdRevenueByAdjust(it.valueMicros, it.currencyCode)
                }

                template.apply {
                    visibility = if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                }

                mNativeAdsListener?.onLoadAdNativeSuccess()
            }
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mNativeAdsListener?.onLoadAdNativeFail()
                if (nativeIdAds != R.string.liedetector_app_native_intro_id && nativeIdAds != R.string.liedetector_app_native_intro_id_1) {
                    template.visibility = View.GONE
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()

                AdsManager.currentAdClickEventCount++

                template.apply {
                    visibility = if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                }
                val nameValue = context.resources.getResourceEntryName(nativeIdAds)
                val nativeAdId = context.getString(nativeIdAds)

                setTrackAdClickEvent(context, "native", nativeAdId, nameValue)
            }

        }).withNativeAdOptions(adOptions).build()

        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Puts an adaptive banner into the container together with a LoaderTextView placeholder, and
     * removes the placeholder once the ad loads. When no bannerId is passed, the unit comes from
     * R.string.liedetector_banner_id.
     */
    fun loadBannerAds(
        activity: Activity,
        viewContainer: FrameLayout,
        bannerId: String = activity.getString(R.string.liedetector_banner_id)
    ) {
        val adView = AdView(activity)
        val mLoaderTextView = LoaderTextView(activity)

        mLoaderTextView.setTextColor(Color.WHITE)

        // The size and unit id must be set before loadAd; getAdSize supplies a width that matches
        // the current screen.
        adView.setAdSize(getAdSize(activity))
        adView.adUnitId = bannerId

        // The banner is added and loaded only when the banner switch is on and the user is not
        // upgraded.
        if (AdsManager.isShowBannerAds && !BillingClientSetup.isUpgraded(activity)) {
            // Clearing the container first lets callers repeat this call on the same container
            // without stacking old banners.
            viewContainer.removeAllViews()
            viewContainer.addView(adView)
            viewContainer.addView(mLoaderTextView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            adView.setOnPaidEventListener {
                setTrackAdRevenueByAdjust(it.valueMicros, it.currencyCode)
            }

            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // The banner is shown first and then the click cap is applied, so a user
                    // already at the cap gets a loaded but hidden banner.
                    adView.visibility = View.VISIBLE
                    viewContainer.removeView(mLoaderTextView)
                    adView.visibility = if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Hides the whole container, not just the banner, so the reserved space
                    // collapses along with the placeholder still inside it.
                    adView.visibility = View.GONE
                    viewContainer.visibility = View.GONE
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsManager.currentAdClickEventCount++

                    adView.visibility = if (AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser) View.GONE else View.VISIBLE

                    // Banner clicks are logged with only the format, so the event has no unit id
                    // or name.
                    setTrackAdClickEvent(activity, "banner")
                }
            }
        } else {
            // The new AdView is never added here, so the container keeps whatever it already held.
            adView.visibility = View.GONE

        }
    }

    /**
     * Converts the screen width from pixels to density-independent pixels, as the adaptive size
     * call expects. For example, 1080 px at density 2.625 gives 411.4, which toInt truncates to
     * 411.
     */
    fun getAdSize(activity: Activity): AdSize {
        val display = activity.resources.displayMetrics
        val adWidthPixels = display.widthPixels
        val density = display.density

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity,
            adWidth
        )
    }

    /**
     * Requests a banner that collapses from the bottom. When banners are off, isShowCollap is
     * false or the user has upgraded, it hands off to loadBannerAds with the default banner unit,
     * not bannerId, and that call decides whether anything is shown.
     */
    fun loadCollapseBannerAds(
        activity: Activity,
        viewContainer: FrameLayout,
        bannerId: String = activity.getString(R.string.liedetector_banner_id),
        isShowCollap: Boolean = AdsManager.isShowCollapseAds
    ) {
        val adView = AdView(activity)
        val mLoaderTextView = LoaderTextView(activity)

        mLoaderTextView.setTextColor(Color.WHITE)

        adView.setAdSize(getAdSize(activity))
        adView.adUnitId = bannerId

        Log.d("44444444444", "adView  " + adView.height)

        if (!AdsManager.isShowBannerAds || !isShowCollap || BillingClientSetup.isUpgraded(activity)) {
            loadBannerAds(activity, viewContainer)
            return
        }

        viewContainer.removeAllViews()
        viewContainer.addView(adView)
        viewContainer.addView(mLoaderTextView)

        val extras = Bundle()
        // The collapsible key with the value bottom is passed as a network extra to the AdMob
        // adapter, which is how this request asks for the collapsible form.
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                extras
            )
            .build()

        adView.loadAd(adRequest)

        adView.setOnPaidEventListener {
            setTrackAdRevenueByAdjust(it.valueMicros, it.currencyCode)
        }

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE
                Log.d("44444444444", " ddddd  " + adView.height)
                viewContainer.removeView(mLoaderTextView)

                // As with the plain banner, a user already at the click cap gets a loaded but
                // hidden banner.
                adView.visibility = if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("44444444444", " onAdFailedToLoad  " + adView.height)

                adView.visibility = View.GONE
                // Failure collapses the whole container.
                viewContainer.visibility = View.GONE
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AdsManager.currentAdClickEventCount++

                adView.visibility = if (AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser) View.GONE else View.VISIBLE

                // Uses its own format label, so collapsible clicks can be told apart from plain
                // banner clicks.
                setTrackAdClickEvent(activity, "collapsible_banner")

            }
        }
    }

    /**
     * Reads usage events from the last ten seconds and keeps the package of the last
     * ACTIVITY_RESUMED event seen, which is the app most recently brought to the front. It returns
     * an empty string when no such event is found, including when the query yields no events at
     * all.
     */
    private fun getLauncherTopApp(context: Context): String {
        var result = ""
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        //We get usage stats for the last 10 seconds
        val events =
            usageStatsManager.queryEvents(System.currentTimeMillis() - 1000 * 10, System.currentTimeMillis())

        //Helper object to get a single event
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            // getNextEvent overwrites the single reused Event object, so its fields must be read
            // before the next call.
            events.getNextEvent(event)

            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                result = event.packageName
            }
        }
        if (!TextUtils.isEmpty(result)) return result

        return ""
    }

    /**
     * MyApplication.appOpenManager must be non-null before any call, because the log line
     * dereferences it with !! before any switch is checked. When open ads are enabled and ready,
     * WelcomeBackActivity opens only if the app was marked as left, the minimum gap since the last
     * ad has passed and an open ad is available.
     */
    fun showWelcomeBackScreen(activity: Activity) {
        Log.d("9999999999", "show as=" + onShow + "__" + isShowOpenAds() + "__" + MyApplication.appOpenManager!!.isAdAvailable())
        if (AdsManager.isShowOpenAds && AdsManager.isReadyShowOpenAds) {
            if (onShow && isShowOpenAds() && MyApplication.appOpenManager!!.isAdAvailable()) {
                activity.startActivity(Intent(activity, WelcomeBackActivity::class.java))
            }
            // Cleared whether or not the screen opened, so a later resume shows nothing unless a
            // new departure is recorded.
            onShow = false
            // The first call registers one process-wide observer on ProcessLifecycleOwner, holding
            // the application, not the activity. On ON_STOP it marks the app as left when the top
            // resumed package is not this one.
            if (isLauncherObserverAdded) return
            isLauncherObserverAdded = true
            val context = activity.applicationContext
            ProcessLifecycleOwner.get().lifecycle.addObserver( // check launcher app on stop
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_STOP) {
                        // An empty result from getLauncherTopApp also differs from the package
                        // name, so onShow is set even when no resumed event was found.
                        if (!getLauncherTopApp(context).equals(context.packageName)) {
                            onShow = true
                        }
                    }
                })
        }
    }

    /**
     * Works in whole seconds, so AdsManager.lastTimeShowAds is compared as epoch seconds. With a
     * gap of 30 and the last ad at second 1000, it returns true from second 1030 on.
     */
    private fun isShowOpenAds(): Boolean {
        val currentTimeSecond = System.currentTimeMillis() / 1000

        return currentTimeSecond - AdsManager.lastTimeShowAds >= AdsManager.getDistanceTimeShowAds(false)
    }

    /**
     * Reads false until setLanguageSet stores true; nothing in this object clears it.
     */
    fun isLanguageSet(context: Context): Boolean {
        return context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE)
            .getBoolean("isSetLang", false)
    }

    fun setLanguageSet(context: Context) {
        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("isSetLang", true)
        editor.apply()
    }

    /**
     * Same pattern as the language flag, stored under IS_SET_PERMISSION; it only ever moves from
     * false to true.
     */
    fun isPermissionSet(context: Context): Boolean {
        return context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE)
            .getBoolean(IS_SET_PERMISSION, false)
    }

    fun setPermissionSet(context: Context) {
        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean(IS_SET_PERMISSION, true)
        editor.apply()
    }

    /**
     * Falls back to en when no tag has been stored.
     */
    fun getLanguageTag(context: Context): String {
        return context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE)
            .getString("keyLang", "en").toString()
    }

    fun setLanguageTag(lang: String, context: Context) {
        val editor = context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("keyLang", lang)
        editor.apply()
    }

    /**
     * Reads 0 when no flag has been stored; the value is kept exactly as setCurrentFlag received
     * it.
     */
    fun getCurrentFlag(context: Context): Int {
        return context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE)
            .getInt("KEY_FLAG", 0)
    }

    fun setCurrentFlag(flag: Int, context: Context) {
        val editor = context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt("KEY_FLAG", flag)
        editor.apply()
    }

    /**
     * Applies the stored tag to the whole app through AppCompatDelegate, which may recreate
     * running activities so that the new locale takes effect.
     */
    fun setLanguageForApp(context: Context) {
        val languageTag = getLanguageTag(context)
        Log.d("55555555555", "${(languageTag == "not-set")}  $languageTag")
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.create(Locale.forLanguageTag(languageTag))
        )

    }

    /**
     * Logs an event named by value, with a single parameter whose key and value are both value;
     * callers build the name dynamically.
     */
    fun setTrackEvent(context: Context, value: String) {
        val params = Bundle()
        params.putString(value, value)
        FirebaseAnalytics.getInstance(context).logEvent(value, params)
    }

    /**
     * The translucent flag is cleared and system bar backgrounds are enabled before setting
     * statusBarColor, since the color is only drawn under those flags. The argument is a color
     * resource id, resolved through ContextCompat.
     */
    fun changeStatusBarColor(activity: Activity, color: Int) {
        val window: Window = activity.window

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = ContextCompat.getColor(activity, color)
    }

    /**
     * Formats as day/month/year in the default locale, so day 5 of month 3 becomes 05/03/ followed
     * by the four-digit year. Creating a new formatter on each call avoids sharing
     * SimpleDateFormat, which is not thread-safe.
     */
    fun formatDate(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        return simpleDateFormat.format(date)
    }

    /**
     * Free rescan allowances, one per scan mode, each starting at 2. As object vars they are not
     * stored, so they reset when the process restarts.
     */
    var fingerScanFreeTimeRescan = 2
    var twoPlayerScanFreeTimeRescan = 2
    var voiceScanFreeTimeRescan = 2
    var eyeScanFreeTimeRescan = 2

    /**
     * Cycles through the friend or couple question array, keeping the position in Settings under a
     * separate key for each mode. It returns the item at the stored index and then advances the
     * index, wrapping to 0 after the last item: with 5 questions and a stored 4, it returns item 4
     * and stores 0. An out-of-range index, such as a negative one, returns a random item instead.
     * An empty array makes random throw.
     */
    fun getQuestion(context: Context, isFriendsPlayer: Boolean): String {
        val value = if (isFriendsPlayer) "LastPositionQuestionFriend" else "LastPositionQuestionCouple"
        val questionArray = if (isFriendsPlayer) R.array.questionFriend else R.array.questionCouple
        val topIndex = Settings.getInt(value)
        val questionList =
            context.resources.getStringArray(questionArray).toCollection(ArrayList())
        if (topIndex >= questionList.size - 1) {
            Settings.putInt(value, 0)
        } else {
            Settings.putInt(value, topIndex + 1)
        }
        return if (topIndex in 0 until questionList.size) {
            questionList[topIndex]
        } else {
            questionList.random()
        }
    }

    /**
     * Opens this app's system details page through the given launcher, so the result comes back to
     * that launcher's registered callback. As a member extension, it is only callable where Utils
     * is in scope.
     */
    fun ActivityResultLauncher<Intent>.startAppSetting(context: Context) {
        val myAppSettings = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        myAppSettings.data = Uri.fromParts("package", context.packageName, null)
        launch(myAppSettings)
    }

    /**
     * Inflates the layout with no parent, so layout params on the XML root are ignored. The view
     * is then passed to the Activity extension onCreateDialog.
     */
    fun onCreateDialog(activity: Activity, @LayoutRes layoutId: Int, isCancelable: Boolean): Dialog {
        return activity.onCreateDialog(LayoutInflater.from(activity).inflate(layoutId, null), isCancelable)
    }

    /**
     * Loads a native ad with portrait media and with video that starts unmuted and uses custom
     * controls. Unlike loadNativeAds, success is reported from onAdLoaded after showLayoutAds
     * rather than from forNativeAd.
     */
    fun loadFullNativeAds(
        mContext: Context,
        mTemplateAd: TemplateView,
        mIdAdFull: Int,
        mFullNativeAdsListener: NativeAdsListener? = null
    ) {
        // As with the other native loaders, skipped ads still report a failure, so callers go on.
        if (isPremiumUpgraded(mContext) || !AdsManager.isShowNativeAds) {
            mTemplateAd.visibility = View.GONE
            mFullNativeAdsListener?.onLoadAdNativeFail()
            return
        }

        // The loading layout is shown before the request, while nothing else has filled the
        // template yet.
        mTemplateAd.showLoadingAdsLayout()

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(false)
            .setCustomControlsRequested(true)
            .build()

        val adLoader: AdLoader = AdLoader.Builder(mContext, mContext.getString(mIdAdFull))
            .forNativeAd { nativeAd ->

                val styles = NativeTemplateStyle.Builder()
                    .build()

                mTemplateAd.setStyles(styles)
                mTemplateAd.setNativeAd(nativeAd)

                nativeAd.setOnPaidEventListener {
                    setTrackAdRevenueByAdjust(it.valueMicros, it.currencyCode)
                }
                mTemplateAd.apply {
                    // The click cap applies here exactly as in the other native loaders.
                    visibility = if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    mTemplateAd.showLayoutAds()
                    mFullNativeAdsListener?.onLoadAdNativeSuccess()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Failure hides the template for every unit id, unlike the other two native
                    // loaders.
                    mTemplateAd.visibility = View.GONE
                    mFullNativeAdsListener?.onLoadAdNativeFail()
                }


                override fun onAdClicked() {
                    super.onAdClicked()

                    // Raises the same shared session counter that the banner and other native
                    // loaders use.
                    AdsManager.currentAdClickEventCount++
                    mTemplateAd.apply {
                        visibility = if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                    }
                    val nameValue = mContext.resources.getResourceEntryName(mIdAdFull)
                    val nativeAdId = mContext.getString(mIdAdFull)

                    setTrackAdClickEvent(mContext, "native", nativeAdId, nameValue)
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.MEDIA_ASPECT_RATIO_PORTRAIT)
                    .setVideoOptions(videoOptions)
                    .build()
            )
            .build()

        // The request carries no extras; every outcome arrives through the listener above.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
