package com.cyrivia.liedetector.detector

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.permission.PermissionActivity
import com.cyrivia.liedetector.screen.voice.VoiceDetectorActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        screen.binding.btnSwitchPermission.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
        return request.requestedPermissions
    }

    /** The screens [screen] started (the system's permission request among them). */
    private fun startedScreens(screen: Activity): List<String?> =
        generateSequence { screen.nextStarted() }.map { it.component?.className }.toList()

    @Test
    fun theVoiceDetectorsAllowLeadsToGrantingTheMicrophoneAndContinue() {
        val voice = launch(VoiceDetectorActivity::class.java)
        voice.binding.btnPlay.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAllowPermission).performClick()
        val screen = launch(PermissionActivity::class.java, voice.nextStarted())

        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), tapSwitchAndAnswer(screen, grant = true))
        assertTrue(screen.binding.btnSwitchPermission.isChecked)
        assertEquals(screen.getString(R.string.txt_permission_allowed), screen.binding.tvStatus.text.toString())
        screen.binding.btnContinue.performClick()
        idle()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(HomeActivity::class.java.name in startedScreens(screen))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aDeniedCameraKeepsTheSwitchOffAndContinueShowsTheDeniedNotice() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), PermissionActivity::class.java)
            .putExtra("IS_CAMERA_PERMISSION", true)
        val screen = launch(PermissionActivity::class.java, intent)

        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), tapSwitchAndAnswer(screen, grant = false))
        assertFalse(screen.binding.btnSwitchPermission.isChecked)
        screen.binding.btnContinue.performClick()

        assertEquals(screen.getString(R.string.txt_permission_denied), ShadowToast.getTextOfLatestToast())
        assertFalse(HomeActivity::class.java.name in startedScreens(screen))
        assertFalse(screen.isFinishing)
    }
}
