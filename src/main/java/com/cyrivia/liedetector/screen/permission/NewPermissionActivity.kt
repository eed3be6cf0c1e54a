/*
 * Asks for camera and microphone permission through two switches, each of which requests its
 * permission only while it is still missing. Results come back either from the system dialog in
 * onRequestPermissionsResult (codes 1 and 2) or from the app settings screen via
 * startActivityForResult. Both paths redraw the screen through updateViewIfGranted, which reads
 * the real grant state each time. Continue stores the permission flag and leaves through
 * BaseActivity's ad step. Grant later shows an ad, and its dismissal callback navigates to the
 * same screen Continue would.
 */
package com.cyrivia.liedetector.screen.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsListener
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.databinding.ActivityNewPermissionBinding
import com.cyrivia.liedetector.extension.getCompatColor
import com.cyrivia.liedetector.extension.hideBottomNavigationBar
import com.cyrivia.liedetector.extension.isCameraPermissionGranted
import com.cyrivia.liedetector.extension.isRecordAudioPermissionGranted
import com.cyrivia.liedetector.extension.requestAudioPermission
import com.cyrivia.liedetector.extension.requestCameraPermission
import com.cyrivia.liedetector.extension.setGradientColor
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.intro.IntroActivity
import com.cyrivia.liedetector.utils.Utils

class NewPermissionActivity : BaseActivity<ActivityNewPermissionBinding>(), AdsListener {

    override fun getViewBinding(): ActivityNewPermissionBinding =
        ActivityNewPermissionBinding.inflate(layoutInflater)

    /**
     * All state is derived from the current grants. A granted switch is checked and disabled so it
     * cannot be turned off, and its hint animation is hidden. The status text and colour follow
     * whether both permissions are granted.
     */
    private fun updateViewIfGranted() {
        binding?.btnSwitchCamera?.isChecked = isCameraPermissionGranted(this)
        binding?.btnSwitchCamera?.isEnabled = !isCameraPermissionGranted(this)
        binding?.lottieViewClickerCamera?.visibility =
            if (isCameraPermissionGranted(this)) View.GONE else View.VISIBLE

        binding?.btnSwitchAudio?.isChecked = isRecordAudioPermissionGranted(this)
        binding?.btnSwitchAudio?.isEnabled = !isRecordAudioPermissionGranted(this)
        binding?.lottieViewClickerAudio?.visibility =
            if (isRecordAudioPermissionGranted(this)) View.GONE else View.VISIBLE

        // Grant later is shown only while at least one permission is missing.
        binding?.tvGrantLater?.isVisible = !isAllPermissionGranted()

        if (isAllPermissionGranted()) {
            binding?.tvStatus?.setText(R.string.txt_permission_allowed)
            binding?.tvStatus?.setTextColor(getCompatColor(R.color.colorBlueAds))
        } else {
            binding?.tvStatus?.setText(R.string.txt_permission_not_allowed)
            binding?.tvStatus?.setTextColor(getCompatColor(R.color.color_red))
        }
    }

    override fun initView() {
        hideBottomNavigationBar(this)
        binding?.let {
            Utils.loadNativeAds(this, it.myTemplate, R.string.liedetector_native_permission_id)
        }

        // The txt_permission string is substituted into the format placeholder of
        // txt_permission_des.
        binding?.tvDescription?.text = getString(R.string.txt_permission_des).format(getString(R.string.txt_permission))

        // Starting from the real grants means a permission granted earlier already shows as
        // checked and disabled.
        updateViewIfGranted()

        binding?.btnContinue?.setGradientColor()
    }

    private fun isShouldRequestPermission(isCameraPermission: Boolean = true): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shouldShowRequestPermissionRationale(if (isCameraPermission) Manifest.permission.CAMERA else Manifest.permission.RECORD_AUDIO)
        } else true
    }

    private fun checkCameraPermission() {
        // The switch is reset to unchecked so it only turns on through updateViewIfGranted once a
        // grant actually arrives; when already granted nothing happens.
        if (isCameraPermissionGranted(this).not()) {
            binding?.btnSwitchCamera?.isChecked = false
            requestCameraPermission(this)
        }
    }

    private fun checkAudioPermission() {
        if (isRecordAudioPermissionGranted(this).not()) {
            binding?.btnSwitchAudio?.isChecked = false
            requestAudioPermission(this)
        }
    }

    override fun handleEvents() {
        // Click and checked-change listeners both route to the same check, so either way of
        // toggling triggers the request.
        binding?.btnSwitchCamera?.setOnClickListener {
            checkCameraPermission()
        }
        binding?.btnSwitchCamera?.setOnCheckedChangeListener { _, _ ->
            checkCameraPermission()
        }
        binding?.btnSwitchAudio?.setOnClickListener {
            checkAudioPermission()
        }
        binding?.btnSwitchAudio?.setOnCheckedChangeListener { _, _ ->
            checkAudioPermission()
        }

        binding?.btnContinue?.setOnClickListener {
            // The permission flag is stored only on this path, not on Grant later.
            Utils.setPermissionSet(this)

            // Mode 3 leads to the intro screen, and any other value leads to home.
            val activity = if (AdsManager.permissionShowMode == 3) {
                IntroActivity::class.java
            } else {
                HomeActivity::class.java
            }
            showAds(Intent(this, activity), true)
        }

        binding?.tvGrantLater?.setOnClickListener {
            // The activity is passed as the AdsListener, so navigation happens in onAdDismissed
            // after the ad step.
            AdsManager.showAds(this, this)
        }
    }

    /**
     * Grant later goes on, after the ad step, to the screen Continue leads to, without storing
     * the permission flag.
     */
    override fun onAdDismissed() {
        // Same routing rule as Continue; finish removes this screen from the back stack.
        val activity = if (AdsManager.permissionShowMode == 3) IntroActivity::class.java else HomeActivity::class.java
        startActivity(Intent(this, activity))
        finish()
    }

    /**
     * True only when both camera and audio are granted.
     */
    private fun isAllPermissionGranted(): Boolean {
        return (isCameraPermissionGranted(this) && isRecordAudioPermissionGranted(this))
    }

    private fun showAlertDialog(isCameraPermission: Boolean = true) {
        val title = if (isCameraPermission) R.string.txt_camera_permission else R.string.txt_audio_permission
        val description = if (isCameraPermission) R.string.txt_you_must else R.string.txt_you_must_2
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.txt_goto_setting) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:$packageName")

                startActivityForResult.launch(intent)
            }.setNegativeButton(R.string.txt_cancel) { _, _ ->

            }.create().show()
    }

    private var startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            // If neither permission is granted after returning from settings, only the switches
            // are reset and the status text stays as it was. If at least one is granted, the whole
            // screen is refreshed.
            if (!isCameraPermissionGranted(this) && !isRecordAudioPermissionGranted(this)) {
                binding?.btnSwitchAudio?.isChecked = isRecordAudioPermissionGranted(this)
                binding?.btnSwitchCamera?.isChecked = isCameraPermissionGranted(this)
                return@registerForActivityResult
            }

            updateViewIfGranted()
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Code 1 is handled as the camera request and 2 as the audio request; any other code is
        // ignored.
        when (requestCode) {
            1 -> {
                // Only the first result is read. An empty array, as after an interrupted request,
                // counts as a denial and unchecks the switch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateViewIfGranted()
                } else {
                    binding?.btnSwitchCamera?.isChecked = false
                }
            }

            2 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateViewIfGranted()
                } else {
                    binding?.btnSwitchAudio?.isChecked = false
                }
            }
        }
    }

}
