package com.cyrivia.liedetector.start

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.cyrivia.liedetector.MyApplication
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.ads.AppOpenManager
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.welcomeback.WelcomeBackActivity
import com.cyrivia.liedetector.utils.Utils
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 15: back from another app, the welcome-back screen shows the open ad and closes with it. */
@RunWith(RobolectricTestRunner::class)
class WelcomeBackTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetStandIns()
        // As the splash leaves them with the default remote config, past the open-ad interval.
        AdsManager.isShowOpenAds = true
        AdsManager.isReadyShowOpenAds = true
        // With both at 0, any time since the last ad counts as long enough.
        AdsManager.lastTimeShowAds = 0L
        AdsManager.distanceTimeShowOtherAds = 0
        // A static value, cleared so one test's state does not carry into the next.
        Utils.onShow = false
    }

    /** The app's start-up loads the open ad; the test's application was made before the ad was set. */
    private fun openAdLoaded(ad: AppOpenAd?) {
        // Set before the manager is built, since the load happens then.
        AdsStandIn.nextAppOpenAd = ad
        MyApplication.appOpenManager = AppOpenManager(app)
        // Lets the load's callback land.
        idle()
    }

    /**
     * Home is resumed, the user switches to another app (the process goes to the background, which
     * ProcessLifecycleOwner reports as ON_STOP) and comes back. Returns what Home started then.
     */
    private fun leaveAndComeBack() = Robolectric.buildActivity(HomeActivity::class.java).setup().run {
        pause().stop()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).apply {
            // ON_START then ON_STOP leaves the process lifecycle in the background state, which
            // the restart of Home below returns from.
            handleLifecycleEvent(Lifecycle.Event.ON_START)
            handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
        restart().start().resume()
        // Null when Home started nothing on coming back.
        shadowOf(get()).nextStartedActivity
    }

    @Test
    fun returningShowsWelcomeBackWhichClosesWithTheAd() {
        openAdLoaded(AppOpenAd())

        val intent = leaveAndComeBack()
        assertEquals(WelcomeBackActivity::class.java.name, intent.screen)

        val welcome = launch(WelcomeBackActivity::class.java, intent)
        // The screen stays up through the first second and is finished by the second, with the ad
        // used up.
        idle(1000)
        assertFalse(welcome.isFinishing)
        idle(1000)
        assertTrue(welcome.isFinishing)
        assertFalse(MyApplication.appOpenManager!!.isAdAvailable())
    }

    @Test
    fun withoutAnOpenAdReturningShowsNothing() {
        openAdLoaded(null)

        assertNull(leaveAndComeBack())
    }

    @Test
    fun resumingAgainAddsNoSecondObserverOfTheProcess() {
        openAdLoaded(null)
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Counted after setup, so only an observer added by the resume below would change it.
        val observers = lifecycle.observerCount

        home.pause().resume()
        assertEquals(observers, lifecycle.observerCount)
    }
}
