/*
 * Launches SplashActivity and lets its start-up run for 3000 ms, then checks which screen it
 * started. Remote config values are injected through RemoteConfigTestHooks before launch. With
 * is_only_show_intro_if_user_reopen_app set to false, even a returning user is sent back to
 * Language. Setting minimum_version or current_version to 999 brings up the update dialog: a
 * forced one without Do later for the minimum, an optional one for current. The TYPE_SCREEN extra
 * makes the splash open a feature screen with Home started beneath it.
 */
package com.cyrivia.liedetector.start

import android.content.Intent
import android.view.View
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.eye.EyeDetectorActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.intro.IntroActivity
import com.cyrivia.liedetector.screen.language.LanguageActivity
import com.cyrivia.liedetector.screen.splash.SplashActivity
import com.cyrivia.liedetector.utils.Utils
import com.google.firebase.remoteconfig.RemoteConfigTestHooks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Job 1: the splash picks the first screen; the update dialog holds back an old version. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetStandIns()
    }

    /** Remote config, fetch and the splash ad (none fills) run their course. */
    private fun splash(intent: Intent? = null): SplashActivity =
        launch(SplashActivity::class.java, intent).also { idle(3000) }

    @Test
    fun firstRunGoesToLanguage() {
        val splash = splash()

        assertEquals(LanguageActivity::class.java.name, splash.nextStarted().screen)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun languageAlreadyChosenGoesToIntro() {
        // A chosen language alone sends the splash to the intro, as long as the remote flag keeps
        // its default.
        Utils.setLanguageSet(app)

        assertEquals(IntroActivity::class.java.name, splash().nextStarted().screen)
    }

    @Test
    fun remoteFlagOffSendsAChosenLanguageBackToLanguage() {
        Utils.setLanguageSet(app)
        // The value is set before splash() launches, so the fetch during start-up returns it.
        RemoteConfigTestHooks.setFetchedValues(mapOf("is_only_show_intro_if_user_reopen_app" to "false"))

        assertEquals(LanguageActivity::class.java.name, splash().nextStarted().screen)
    }

    @Test
    fun typeScreenOpensThatFeatureAboveHome() {
        // TYPE_SCREEN 3 opens EyeDetectorActivity. The Home under it carries NEW_TASK together
        // with CLEAR_TASK, so it replaces the task the splash ran in.
        val splash = splash(Intent(app, SplashActivity::class.java).putExtra("TYPE_SCREEN", 3))

        // Robolectric hands out the latest start first: the feature, then the Home beneath it.
        assertEquals(EyeDetectorActivity::class.java.name, splash.nextStarted().screen)
        val home = splash.nextStarted()
        assertEquals(HomeActivity::class.java.name, home.screen)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home!!.flags)
    }

    @Test
    fun belowMinimumVersionTheUpdateIsForced() {
        RemoteConfigTestHooks.setFetchedValues(mapOf("minimum_version" to "999", "current_version" to "999"))
        val splash = splash()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnDoLater).visibility)
        // While the forced dialog shows, nothing is started.
        assertNull(splash.nextStarted())

        dialog.findViewById<View>(R.id.btnContinue).performClick()
        // Continue on a forced update finishes the splash, and even after the start-up time has
        // passed, no screen is started.
        assertTrue(splash.isFinishing)
        idle(3000)
        assertNull(splash.nextStarted())
    }

    @Test
    fun belowCurrentVersionTheUpdateCanWait() {
        RemoteConfigTestHooks.setFetchedValues(mapOf("current_version" to "999"))
        val splash = splash()

        val dialog = ShadowDialog.getLatestDialog()
        val doLater = dialog.findViewById<View>(R.id.btnDoLater)
        assertEquals(View.VISIBLE, doLater.visibility)
        assertNull(splash.nextStarted())

        // Do later closes the dialog and lets the first-run route to Language go on.
        doLater.performClick()
        idle(3000)
        assertFalse(dialog.isShowing)
        assertEquals(LanguageActivity::class.java.name, splash.nextStarted().screen)
    }

    @Test
    fun belowCurrentVersionContinueClosesTheDialogAndGoesOn() {
        RemoteConfigTestHooks.setFetchedValues(mapOf("current_version" to "999"))
        val splash = splash()

        val dialog = ShadowDialog.getLatestDialog()
        // On an optional update, Continue also closes the dialog, and the splash goes on to
        // Language instead of finishing as in the forced case.
        dialog.findViewById<View>(R.id.btnContinue).performClick()
        idle(3000)
        assertFalse(dialog.isShowing)
        assertEquals(LanguageActivity::class.java.name, splash.nextStarted().screen)
    }
}
