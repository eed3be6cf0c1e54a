/*
 * Robolectric tests of the Home screen: each menu button opens its feature once a delayed ad step
 * has run, a double back press leaves while two presses far apart do not, and the rating prompt
 * shows on the second Home launch but not once the user has rated. setUp clears shared state and
 * then calls adsOnWithoutWait. The tap extension at the end clicks the inner btnMenuHome for menu
 * rows and the view itself for plain buttons.
 */
package com.cyrivia.liedetector.home

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.adsOnWithoutWait
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.eye.EyeDetectorActivity
import com.cyrivia.liedetector.screen.feedback.FeedbackActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerScanActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersGetStartActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.language.LanguageActivity
import com.cyrivia.liedetector.screen.setting.SettingActivity
import com.cyrivia.liedetector.screen.sound.FunnySoundActivity
import com.cyrivia.liedetector.screen.voice.VoiceDetectorActivity
import com.cyrivia.liedetector.utils.Utils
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        resetStandIns()
        // adsOnWithoutWait is called after resetStandIns in every setUp.
        adsOnWithoutWait()
    }

    @Test
    fun eachMenuButtonOpensItsFeatureAfterTheAdStep() {
        val home = launch(HomeActivity::class.java)
        // Seven buttons and the screen each must open; the language image is included alongside
        // the menu rows.
        val targets = mapOf(
            R.id.btnFingerScan to FingerScanActivity::class.java,
            R.id.btnFingerScanTwoPlayer to FingerTwoPlayersGetStartActivity::class.java,
            R.id.btnFunnySound to FunnySoundActivity::class.java,
            R.id.btnVoiceDetector to VoiceDetectorActivity::class.java,
            R.id.btnEyeDetector to EyeDetectorActivity::class.java,
            R.id.btnSetting to SettingActivity::class.java,
            R.id.imgLanguage to LanguageActivity::class.java,
        )
        var next: Intent? = null
        for ((button, screen) in targets) {
            home.tap(button)
            // The ad step is still asking for an interstitial.
            assertNull(home.nextStarted())
            idle()
            next = home.nextStarted()
            // Each pass reads the intent its own button started, so no intent carries over to the
            // next button.
            assertEquals(screen.name, next?.component?.className)
        }
        // Language opened from Home comes back to Home.
        assertTrue(next!!.getBooleanExtra("FROM_HOME", false))
    }

    @Test
    fun backOnceShowsTheExitNoticeAndTwiceLeaves() {
        val home = launch(HomeActivity::class.java)
        // The first back press only shows the exit toast; the second, straight after it, finishes
        // Home.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(home.getString(R.string.txt_exit_app), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun backTwiceWithMoreThanTwoSecondsBetweenStays() {
        val home = launch(HomeActivity::class.java)
        home.onBackPressedDispatcher.onBackPressed()
        // This is a real 2100 ms sleep, longer than the two seconds in the test name; both presses
        // show the toast, so the count is 2 and Home stays.
        Thread.sleep(2100)
        home.onBackPressedDispatcher.onBackPressed()
        assertFalse(home.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun theSecondHomeAsksForARatingAndLaterOpensFeedback() {
        launch(HomeActivity::class.java)
        // The first Home launch shows no rating dialog; the second one does.
        assertNull(ShadowDialog.getLatestDialog())
        val home = launch(HomeActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Later closes the dialog and opens Feedback.
        dialog.findViewById<View>(R.id.llLater).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(FeedbackActivity::class.java.name, home.nextStarted()?.component?.className)
    }

    @Test
    fun noRatingPromptOnceTheUserHasRated() {
        // Once setIsRating has been called, neither of the two launches prompts.
        Utils.setIsRating(RuntimeEnvironment.getApplication())
        launch(HomeActivity::class.java)
        launch(HomeActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
    }
}

/** A tap on one of Home's buttons: the menu rows take it on the row inside them. */
internal fun Activity.tap(id: Int) {
    // Rows hold a btnMenuHome that takes the click; views without one, such as the language image,
    // are clicked directly.
    val button = findViewById<View>(id)
    (button.findViewById(R.id.btnMenuHome) ?: button).performClick()
}
