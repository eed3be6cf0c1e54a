/*
 * Checks PremiumActivity's three-plan picker and its subscribe path through the billing library's
 * test hooks, then what a bought plan changes on Home. openStore registers the weekly, monthly and
 * yearly products before the screen launches so it can load their prices. Without
 * purchaseOnNextBillingFlow the billing flow ends unpaid; with it, the monthly purchase stores an
 * expiry in the billing_client_setup preferences, starts Home and finishes the screen. The last
 * test then supplies a native and an interstitial ad and shows that Home and a banner screen use
 * neither.
 */
package com.cyrivia.liedetector.premium

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingTestHooks
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.home.tap
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.adsOnWithoutWait
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.fingerprint.FingerScanActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersCoupleActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.premium.BillingClientSetup
import com.cyrivia.liedetector.screen.premium.activity.PremiumActivity
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @Before
    fun setUp() {
        resetStandIns()
        adsOnWithoutWait()
    }

    private fun openStore() {
        // Each product gets an id, a display price, the amount in millionths ($1.99 as 1_990_000),
        // a currency and an offer token.
        BillingTestHooks.addSubscription("lie_detector_sub_week", "$1.99", 1_990_000, "USD", "week-offer")
        BillingTestHooks.addSubscription("lie_detector_sub_month", "$4.99", 4_990_000, "USD", "month-offer")
        BillingTestHooks.addSubscription("lie_detector_sub_year", "$19.99", 19_990_000, "USD", "year-offer")
    }

    @Test
    fun theThreePlansSelectAsTapped() {
        val premium = launch(PremiumActivity::class.java)
        val plans = listOf(R.id.tvWeekly, R.id.tvMonthly, R.id.tvYearly)
        val prices = listOf(R.id.clWeeklyPrice, R.id.clMonthlyPrice, R.id.clYearlyPrice)
        // Picking 2, then 0, then 1 always moves the choice from another plan, so each pass also
        // checks that the old plan is cleared.
        for (picked in listOf(2, 0, 1)) {
            premium.findViewById<View>(plans[picked]).performClick()
            for (i in plans.indices) {
                assertEquals(i == picked, premium.findViewById<View>(plans[i]).isSelected)
                // Exactly the picked plan is selected and only its price panel is visible; the
                // other two are unselected with their panels hidden.
                assertEquals(i == picked, premium.findViewById<View>(prices[i]).visibility == View.VISIBLE)
            }
        }
    }

    @Test
    fun subscribeGoesThroughBillingAndAnUnpaidAnswerGivesNoPremium() {
        openStore()
        val premium = launch(PremiumActivity::class.java)
        idle()
        // The weekly price text shows the registered $1.99, so the product details reached the
        // screen before the subscribe click.
        assertTrue(premium.findViewById<TextView>(R.id.tvPriceWeek).text.contains("$1.99"))
        premium.findViewById<View>(R.id.btnSubscribe).performClick()
        idle()
        // No purchase was queued, so the flow ends unpaid: no premium, the screen stays open, and
        // nothing is started.
        assertFalse(BillingClientSetup.isUpgraded(premium))
        assertFalse(premium.isFinishing)
        assertNull(premium.nextStarted())
    }

    @Test
    fun aPurchaseExtendsPremiumAndHomeThenSkipsAds() {
        openStore()
        BillingTestHooks.purchaseOnNextBillingFlow()
        val premium = launch(PremiumActivity::class.java)
        idle()
        premium.findViewById<View>(R.id.tvMonthly).performClick()
        premium.findViewById<View>(R.id.btnSubscribe).performClick()
        idle()

        assertTrue(BillingClientSetup.isUpgraded(premium))
        val expiry = premium.getSharedPreferences("billing_client_setup", 0).getLong("TIME_UPGRADE", 0)
        // The expiry is kept in seconds; the monthly plan adds 30 × 24 × 60 × 60 = 2,592,000 s to
        // now, and the 60 s tolerance covers the time between purchase and check.
        assertEquals((System.currentTimeMillis() / 1000 + 30L * 24 * 60 * 60).toDouble(), expiry.toDouble(), 60.0)
        assertEquals(HomeActivity::class.java.name, premium.nextStarted()?.component?.className)
        assertTrue(premium.isFinishing)

        // Both ad kinds are made available before Home starts, so their absence below comes from
        // premium rather than from no ad being on hand.
        AdsStandIn.nextNativeAd = NativeAd("Ad headline", "Ad body", "Install", null, null, null)
        AdsStandIn.nextInterstitialAd = InterstitialAd()
        val home = launch(HomeActivity::class.java)
        idle()
        // The native ad template is hidden for a premium user.
        assertEquals(View.GONE, home.findViewById<View>(R.id.myTemplate).visibility)
        home.tap(R.id.btnFingerScan)
        // Straight on: no interstitial was asked for.
        assertEquals(FingerScanActivity::class.java.name, home.nextStarted()?.component?.className)
        // The interstitial is still waiting to be taken, which shows Home never asked for one
        // before opening the scan.
        assertNotNull(AdsStandIn.nextInterstitialAd)

        // Nor is a banner put on a screen whose collapsible banner falls back to the plain one.
        AdsManager.isShowBannerAds = true
        // The banner flag is on only while this screen is created, then turned off again so later
        // code sees it off.
        val couple = launch(FingerTwoPlayersCoupleActivity::class.java)
        AdsManager.isShowBannerAds = false
        // No banner view was added to the friends container, even with the banner flag on.
        assertEquals(0, couple.findViewById<ViewGroup>(R.id.frContainerFriends).childCount)
    }
}
