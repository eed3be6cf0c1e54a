/*
 * Checks LetStartActivity, whose ViewPager2 holds one fragment page each for the fingerprint,
 * voice, sound and eye detectors, reached by clicking the tab buttons. Each test grants its
 * permissions on the shadow application before the activity is built, then moves the main looper
 * forward with idle(ms) so the scan timers run out as they would on a device. A scan's verdict
 * arrives as a dialog whose OK starts ResultActivity. The timings show that a new fingerprint
 * touch cancels the pending result of the previous one, and that leaving the screen mid-scan does
 * not crash when the old timers fire.
 */
package com.cyrivia.liedetector.letstart

import android.Manifest
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.letstart.LetStartActivity
import com.cyrivia.liedetector.screen.letstart.fragment.EyeFragment
import com.cyrivia.liedetector.screen.letstart.fragment.FingerPrintFragment
import com.cyrivia.liedetector.screen.letstart.fragment.SoundFragment
import com.cyrivia.liedetector.screen.letstart.fragment.VoiceFragment
import com.cyrivia.liedetector.screen.result.ResultActivity
import com.cyrivia.liedetector.utils.Settings
import com.cyrivia.liedetector.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LetStartTest {

    @Before
    fun setUp() {
        resetStandIns()
        // These are static flags, so every test sets them again before the screen starts, whatever
        // an earlier test left behind.
        AdsManager.isShowInterAds = false
        Utils.onShow = false
    }

    /**
     * Returns the view of the first attached fragment of type T; requireView throws when that
     * fragment has no view yet, so the pager must already have created the page.
     */
    private inline fun <reified T : Fragment> LetStartActivity.page(): View =
        supportFragmentManager.fragments.first { it is T }.requireView()

    /** LetStart with [permissions] granted, showing the page of the tab [tab] (else the first page). */
    private fun start(tab: Int? = null, vararg permissions: String): ActivityController<LetStartActivity> {
        // Permissions are granted before buildActivity so the activity sees them from its first
        // check; with no permissions passed, nothing is granted and screens that need one ask for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        return Robolectric.buildActivity(LetStartActivity::class.java).setup().also {
            // The tab is clicked only after setup has attached the pager, and idle then lets the
            // pager settle on that page before the test looks it up.
            tab?.let { id -> it.get().findViewById<View>(id).performClick() }
            idle()
        }
    }

    private fun LetStartActivity.touchFingerprint(action: Int) {
        // A single-pointer event at (1, 1) with zero times and no meta state; it is dispatched to
        // btnDetector directly, so only the action decides what the button does.
        val event = MotionEvent.obtain(0L, 0L, action, 1f, 1f, 0)
        page<FingerPrintFragment>().findViewById<View>(R.id.btnDetector).dispatchTouchEvent(event)
    }

    @Test
    fun tabsScanWithTheVolumeKeyVerdictAndListTheSounds() {
        val controller = start()
        val screen = controller.get()
        // The fingerprint tab is the one marked as selected when the screen opens.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnFingerSelected).visibility)

        // Volume-up is pressed before the scan; the RESULT extra then comes out true, which ties
        // the key to a true verdict.
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        screen.touchFingerprint(MotionEvent.ACTION_DOWN)
        // 6600 ms lets the fingerprint scan started by the touch run to its end and show the
        // result dialog.
        idle(6600)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
        val result = screen.nextStarted()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertTrue(result.getBooleanExtra("RESULT", false))

        screen.findViewById<View>(R.id.btnSound).performClick()
        idle()
        // The sound tab is pager index 3, and its list holds five sounds.
        assertEquals(3, screen.findViewById<ViewPager2>(R.id.vpDetector).currentItem)
        assertEquals(5, screen.page<SoundFragment>().findViewById<RecyclerView>(R.id.rvSounds).adapter!!.itemCount)

        screen.findViewById<View>(R.id.btnEye).performClick()
        // CAMERA was not granted here, so the eye tab shows the permission dialog with its allow
        // button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAllowPermission))

        controller.pause().stop()
        // Pausing and stopping the screen stores the last verdict, which must be the true verdict
        // reached above.
        assertTrue(Settings.getLastResult())
    }

    @Test
    fun aNewFingerprintScanDropsThePreviousScansPendingResult() {
        val screen = start().get()
        screen.touchFingerprint(MotionEvent.ACTION_DOWN)
        // The first scan is left running for 4100 ms before the finger is lifted and put down
        // again.
        idle(4100)
        screen.touchFingerprint(MotionEvent.ACTION_UP)
        screen.touchFingerprint(MotionEvent.ACTION_DOWN)
        idle(3000)
        // 3000 ms after the second touch (7100 ms after the first) there is still no dialog, so
        // the first scan's result was dropped rather than delivered late.
        assertNull(ShadowDialog.getLatestDialog())
        idle(3600)
        // 3600 ms more, 6600 ms after the second touch, the second scan's own result dialog
        // appears.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK))
    }

    @Test
    fun aVoiceRoundAfterAStoppedOneShowsItsResultAndLeavingBeforeTheResultIsSafe() {
        val controller = start(R.id.btnVoice, Manifest.permission.RECORD_AUDIO)
        val screen = controller.get()
        val play = screen.page<VoiceFragment>().findViewById<View>(R.id.btnPlay)
        // The first round is clicked on and off, then left for 5000 ms before the tabs are
        // switched away and back.
        play.performClick()
        play.performClick()
        idle(5000)
        screen.findViewById<View>(R.id.btnFinger).performClick()
        screen.findViewById<View>(R.id.btnVoice).performClick()
        play.performClick()
        play.performClick()
        // A new round made of the same two clicks still reaches its result dialog 6600 ms later,
        // so the stopped round left nothing blocking it.
        idle(6600)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK))

        play.performClick()
        play.performClick()
        idle(4100)
        // This round is left at 4100 ms and the activity is destroyed; the 2500 ms that follow
        // pass the time a result would arrive, and the test only needs this to run without
        // throwing.
        controller.pause().stop().destroy()
        idle(2500)
    }

    @Test
    fun theEyeScanShowsItsScanLineAndLeavingBeforeTheResultIsSafe() {
        val controller = start(R.id.btnEye, Manifest.permission.CAMERA)
        val eye = controller.get().page<EyeFragment>()
        eye.findViewById<View>(R.id.tvStart).performClick()
        // Starting the eye scan shows its scan-line image right away.
        assertEquals(View.VISIBLE, eye.findViewById<View>(R.id.imgLineScan).visibility)

        controller.pause().stop().destroy()
        // After destroy, 4000 ms of looper time let any scan callbacks still queued fire against
        // the gone screen; the test passes when none of them crashes.
        idle(4000)
    }
}
