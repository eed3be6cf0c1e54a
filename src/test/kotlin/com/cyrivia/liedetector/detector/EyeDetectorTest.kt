/*
 * Robolectric tests of the eye detector screen: a scan started from Home that ends in the eye
 * result, a scan cut short by pausing or destroying the screen, the camera permission being asked
 * for when it is missing, and switching between cameras. Any test that needs a working camera
 * calls withCameras before it launches the screen, because the camera setup and the permission
 * grant must already be in place when the screen opens. setUp clears shared state with
 * resetStandIns and fixes the shared time-out, and every timed wait below is written in terms of
 * that value.
 */
package com.cyrivia.liedetector.detector

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.CamcorderProfile
import android.view.View
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.eye.EyeDetectorActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.permission.PermissionActivity
import com.cyrivia.liedetector.screen.result.ResultActivity
import com.cyrivia.liedetector.utils.Constants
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
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EyeDetectorTest {

    @Before
    fun setUp() {
        resetStandIns()
        // Constants.eye_detector_time_out is a shared mutable value, so it is set again before
        // each test; the waits below read it back instead of repeating 5000.
        Constants.eye_detector_time_out = 5000
    }

    /**
     * A phone with a back (id 0) and a front (id 1) camera and the camera permission granted. The
     * camera engine reads each camera's recording profiles when it opens it.
     */
    private fun withCameras() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // The switch test depends on this mapping: id 0 faces back and id 1 faces front.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        // Each of the two ids gets a low and a high quality profile, four profiles in all, and
        // every one of them has the same 640 by 480, 30 frames per second settings.
        for (id in 0..1) for (quality in listOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH)) {
            ShadowCamcorderProfile.addProfile(id, quality, ShadowCamcorderProfile.createProfile(
                0, quality, 2, 2, 1_000_000, 30, 640, 480, 3, 64_000, 44_100, 1))
        }
        // Granting CAMERA on the application lets the screen open a camera without showing its
        // permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** The camera engine opens cameras on its own thread: waits (5 s at most) until [id] is open. */
    private fun EyeDetectorActivity.awaitOpenedCamera(id: Int) {
        // Both checks are needed: after a switch, the last opened id can still name the previous
        // camera, and isOpened alone does not say which camera is open.
        val opened = { binding.cameraView.isOpened && ShadowCamera.getLastOpenedCameraId() == id }
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms until the camera is open or 5 s have passed, calling idle between
        // sleeps.
        while (!opened() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        // Checks once more after the loop, so a camera that opened during the last sleep still
        // passes; otherwise the test fails at the deadline.
        assertTrue(opened())
    }

    @Test
    fun startScansAndAfterTheTimeOutShowsTheEyeResult() {
        withCameras()
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.btnEyeDetector).findViewById<View>(R.id.btnMenuHome).performClick()
        idle()
        // The screen is launched with the intent Home started, so it receives the same extras a
        // user's tap would give it.
        val screen = launch(EyeDetectorActivity::class.java, home.nextStarted())

        screen.binding.tvStart.performClick()
        // Start is disabled while the scan runs.
        assertFalse(screen.binding.tvStart.isEnabled)
        // With the default time-out of 5000 there is no dialog at 4999 ms and there is one at 5000
        // ms, which pins the result dialog to exactly the time-out.
        idle(Constants.eye_detector_time_out - 1)
        assertNull(ShadowDialog.getLatestDialog())
        idle(1)

        assertEquals(View.GONE, screen.binding.tvStart.visibility)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
        val result = screen.nextStarted()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        // TYPE_SCREEN 4 is what the eye screen sends; the voice test expects 3 and the
        // single-player fingerprint test expects 1.
        assertEquals(4, result.getIntExtra("TYPE_SCREEN", -1))
    }

    @Test
    fun leavingMidScanEndsItsTimeOutAndDots() {
        withCameras()
        val controller = Robolectric.buildActivity(EyeDetectorActivity::class.java).setup()
        val screen = controller.get()
        screen.binding.tvStart.performClick()
        // Pausing in the middle of a scan must cancel it: a full time-out later there is no result
        // dialog and Start shows its label again.
        controller.pause().resume()
        idle(Constants.eye_detector_time_out)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(screen.getString(R.string.txt_start), screen.binding.tvStart.text.toString())

        screen.binding.tvStart.performClick()
        // The text is read after destroy and must be unchanged one second later, so no dot
        // animation outlives the screen.
        controller.pause().stop().destroy()
        val shown = screen.binding.tvStart.text.toString()
        idle(1000)
        assertEquals(shown, screen.binding.tvStart.text.toString())
    }

    @Test
    fun withoutTheCameraTheScreenAndStartAskForIt() {
        // withCameras is not called here, so the camera permission is missing and a dialog is
        // expected as soon as the screen opens.
        val screen = launch(EyeDetectorActivity::class.java)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        screen.binding.tvStart.performClick()
        // Even after a full time-out, the latest dialog must be the permission dialog and not a
        // result dialog.
        idle(Constants.eye_detector_time_out)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAllowPermission).performClick()

        val intent = screen.nextStarted()!!
        assertEquals(PermissionActivity::class.java.name, intent.component!!.className)
        // The default passed to getBooleanExtra is false, so this only passes when the extra is
        // set to true explicitly.
        assertTrue(intent.getBooleanExtra("IS_CAMERA_PERMISSION", false))
        // Start stays enabled because no scan began.
        assertTrue(screen.binding.tvStart.isEnabled)
    }

    @Test
    fun theFrontCameraOpensWithoutTheMicrophoneAndSwitchTurnsIt() {
        withCameras()
        val screen = launch(EyeDetectorActivity::class.java)
        // The front camera, id 1, is the one the screen opens first.
        screen.awaitOpenedCamera(1)
        // A null last request means the screen asked for no runtime permission at all, the
        // microphone included.
        assertNull(shadowOf(screen).lastRequestedPermission)

        // Each tap toggles the open camera between 1 and 0.
        screen.binding.btnSwitchCamera.performClick()
        screen.awaitOpenedCamera(0)
        screen.binding.btnSwitchCamera.performClick()
        screen.awaitOpenedCamera(1)
    }
}
