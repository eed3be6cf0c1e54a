/*
 * Robolectric tests of the ads as the home screen shows them. Each test puts the ad it wants
 * delivered into AdsStandIn, launches HomeActivity, runs the main looper and then checks the
 * template views or the next started activity. setUp clears every queued ad and turns ads on with
 * no gap between them, so a test sees only the ads and spacing it sets itself.
 */
package com.cyrivia.liedetector.ads

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.home.tap
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.adsOnWithoutWait
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.eye.EyeDetectorActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.voice.VoiceDetectorActivity
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's ads as a screen shows them: the native ad of Home and the ad step between screens. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Before
    fun setUp() {
        resetStandIns()
        adsOnWithoutWait()
        // With no cap on ad clicks, the click count can never stop an ad in these tests.
        AdsManager.maxAdClickEventCountForOneSessionPerUser = Int.MAX_VALUE
    }

    @Test
    fun homeShowsTheNativeAdItIsHanded() {
        AdsStandIn.nextNativeAd = NativeAd("Ad headline", "Ad body", "Install", null, null, null)
        val home = launch(HomeActivity::class.java)
        // Runs the tasks already queued on the main looper so the delivered ad can reach the
        // template before the checks.
        idle()
        val template = home.findViewById<View>(R.id.myTemplate)
        assertTrue(template.isShown)
        assertEquals("Ad headline", template.findViewById<TextView>(R.id.primary).text.toString())
        assertEquals("Ad body", template.findViewById<TextView>(R.id.body).text.toString())
    }

    @Test
    fun withoutANativeAdTheTemplateIsHidden() {
        val home = launch(HomeActivity::class.java)
        idle()
        assertEquals(View.GONE, home.findViewById<View>(R.id.myTemplate).visibility)
    }

    @Test
    fun theAdStepShowsAnInterstitialAndGoesOnWhenItIsDismissed() {
        val ad = HeldInterstitial()
        AdsStandIn.nextInterstitialAd = ad
        val home = launch(HomeActivity::class.java)
        home.tap(R.id.btnEyeDetector)
        idle()
        assertSame(home, ad.shownOn)
        // Nothing starts while the ad is on screen, because showAds starts its intent only from
        // onAdDismissed.
        assertNull(home.nextStarted())
        ad.close()
        assertEquals(EyeDetectorActivity::class.java.name, home.nextStarted()?.component?.className)
    }

    @Test
    fun noSecondInterstitialWithinTheTimeBetweenAds() {
        // Only this test sets a gap, so the second tap falls inside it.
        AdsManager.distanceTimeShowSameAds = 60
        val first = HeldInterstitial()
        AdsStandIn.nextInterstitialAd = first
        val home = launch(HomeActivity::class.java)
        home.tap(R.id.btnEyeDetector)
        idle()
        first.close()
        // Takes the eye screen's start off the queue, so the next nextStarted sees only what the
        // second tap started.
        home.nextStarted()

        AdsStandIn.nextInterstitialAd = HeldInterstitial()
        home.tap(R.id.btnVoiceDetector)
        // Straight on, without asking for an ad.
        assertEquals(VoiceDetectorActivity::class.java.name, home.nextStarted()?.component?.className)
        // The second ad is still queued, which shows the second tap never took it.
        assertNotNull(AdsStandIn.nextInterstitialAd)
    }

    /** An interstitial that stays on screen until the test closes it. */
    private class HeldInterstitial : InterstitialAd() {
        var shownOn: Activity? = null

        /**
         * Records the screen and draws nothing, so the ad counts as open until the test calls
         * close.
         */
        override fun show(activity: Activity) {
            shownOn = activity
        }

        fun close() {
            // Fires the callbacks in the order a full-screen ad does, shown first and then
            // dismissed.
            fullScreenContentCallback.onAdShowedFullScreenContent()
            fullScreenContentCallback.onAdDismissedFullScreenContent()
        }
    }
}
