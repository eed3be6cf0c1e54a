/*
 * Collects feedback from a group of selectable chips, a free-text field and an optional gallery
 * image, then hands it to an email app through a chooser. Chip taps and text edits both re-run
 * isBtnSendEnable and restyle the send button through enableSend. Tapping the upload area checks
 * the image permission for the SDK level and either requests it or opens the gallery; a denial
 * leads to the app settings screen. The picked Uri is kept in imageUri, shown with Glide and
 * attached to the mail. When the chooser returns, the activity starts HomeActivity and calls
 * finishAffinity.
 */
package com.cyrivia.liedetector.screen.feedback

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.databinding.ActivityFeedbackBinding
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.utils.Utils

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    companion object {
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult;
         * results with other codes are ignored there.
         */
        const val CODE_REQUEST_STORAGE: Int = 10001
    }

    /**
     * Picked image, or null when none is picked. It is set by resultLauncher, cleared by imvDelete
     * and read when sending.
     */
    private var imageUri: Uri? = null
    /**
     * Child positions in chipGroup in the order the chips were selected, which also sets the order
     * of titles in the mail body.
     */
    private var indexSelected = ArrayList<Int>()

    override fun getViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // With no chip selected and empty text, isBtnSendEnable returns false, so the button
        // starts in the gray style.
        enableSend(isBtnSendEnable())
    }

    override fun handleEvents() {
        binding?.apply {
            imvBack.setOnClickListener { finish() }

            // Each chip's position is captured as index. Toggling isSelected adds that value or
            // removes it, because remove on a MutableList<Int> takes the element.
            chipGroup.children.forEachIndexed { index, view ->
                view.setOnClickListener {
                    view.isSelected = !view.isSelected

                    if (view.isSelected) {
                        indexSelected.add(index)
                    } else {
                        indexSelected.remove(index)
                    }

                    enableSend(isBtnSendEnable())
                }
            }

            edtFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    enableSend(isBtnSendEnable())
                }

            })

            imvUpload.setOnClickListener {
                checkPermissionExternalStorage()
            }

            tvSend.setOnClickListener {
                // The send view stays clickable while styled gray, so this check is what blocks
                // sending.
                if (!isBtnSendEnable()) return@setOnClickListener

                // Each selected chip's tag is followed by ", ". For example, tags A and B give "A,
                // B, ", and no selection gives an empty string.
                var titles = ""

                binding?.let { binding ->
                    for (position in indexSelected) {
                        titles += binding.chipGroup.getChildAt(position).tag.toString() + ", "
                    }
                }

                sendMail(titles, binding?.edtFeedback?.text.toString(), imageUri)
            }

            imvDelete.setOnClickListener {
                // Passing null hides the delete icon, and Glide then shows the bg_upload_img error
                // drawable in imvUpload.
                imageUri = null
                setImage(imageUri)
            }
        }
    }

    private fun setImage(imageUri: Uri?) {
        // The delete icon is visible only while an image is set.
        binding?.imvDelete?.visibility = if (imageUri == null) View.GONE else View.VISIBLE
        binding?.let {
            Glide.with(this)
                .load(imageUri)
                .error(R.drawable.bg_upload_img)
                .into(it.imvUpload)
        }
    }

    private fun sendMail(title: String, content: String, image: Uri?) {

        try {
            // ACTION_SEND_MULTIPLE carries the attachment as an ArrayList in EXTRA_STREAM, even
            // when there is only one image.
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            emailIntent.type = "text/html"
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(getString(R.string.email_feedback))
            )
            // The joined text is used as a format pattern, with app_name as its only argument.
            val subject = String.format(
                getString(R.string.txt_feedback) + ": " + getString(R.string.app_name) + " Version 55.0",
                getString(R.string.app_name)
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            // The stream extra is added only when an image was picked, so a mail without an image
            // has no attachment extra.
            if (image != null) {
                emailIntent.putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM,
                    arrayListOf(image)
                )
            }
            // The body holds the chip titles, a blank line, the user's text, and then a block of
            // Build fields.
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                title + "\n\n" + content + "\n\n---DEVICE INFO---" +
                    "\nSERIAL: " + Build.SERIAL +
                    "\nMODEL: " + Build.MODEL +
                    "\nID: " + Build.ID +
                    "\nManufacture: " + Build.MANUFACTURER +
                    "\nbrand: " + Build.BRAND +
                    "\ntype: " + Build.TYPE +
                    "\nuser: " + Build.USER +
                    "\nBASE: " + Build.VERSION_CODES.BASE +
                    "\nINCREMENTAL " + Build.VERSION.INCREMENTAL +
                    "\nSDK :" + Build.VERSION.SDK +
                    "\nBOARD: " + Build.BOARD +
                    "\nBRAND " + Build.BRAND +
                    "\nHOST :" + Build.HOST +
                    "\nFINGERPRINT: " + Build.FINGERPRINT +
                    "\nVersion Code: " + Build.VERSION.RELEASE
            )

            // Launching through resultLauncherSendEmail makes the return from the chooser trigger
            // the navigation to HomeActivity.
            resultLauncherSendEmail.launch(
                Intent.createChooser(
                    emailIntent,
                    getString(R.string.txt_send_feedback)
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // No activity could handle the chooser, so a short toast is shown and the screen stays
            // open.
            Toast.makeText(
                this,
                getString(R.string.txt_no_email_applications_found), Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val resultLauncherSendEmail = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // This runs for any result, including cancel, so returning from the chooser always leaves
        // this screen for HomeActivity.
        Utils.onShow = false
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }

    private fun checkPermissionExternalStorage() {
        if (!isStorageGranted()) {
            baseRequestStoragePermission()
        } else {
            startIntentPickImage()
        }
    }

    private fun isStorageGranted(): Boolean {
        // From TIRAMISU (Android 13) on, READ_MEDIA_IMAGES is checked; before that,
        // READ_EXTERNAL_STORAGE. Any state other than PERMISSION_DENIED counts as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_DENIED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_DENIED
        }
    }

    private fun baseRequestStoragePermission() {
        // Requests the same permission that isStorageGranted checks for the running SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission(arrayOf(READ_MEDIA_IMAGES))
        } else {
            requestPermission(arrayOf(READ_EXTERNAL_STORAGE))
        }
    }

    private fun requestPermission(permissions: Array<String>) {
        ActivityCompat.requestPermissions(
            this,
            permissions,
            CODE_REQUEST_STORAGE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only one permission is requested, so only the first grant result is read.
        if (grantResults.isNotEmpty() && requestCode == CODE_REQUEST_STORAGE) {
            val isPermissionGranted = (grantResults[0] == PackageManager.PERMISSION_GRANTED)

            if (isPermissionGranted) {
                startIntentPickImage()
            } else {
                // On denial, the app settings screen is opened through the Utils extension on
                // appSettingResultLauncher.
                with(Utils) { appSettingResultLauncher.startAppSetting(this@FeedbackActivity) }
            }
        }
    }

    private val appSettingResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Returning from settings only resets the flag; the permission is checked again on the
        // next tap of imvUpload.
        Utils.onShow = false
    }

    private fun startIntentPickImage() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // ACTION_PICK on the external images collection returns the chosen image's content Uri in
        // the result data.
        resultLauncher.launch(intent)
    }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        Utils.onShow = false
        if (it.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with a non-null Uri replaces the image; a cancel keeps any previous
            // image.
            it.data?.data?.let { uri ->
                imageUri = uri
                setImage(imageUri)
            }
        }
    }

    private fun isBtnSendEnable(): Boolean {
        // Only spaces are stripped, so "   " counts as empty but a lone newline does not.
        val isContentEmpty = binding?.edtFeedback?.text.toString().replace(" ", "") == ""

        // No chip and no text disables sending. For example, selection {1} with empty text gives
        // true, {3} with empty text gives false, and {3} with text gives true.
        if (indexSelected.isEmpty() && isContentEmpty) return false

        // The chip at index 3 can only be sent together with a written description
        return if (indexSelected.contains(3)) {
            !isContentEmpty
        } else {
            true
        }
    }

    private fun enableSend(isEnable: Boolean) {
        if (isEnable) {
            // When enabled, the background tint list is cleared and the text is set to black. When
            // disabled, the background drawable is tinted light gray and the text is set to a
            // darker gray.
            binding?.tvSend?.backgroundTintList = null
            binding?.tvSend?.setTextColor(ContextCompat.getColor(this, R.color.black))
        } else {
            binding?.tvSend?.background?.setTint(Color.parseColor("#EDEDED"))
            binding?.tvSend?.setTextColor(
                Color.parseColor("#A7A7A7")
            )
        }
    }
}
