/*
 * Checks NewPermissionActivity's camera and microphone switches and its two ways out. answer taps
 * a switch and asserts the single-permission request it made: code 1 for the camera, code 2 for
 * audio. If the user agrees, it grants the permission on the shadow application. It then delivers
 * the outcome by calling onRequestPermissionsResult directly, because Robolectric shows no system
 * dialog. The status reads allowed only once both permissions are granted. permissionShowMode
 * decides where Continue leads, and Grant later leaves without storing the flag.
 */
package com.cyrivia.liedetector.start

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.intro.IntroActivity
import com.cyrivia.liedetector.screen.permission.NewPermissionActivity
import com.cyrivia.liedetector.utils.Utils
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

/** Issue 9: NewPermissionActivity, started by its Intent, asks for camera and microphone and goes on. */
@RunWith(RobolectricTestRunner::class)
class NewPermissionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetStandIns()
        AdsManager.isShowInterAds = true
        // Under mode 1 Continue goes to Home. modeThreeContinuesToIntro sets 3 before it launches,
        // to get the intro instead.
        AdsManager.permissionShowMode = 1
    }

    /** Taps the switch and answers the request it made as the user does in the system dialog. */
    private fun NewPermissionActivity.answer(switch: Int, code: Int, permission: String, grant: Boolean) {
        findViewById<View>(switch).performClick()
        // Only the most recent request is kept, so each answer must follow its own tap before the
        // next switch is tapped.
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(code, request.requestCode)
        assertArrayEquals(arrayOf(permission), request.requestedPermissions)
        // Granting on the shadow application lets later permission checks in the activity see the
        // grant, not only the result callback.
        if (grant) shadowOf(application).grantPermissions(permission)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        onRequestPermissionsResult(code, arrayOf(permission), intArrayOf(result))
    }

    private fun NewPermissionActivity.status() = findViewById<TextView>(R.id.tvStatus).text.toString()

    @Test
    fun bothGrantedThenContinueStoresTheFlagAndGoesHome() {
        val screen = launch(NewPermissionActivity::class.java)
        assertEquals(app.getString(R.string.txt_permission_not_allowed), screen.status())

        screen.answer(R.id.btnSwitchCamera, 1, Manifest.permission.CAMERA, grant = true)
        assertTrue(screen.findViewById<CompoundButton>(R.id.btnSwitchCamera).isChecked)
        // One grant is not enough: the status still reads not allowed until the microphone is
        // granted as well.
        assertEquals(app.getString(R.string.txt_permission_not_allowed), screen.status())
        screen.answer(R.id.btnSwitchAudio, 2, Manifest.permission.RECORD_AUDIO, grant = true)
        assertEquals(app.getString(R.string.txt_permission_allowed), screen.status())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvGrantLater).visibility)

        screen.findViewById<View>(R.id.btnContinue).performClick()
        // The idle lets any work that Continue posts run before the stored flag and the started
        // screen are checked.
        idle(1000)
        assertTrue(Utils.isPermissionSet(app))
        assertEquals(HomeActivity::class.java.name, screen.nextStarted().screen)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun deniedSwitchTurnsBackOff() {
        val screen = launch(NewPermissionActivity::class.java)

        screen.answer(R.id.btnSwitchCamera, 1, Manifest.permission.CAMERA, grant = false)
        // A denial turns the switch back off after the tap had turned it on.
        assertFalse(screen.findViewById<CompoundButton>(R.id.btnSwitchCamera).isChecked)
        assertEquals(app.getString(R.string.txt_permission_not_allowed), screen.status())
    }

    @Test
    fun modeThreeContinuesToIntro() {
        AdsManager.permissionShowMode = 3
        val screen = launch(NewPermissionActivity::class.java)

        screen.findViewById<View>(R.id.btnContinue).performClick()
        idle(1000)
        assertEquals(IntroActivity::class.java.name, screen.nextStarted().screen)
    }

    @Test
    fun grantLaterGoesOnWithoutTheFlag() {
        val screen = launch(NewPermissionActivity::class.java)

        screen.findViewById<View>(R.id.tvGrantLater).performClick()
        idle(1000)
        assertFalse(Utils.isPermissionSet(app))
        assertEquals(HomeActivity::class.java.name, screen.nextStarted().screen)
        assertTrue(screen.isFinishing)
    }
}
