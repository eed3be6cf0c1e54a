package com.cyrivia.liedetector

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.android.billingclient.api.BillingTestHooks
import com.cyrivia.liedetector.ads.AdsManager
import com.google.android.gms.ads.AdsStandIn
import com.google.firebase.remoteconfig.RemoteConfigTestHooks
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the tests: start a screen as Android would, run the main looper, read what it started. */

fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent).setup().get()

/** Runs the main looper for the given time (tasks due by then run). */
fun idle(millis: Long = 0) {
    // With the default 0, only tasks already due run; tasks delayed further wait for a later call.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** The next Activity the screen started, or null. */
fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

/** Stand-ins back to their empty state: no ad to deliver, an empty store, no fetched config. */
fun resetStandIns() {
    // Each test starts with nothing queued, so an ad from one test is never delivered in the next.
    AdsStandIn.nextNativeAd = null
    AdsStandIn.nextInterstitialAd = null
    AdsStandIn.nextRewardedAd = null
    AdsStandIn.nextAppOpenAd = null
    BillingTestHooks.reset()
    RemoteConfigTestHooks.reset()
}

/** Interstitials and native ads on, as the remote-config defaults have them, with no wait between ads. */
fun adsOnWithoutWait() {
    AdsManager.isShowInterAds = true
    AdsManager.isShowNativeAds = true
    AdsManager.isShowOpenAds = false
    // No gap and no last-shown time, so the first ad step of a test may show an ad at once.
    AdsManager.distanceTimeShowSameAds = 0
    AdsManager.distanceTimeShowOtherAds = 0
    AdsManager.lastTimeShowAds = 0
    // Clicks start from zero, so a click cap is not already reached from an earlier test.
    AdsManager.currentAdClickEventCount = 0
}
