/*
 * Tests the permission screen on its own and as the step between the voice detector or LetStart's
 * eye tab and the scan it unblocks. tapSwitchAndAnswer acts as the system dialog: it reads the
 * recorded request, grants it on the application when asked to, and passes the answer to
 * onRequestPermissionsResult. grantAndContinue builds on it for a full round trip: it stops the
 * caller, runs the permission screen, then restarts the caller, hands it the screen's result, and
 * resumes it. startedScreens reads started intents until nextStarted returns null.
 */
package com.cyrivia.liedetector.detector

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.letstart.LetStartActivity
import com.cyrivia.liedetector.screen.permission.PermissionActivity
import com.cyrivia.liedetector.screen.voice.VoiceDetectorActivity
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionTest {

    @Before
    fun setUp() {
        resetStandIns()
    }

    /** Taps the screen's switch and answers the system's permission request with [grant]. */
    private fun tapSwitchAndAnswer(screen: PermissionActivity, grant: Boolean): Array<String> {
        // Tapping the switch makes the screen request its permission, and the shadow records that
        // request.
        screen.binding.btnSwitchPermission.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        // The grant is applied to the application before the callback, so a permission check
        // inside the callback agrees with the answer; a denial grants nothing.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // A single answer is passed for the whole request, which matches because the tests assert
        // that exactly one permission was requested.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
        // Returns the requested names so each test can assert which permission the screen asked
        // for.
        return request.requestedPermissions
    }

    /** The screens [screen] started (the system's permission request among them). */
    private fun startedScreens(screen: Activity): List<String?> =
        generateSequence { screen.nextStarted() }.map { it.component?.className }.toList()

    /**
     * Opens the permission screen that [caller] asked for, grants its permission and taps Continue.
     * The screen must finish with RESULT_OK and start no screen of the app; its result then goes
     * back to [caller], which resumes, as Android hands it.
     */
    private fun grantAndContinue(caller: ActivityController<out Activity>, request: Intent): Array<String> {
        // Pausing and stopping the caller matches what happens when another screen covers it.
        caller.pause().stop()
        val screen = launch(PermissionActivity::class.java, request)
        val granted = tapSwitchAndAnswer(screen, grant = true)
        assertTrue(screen.binding.btnSwitchPermission.isChecked)
        assertEquals(screen.getString(R.string.txt_permission_allowed), screen.binding.tvStatus.text.toString())
        screen.binding.btnContinue.performClick()
        idle()

        // The screen must finish after Continue and set RESULT_OK.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Only intents outside the app's package may appear; a null component gives false for
        // startsWith == true, so it also counts as outside.
        assertTrue(startedScreens(screen).none { it?.startsWith(screen.packageName) == true })
        // The result is delivered between restart and resume, so the caller sees it before it
        // resumes, the order Android uses.
        caller.restart()
        shadowOf(caller.get()).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        caller.resume()
        idle()
        return granted
    }

    @Test
    fun continueAfterGrantingTheMicrophoneReturnsToTheVoiceDetectorWhichThenScans() {
        val controller = Robolectric.buildActivity(VoiceDetectorActivity::class.java).setup()
        val voice = controller.get()
        voice.binding.btnPlay.performClick()
        // Without the microphone, Play opens the permission dialog, and its allow button starts
        // the permission screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAllowPermission).performClick()

        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), grantAndContinue(controller, voice.nextStarted()!!))
        // After the round trip the voice screen starts nothing on its own; the scan begins only on
        // the next tap.
        assertNull(voice.nextStarted())
        voice.binding.btnPlay.performClick()
        assertEquals(voice.getString(R.string.txt_tap_to_finish), voice.binding.tvRecordStatus.text.toString())
    }

    @Test
    fun continueAfterGrantingTheCameraFromLetStartsEyeTabTurnsToTheEyePage() {
        val controller = Robolectric.buildActivity(LetStartActivity::class.java).setup()
        val letStart = controller.get()
        idle()
        letStart.findViewById<View>(R.id.btnEye).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAllowPermission).performClick()

        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), grantAndContinue(controller, letStart.nextStarted()!!))
        // Page 1 of the pager is the eye page, and its selected marker must be visible.
        assertEquals(1, letStart.findViewById<ViewPager2>(R.id.vpDetector).currentItem)
        assertEquals(View.VISIBLE, letStart.findViewById<View>(R.id.btnEyeSelected).visibility)
        assertNull(letStart.nextStarted())
    }

    @Test
    fun aDeniedCameraKeepsTheSwitchOffAndContinueShowsTheDeniedNotice() {
        // The intent is built by hand with IS_CAMERA_PERMISSION true, so the screen asks for the
        // camera.
        val intent = Intent(RuntimeEnvironment.getApplication(), PermissionActivity::class.java)
            .putExtra("IS_CAMERA_PERMISSION", true)
        val screen = launch(PermissionActivity::class.java, intent)

        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), tapSwitchAndAnswer(screen, grant = false))
        // After a denial the switch stays off.
        assertFalse(screen.binding.btnSwitchPermission.isChecked)
        screen.binding.btnContinue.performClick()

        // Continue after a denial shows the denied toast, keeps the screen open and starts no
        // Home.
        assertEquals(screen.getString(R.string.txt_permission_denied), ShadowToast.getTextOfLatestToast())
        assertFalse(HomeActivity::class.java.name in startedScreens(screen))
        assertFalse(screen.isFinishing)
    }
}
