/*
 * Robolectric tests of the voice detector: a scan from Home through to the voice result, dot text
 * that stops when the screen is paused or destroyed, the microphone permission being asked for,
 * and free uses that run out and are unlocked by a rewarded ad. setUp clears shared state and
 * fixes the shared free-use limit at 3. Tests that need the microphone call grantMicrophone before
 * they launch the screen. latestDialogHas tells the dialogs apart by a button id that only one of
 * them contains.
 */
package com.cyrivia.liedetector.detector

import android.Manifest
import android.app.Dialog
import android.view.View
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.permission.PermissionActivity
import com.cyrivia.liedetector.screen.result.ResultActivity
import com.cyrivia.liedetector.screen.voice.VoiceDetectorActivity
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.MySharePreference
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VoiceDetectorTest {

    @Before
    fun setUp() {
        resetStandIns()
        // A limit of 3 means a stored count of 3 has used up every free scan, which is the state
        // pastTheFreeUsesARewardLetsTheNextScanRun sets up.
        Constants.VOICE_DETECTOR_TIME_FREE = 3
    }

    private fun grantMicrophone() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

    /** Home's Voice detector button, then the screen it opened. */
    private fun openFromHome(): VoiceDetectorActivity {
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.btnVoiceDetector).findViewById<View>(R.id.btnMenuHome).performClick()
        idle()
        val intent = home.nextStarted()!!
        // The intent Home started must point at the voice screen before it is launched with that
        // intent.
        assertEquals(VoiceDetectorActivity::class.java.name, intent.component!!.className)
        return launch(VoiceDetectorActivity::class.java, intent)
    }

    /**
     * The nullable cast turns a missing dialog into false, as does a hidden dialog or one that
     * lacks the id.
     */
    private fun latestDialogHas(id: Int): Boolean =
        (ShadowDialog.getLatestDialog() as Dialog?)?.let { it.isShowing && it.findViewById<View>(id) != null } ?: false

    @Test
    fun tapToStartThenFinishShowsTheVoiceResult() {
        grantMicrophone()
        val screen = openFromHome()
        val play = screen.binding.btnPlay

        // The first tap starts recording and the status asks the user to tap again to finish; the
        // second tap ends it.
        play.performClick()
        assertEquals(screen.getString(R.string.txt_tap_to_finish), screen.binding.tvRecordStatus.text.toString())
        play.performClick()
        // The test waits 6500 ms in all before it expects the result to be ready.
        idle(4000 + 2500)

        // One finished scan raises the stored FREE_VOICE_DETECTOR count from 0 to 1.
        assertEquals(1, MySharePreference(screen).getValueInt("FREE_VOICE_DETECTOR", 0))
        assertEquals(screen.getString(R.string.txt_the_result_is_ready), screen.binding.tvNotification.text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
        val result = screen.nextStarted()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals(3, result.getIntExtra("TYPE_SCREEN", -1))
    }

    @Test
    fun leavingMidScanEndsTheDots() {
        grantMicrophone()
        val controller = Robolectric.buildActivity(VoiceDetectorActivity::class.java).setup()
        val screen = controller.get()
        screen.binding.btnPlay.performClick()
        // A pause and resume in the middle of a scan ends it; one second later the notification
        // shows the press text followed by exactly three dots.
        controller.pause().resume()
        idle(1000)
        assertEquals(screen.getString(R.string.txt_press_notification) + "...", screen.binding.tvNotification.text.toString())

        screen.binding.btnPlay.performClick()
        controller.pause().stop().destroy()
        // The text is read after destroy and must not change over the next second.
        val shown = screen.binding.tvNotification.text.toString()
        idle(1000)
        assertEquals(shown, screen.binding.tvNotification.text.toString())
    }

    @Test
    fun withoutTheMicrophoneTheTapAsksForIt() {
        // The microphone is not granted here.
        val screen = launch(VoiceDetectorActivity::class.java)

        screen.binding.btnPlay.performClick()
        assertTrue(latestDialogHas(R.id.btnAllowPermission))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAllowPermission).performClick()

        val intent = screen.nextStarted()!!
        assertEquals(PermissionActivity::class.java.name, intent.component!!.className)
        // The default is true, so the assertion only passes when the extra is set to false
        // explicitly, which selects the microphone rather than the camera.
        assertFalse(intent.getBooleanExtra("IS_CAMERA_PERMISSION", true))
        // Play is not left selected when the permission is missing.
        assertFalse(screen.binding.btnPlay.isSelected)
    }

    @Test
    fun pastTheFreeUsesARewardLetsTheNextScanRun() {
        grantMicrophone()
        MySharePreference(RuntimeEnvironment.getApplication()).setValueInt("FREE_VOICE_DETECTOR", 3)
        val screen = launch(VoiceDetectorActivity::class.java)
        val play = screen.binding.btnPlay

        play.performClick()
        // With the free uses spent, the tap shows the watch-ads dialog instead of starting, and
        // Play stays unselected.
        assertTrue(latestDialogHas(R.id.btnWatchAds))
        assertFalse(play.isSelected)

        // AdsStandIn.nextRewardedAd is set before the watch-ads tap.
        AdsStandIn.nextRewardedAd = RewardedAd()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAds).performClick()
        idle()
        play.performClick()

        // After the reward the next tap starts a scan: Play is selected and the status asks for a
        // second tap.
        assertTrue(play.isSelected)
        assertEquals(screen.getString(R.string.txt_tap_to_finish), screen.binding.tvRecordStatus.text.toString())
    }
}
