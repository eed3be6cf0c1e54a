package com.cyrivia.liedetector.theme

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.intro.IntroActivity
import com.cyrivia.liedetector.screen.theme.ThemeActivity
import com.cyrivia.liedetector.utils.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Issue 9: ThemeActivity, started by its Intent, stores and applies the chosen theme. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    /**
     * Screens of earlier tests are never destroyed, so AppCompat still lists them and would recreate
     * them (long gone from their test) on a night-mode change: only this test's screens follow it.
     */
    private fun forgetEarlierScreens() {
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        (delegates.apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    @Before
    fun setUp() {
        resetStandIns()
        forgetEarlierScreens()
        AdsManager.isShowInterAds = true
    }

    /** Night mode is process-wide: other tests start from the app's unset mode. */
    @After
    fun tearDown() {
        forgetEarlierScreens()
        // UNSPECIFIED is AppCompat's default before any setDefaultNightMode call.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @Test
    fun lightIsStoredAppliedAndApplyGoesToIntro() {
        val controller = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        // themeId is 1 before any choice; Light stores 0.
        assertEquals(1, Settings.themeId)

        controller.get().findViewById<View>(R.id.btnLight).performClick()
        idle()
        // Fetched again after the tap, in case the night-mode change recreated the screen the
        // controller holds.
        val screen = controller.get()
        screen.findViewById<View>(R.id.btnApply).performClick()
        idle(1000)

        assertEquals(0, Settings.themeId)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(IntroActivity::class.java.name, screen.nextStarted()?.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aChoiceNotAppliedIsTheOneCheckedWhenTheScreenOpensAgain() {
        val controller = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.btnLight).performClick()
        idle()
        // Closed without Apply: the reopened screen still checks Light, so the choice outlives
        // this screen.
        controller.get().finish()
        controller.pause().stop().destroy()

        val again = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        assertTrue(again.binding.rbLight.isChecked)
    }
}
