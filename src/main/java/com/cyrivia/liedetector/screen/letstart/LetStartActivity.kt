/*
 * Hosts the FingerPrintFragment, EyeFragment, VoiceFragment and SoundFragment pages in a
 * ViewPager2 that changes page only through a custom bottom bar, and keeps a true/false result set
 * by the volume keys. onCreate applies the language, layout and banner ad, then initView builds
 * the pager and restores the saved result, and handleEvents wires the bar buttons to
 * onPageChanged. onPageChanged swaps the normal and selected button views, stops the other pages'
 * detectors and posts the page switch. Volume keys pass through dispatchKeyEvent into onKeyDown,
 * which sets mResult, and onStop saves it to Settings. The eye page needs camera permission, and
 * without it a dialog launches PermissionActivity whose result retries that page.
 */
package com.cyrivia.liedetector.screen.letstart

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsListener
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.extension.hideBottomNavigationBar
import com.cyrivia.liedetector.extension.isCameraPermissionGranted
import com.cyrivia.liedetector.extension.isRecordAudioPermissionGranted
import com.cyrivia.liedetector.extension.showNotice
import com.cyrivia.liedetector.extension.showRatingDialog
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.letstart.fragment.EyeFragment
import com.cyrivia.liedetector.screen.letstart.fragment.FingerPrintFragment
import com.cyrivia.liedetector.screen.letstart.fragment.SoundFragment
import com.cyrivia.liedetector.screen.letstart.fragment.VoiceFragment
import com.cyrivia.liedetector.screen.permission.PermissionActivity
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.Settings
import com.cyrivia.liedetector.utils.Utils
import androidx.viewpager2.widget.ViewPager2

class LetStartActivity : AppCompatActivity(), AdsListener {

    /**
     * Result chosen by the last volume key: true after volume up, false after volume down. It is
     * restored from Settings in initView and saved in onStop.
     */
    var mResult = false
    /**
     * Key code of the last volume key handled by onKeyDown; it stays 0 until one is pressed.
     */
    var mKeyCode = 0
    /**
     * System.nanoTime of the back press that last showed the exit notice; starts at 0.
     */
    private var mExitTime: Long = 0L
    private var mIsCameraPermission = true

    /**
     * Created once in initView and returned by the adapter, so stopDetector and stopPlaySound act
     * on the same instances the pager shows.
     */
    private var mFingerPrintFragment: FingerPrintFragment? = null
    private var mEyeFragment: EyeFragment? = null
    private var mVoiceFragment: VoiceFragment? = null
    private var mSoundFragment: SoundFragment? = null

    /**
     * Each access calls findViewById again, and the !! throws if the layout lacks the id.
     */
    private val vpDetector: ViewPager2 get() = findViewById(R.id.vpDetector)!!
    private val btnFinger: View get() = findViewById(R.id.btnFinger)!!
    private val btnEye: View get() = findViewById(R.id.btnEye)!!
    private val btnVoice: View get() = findViewById(R.id.btnVoice)!!
    private val btnSound: View get() = findViewById(R.id.btnSound)!!
    private val btnFingerSelected: View get() = findViewById(R.id.btnFingerSelected)!!
    private val btnEyeSelected: View get() = findViewById(R.id.btnEyeSelected)!!
    private val btnVoiceSelected: View get() = findViewById(R.id.btnVoiceSelected)!!
    private val btnSoundSelected: View get() = findViewById(R.id.btnSoundSelected)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setLanguageForApp(this)
        setContentView(R.layout.activity_let_start)
        hideBottomNavigationBar(this)
        Utils.loadBannerAds(this, findViewById(R.id.adView)!!)

        initView()
        handleEvents()
    }

    private fun initView() {
        mResult = Settings.getLastResult()

        if (HomeActivity.mIsShowGuide) {
            HomeActivity.mIsShowGuide = false
        }

        showRating()

        // Swiping is off, so pages change only through onPageChanged, which also checks camera
        // permission and stops the other detectors.
        vpDetector.isUserInputEnabled = false
        mFingerPrintFragment = FingerPrintFragment.newInstance()
        mEyeFragment = EyeFragment.newInstance()
        mVoiceFragment = VoiceFragment.newInstance()
        mSoundFragment = SoundFragment.newInstance()
        // If any page is null, no adapter is set and no page or tab is selected.
        if (mFingerPrintFragment == null || mEyeFragment == null || mVoiceFragment == null || mSoundFragment == null) return
        // A limit of 4 covers every page, so all four fragments are created and kept alive
        // together.
        vpDetector.offscreenPageLimit = 4
        vpDetector.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 4
            }

            // Hands back the prebuilt instances; any position other than 0, 1 or 2 maps to the
            // sound page.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> mFingerPrintFragment!!
                    1 -> mEyeFragment!!
                    2 -> mVoiceFragment!!
                    else -> mSoundFragment!!
                }
            }

        }
        // Only values above 0 are used: a missing extra (-1), 0 or a negative value opens page 0.
        // For example, 3 opens the sound page, while 7 hits the empty else branch and nothing is
        // selected.
        val lastPosition = intent.getIntExtra("LAST_POSITION", -1)
        Log.d("555555555", lastPosition.toString())
        if (lastPosition > 0) {
            onPageChanged(lastPosition)
        } else {
            onPageChanged(0)
        }
    }

    /**
     * Volume keys are consumed here: on ACTION_DOWN the volume is adjusted and the key is
     * forwarded to onKeyDown. Key-up events also return true, so neither reaches the default
     * handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val action = event.action
        val keyCode = event.keyCode
        val audioManager = applicationContext
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
                    onKeyDown(keyCode, event)
                }
                true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
                    onKeyDown(keyCode, event)
                }
                true
            }

            else -> super.dispatchKeyEvent(event)
        }
    }

    override fun onBackPressed() {

        val endTime = System.nanoTime()
        // Two back presses within two seconds (in nanoseconds) close the app
        if (endTime - mExitTime < 2e9) {
            finishAffinity()
        } else {
            showNotice(this, R.string.txt_exit_app)
            // The next press within 2e9 ns closes the app: presses at t and t+1.5 s exit, while
            // presses at t and t+3 s show the notice again.
            mExitTime = endTime
        }
    }

    /**
     * The isCameraPermission flag is sent to PermissionActivity as an extra and read back from the
     * returned intent in startPermissionActivityForResult.
     */
    fun showPermissionDialog(isCameraPermission: Boolean = true) {
        val dialog =
            Utils.onCreateDialog(this, R.layout.layout_dialog_permission, true)
        dialog.findViewById<TextView>(R.id.btnAllowPermission).setOnClickListener {
            dialog.cancel()
            val intent = Intent(this, PermissionActivity::class.java)
            intent.putExtra("IS_CAMERA_PERMISSION", isCameraPermission)
            startPermissionActivityForResult.launch(intent)
        }

        dialog.show()
    }

    /**
     * Registered while the activity's properties are initialised, because the Activity Result API
     * requires registration before the activity is started.
     */
    private val startPermissionActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    // A missing extra defaults to true and is treated as a camera request. If the
                    // permission is now granted, the eye page opens; if not, the dialog is shown
                    // again, which can repeat until the permission is granted or the user leaves.
                    if (result.data!!.getBooleanExtra("IS_CAMERA_PERMISSION", true)) {
                        if (isCameraPermissionGranted(this)) {
                            onPageChanged(1)
                        } else {
                            showPermissionDialog()
                        }
                    } else {
                        isRecordAudioPermissionGranted(this)
                    }
                }
            }
        }

    fun stopPlaySound() {
        mSoundFragment?.stopPlaySound()
    }

    fun showAds() {
        AdsManager.showAds(this, this)
    }

    /**
     * Reached from dispatchKeyEvent only on ACTION_DOWN for volume keys, and directly by the
     * framework for other keys.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.d("5555666", keyCode.toString())
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                mResult = true
                mKeyCode = keyCode
                Log.d("2222222", keyCode.toString() + "     " + mResult + "   mKeyCode:" + mKeyCode)
                true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                mResult = false
                mKeyCode = keyCode
                Log.d("2222222", keyCode.toString() + "     " + mResult + "   mKeyCode:" + mKeyCode)
                true
            }
            else -> {
                // Keys other than the volume keys get the default handling.
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Persisting here means the last answer survives leaving the screen and is read back by
        // initView next time.
        Settings.setLastResult(mResult)
    }

    /**
     * Each tab has a normal and a selected view. Resetting shows every normal view and hides every
     * selected one, so each onPageChanged branch only swaps its own pair.
     */
    private fun resetBottomNav() {
        this.btnEye.visibility = View.VISIBLE
        this.btnFinger.visibility = View.VISIBLE
        this.btnVoice.visibility = View.VISIBLE
        this.btnSound.visibility = View.VISIBLE

        this.btnFingerSelected.visibility = View.GONE
        this.btnEyeSelected.visibility = View.GONE
        this.btnVoiceSelected.visibility = View.GONE
        this.btnSoundSelected.visibility = View.GONE
    }

    // Each detector branch stops the detectors of the other two detector pages; the sound page
    // does not stop them.
    private fun onPageChanged(position: Int) {
        when (position) {
            0 -> {
                resetBottomNav()
                this.btnFingerSelected.visibility = View.VISIBLE
                this.btnFinger.visibility = View.GONE
                setCurrentPage(0)
                mEyeFragment?.stopDetector()
                mVoiceFragment?.stopDetector()
            }

            1 -> {
                // Without camera permission, the bar and the current page stay unchanged and only
                // the dialog appears.
                if (isCameraPermissionGranted(this)) {
                    resetBottomNav()
                    this.btnEye.visibility = View.GONE
                    this.btnEyeSelected.visibility = View.VISIBLE
                    setCurrentPage(1)
                    mFingerPrintFragment?.stopDetector()
                    mVoiceFragment?.stopDetector()
                } else {
                    showPermissionDialog(true)
                }
            }

            2 -> {
                resetBottomNav()
                this.btnVoiceSelected.visibility = View.VISIBLE
                this.btnVoice.visibility = View.GONE
                setCurrentPage(2)
                mFingerPrintFragment?.stopDetector()
                mEyeFragment?.stopDetector()
            }

            3 -> {
                resetBottomNav()
                this.btnSoundSelected.visibility = View.VISIBLE
                this.btnSound.visibility = View.GONE
                setCurrentPage(3)
            }

            else -> {

            }
        }
    }

    /**
     * post defers the change to the main thread's message queue, so a call made during initView
     * applies after the adapter is attached.
     */
    private fun setCurrentPage(position: Int) {
        vpDetector.post {
            vpDetector.currentItem = position
        }
    }

    private fun handleEvents() {
        this.btnFinger.setOnClickListener {
            onPageChanged(0)
        }
        this.btnEye.setOnClickListener {
            onPageChanged(1)
        }
        this.btnVoice.setOnClickListener {
            onPageChanged(2)
        }
        this.btnSound.setOnClickListener {
            onPageChanged(3)
        }
    }

    /**
     * Shows the rating dialog once mCountUseLie reaches Constants.RATING_EXIT_TIMES and
     * Utils.isRating reports false; it is called each time initView runs.
     */
    fun showRating() {
        if (mCountUseLie >= Constants.RATING_EXIT_TIMES) {
            if (!Utils.isRating(this)) {
                showRatingDialog()
            }
        }
    }

    /**
     * When the ad closes, the loading overlay is hidden and this activity finishes.
     */
    override fun onAdDismissed() {
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.GONE
        finish()
    }

    /**
     * Shows the loading overlay while AdsManager waits for an ad.
     */
    override fun onWaitAds() {
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.VISIBLE
    }

    companion object {
        /**
         * Shared by all instances and kept for the life of the process; this class reads it but
         * never changes it.
         */
        var mCountUseLie = 0
    }

}
