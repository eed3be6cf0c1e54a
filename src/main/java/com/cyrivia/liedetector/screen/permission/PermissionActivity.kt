/*
 * Shows a screen for a single permission, camera or microphone, chosen by the
 * "IS_CAMERA_PERMISSION" intent extra, and lets the user request it through a switch. initView
 * stores that extra in mIsCameraPermission before any permission check runs, builds the HTML
 * description and renders the current state through updateViewIfGranted. A request started from
 * the switch comes back in onRequestPermissionsResult, which refreshes the view on a grant or
 * unchecks the switch on a denial. Continue returns RESULT_OK with the same flag only while the
 * permission is held, and back and skip just finish.
 */
package com.cyrivia.liedetector.screen.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.text.HtmlCompat
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.databinding.ActivityPermissionBinding
import com.cyrivia.liedetector.extension.getCompatColor
import com.cyrivia.liedetector.extension.hideBottomNavigationBar
import com.cyrivia.liedetector.extension.isCameraPermissionGranted
import com.cyrivia.liedetector.extension.isRecordAudioPermissionGranted
import com.cyrivia.liedetector.extension.requestAudioPermission
import com.cyrivia.liedetector.extension.requestCameraPermission
import com.cyrivia.liedetector.extension.showNotice
import com.cyrivia.liedetector.extension.setGradientColor
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.utils.Utils

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {

    /**
     * Selects which permission every check and request on this screen targets; it is true by
     * default and is overwritten from the intent in initView.
     */
    private var mIsCameraPermission = true

    override fun getViewBinding(): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(layoutInflater)
    }

    // Sync switch, hints and status text with the current camera/mic permission state
    private fun updateViewIfGranted() {
        binding?.btnSwitchPermission?.isChecked = isPermissionGranted()
        // After the grant the switch stays checked but is disabled, so it cannot be toggled again.
        binding?.btnSwitchPermission?.isEnabled = !isPermissionGranted()
        binding?.lottieViewClicker?.visibility = if (isPermissionGranted()) View.GONE else View.VISIBLE
        binding?.tvGrantLater?.visibility = if (isPermissionGranted()) View.GONE else View.VISIBLE

        if (isPermissionGranted()) {
            binding?.tvStatus?.setText(R.string.txt_permission_allowed)
            binding?.tvStatus?.setTextColor(getCompatColor(R.color.color_green))
        } else {
            binding?.tvStatus?.setText(R.string.txt_permission_not_allowed)
            binding?.tvStatus?.setTextColor(getCompatColor(R.color.color_red))
        }
    }

    // Init view
    override fun initView() {
        hideBottomNavigationBar()

        binding?.let { Utils.loadNativeAds(this, it.myTemplate, R.string.liedetector_native_permission_id) }

        // If the extra is missing the value falls back to true, so the screen treats the request
        // as camera.
        mIsCameraPermission = intent.getBooleanExtra("IS_CAMERA_PERMISSION", true)
        val cameraOrMicPermission = if (mIsCameraPermission) {
            "<b><font color = '#FFFFFF'>" + getString(R.string.txt_camera) + "</font></b>"
        } else {
            "<b><font color = '#FFFFFF'>" + getString(R.string.txt_microphone) + "</font></b>"
        }

        if(!mIsCameraPermission){
            binding?.imvIconPermission?.setImageResource(R.drawable.ic_mic_permission)
        }

        // The first placeholder receives the app name and the second the bold white permission
        // name, whose tags HtmlCompat then renders.
        val description = String.format(getString(R.string.txt_permission_new), getString(R.string.app_name_home), cameraOrMicPermission)
        binding?.tvDescription?.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding?.btnContinue?.setGradientColor()
        // Runs last so the screen reflects a permission that was already granted at launch.
        updateViewIfGranted()
    }

    override fun handleEvents() {

        // Back button
        binding?.imgBack?.setOnClickListener { finish() }

        // Request permission when the switch is clicked
        binding?.btnSwitchPermission?.setOnClickListener{
            if(mIsCameraPermission) {
                if (!isCameraPermissionGranted(this)) {
                    // The switch is kept off and only turns on when a granted result reaches
                    // updateViewIfGranted.
                    binding?.btnSwitchPermission?.isChecked = false
                    requestCameraPermission()
                }
            } else {
                if (!isRecordAudioPermissionGranted(this)) {
                    binding?.btnSwitchPermission?.isChecked = false
                    requestAudioPermission()
                }
            }
        }

        // Request permission when the switch is toggled
        binding?.btnSwitchPermission?.setOnCheckedChangeListener { _, isChecked ->
            if (mIsCameraPermission) {
                // This repeats the click logic and also fires whenever code changes isChecked,
                // including the resets to false in these listeners and in
                // onRequestPermissionsResult.
                if (!isCameraPermissionGranted(this)) {
                    binding?.btnSwitchPermission?.isChecked = false
                    requestCameraPermission()
                }
            } else {
                if (!isRecordAudioPermissionGranted(this)) {
                    binding?.btnSwitchPermission?.isChecked = false
                    requestAudioPermission()
                }
            }
        }

        //Button continue
        binding?.btnContinue?.setOnClickListener {
            if (isPermissionGranted()) {
                val intent = Intent(this, HomeActivity::class.java)
                // Sends the flag back so the caller can tell which permission this screen handled.
                intent.putExtra("IS_CAMERA_PERMISSION", mIsCameraPermission)
                // The result is set before showAds runs, so it is already in place when the
                // activity finishes.
                setResult(RESULT_OK, intent)
                showAds(isFinish = true)
            } else {
                showNotice(this, R.string.txt_permission_denied)
            }
        }

        // Skip button
        binding?.tvGrantLater?.setOnClickListener {
            finish()
        }

    }

    // Check permission of Camera or Mic
    private fun isPermissionGranted(): Boolean {
        return if (mIsCameraPermission) {
            isCameraPermissionGranted(this)
        } else {
            isRecordAudioPermissionGranted(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes 1 and 2 are handled the same way, and any other code is ignored. Only the
        // first grant result is read, and an empty array counts as a denial.
        when (requestCode) {
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {

                updateViewIfGranted()

            } else {
                // On a denial the switch is unchecked and stays enabled, so the user can tap it to
                // request again.
                binding?.btnSwitchPermission?.isChecked = false
            }
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                updateViewIfGranted()

            } else {
                binding?.btnSwitchPermission?.isChecked = false
            }
            else -> {}
        }
    }
}
