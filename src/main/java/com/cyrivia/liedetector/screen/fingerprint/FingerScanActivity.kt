/*
 * A single-player lie-detector screen: holding the detector button runs a four-second simulated
 * scan with a moving scan line, heartbeat animation, audio and vibration, and flips two result
 * images every half second. The touch listener starts the shared CountDownTimer on press.
 * Releasing early cancels the timer and restores the idle look. If the press lasts until the timer
 * ends, processingDetect disables the button and setResult shows the result dialog. onResume
 * re-enables the button and may offer a rating dialog, while onPause and onDestroy cancel
 * vibration and the timer.
 */
package com.cyrivia.liedetector.screen.fingerprint

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.core.view.updateLayoutParams

import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsListener
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.ads.NativeAdsListener
import com.cyrivia.liedetector.databinding.ActivityFingerScanBinding
import com.cyrivia.liedetector.dialog.RateUsResultDialog
import com.cyrivia.liedetector.extension.getVibrator
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.extension.vibrateOneShot
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.utils.MySharePreference
import com.cyrivia.liedetector.utils.Utils

class FingerScanActivity : BaseActivity<ActivityFingerScanBinding>(),
    AdsListener {
    private lateinit var sharePref: MySharePreference
    private var mRunnable: Runnable? = null
    /**
     * Runs 4000 ms with a tick every 500 ms, matching the 4000 ms vibration started on press.
     * onFinish fires only if the press is not released or cancelled first.
     */
    private var mTimer: CountDownTimer? = object : CountDownTimer(4000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            // The tick index's parity picks which image is lit, so the highlight alternates each
            // tick. For example, 3999 ms left gives 3999/500 = 7, which is odd, so the lie image
            // lights. 3499 ms gives 6, which is even, so the true image lights.
            val typeHandSignActive = (millisUntilFinished / 500).toInt() % 2
            when (typeHandSignActive) {
                0 -> {
                    binding?.imgLie?.setImageResource(R.drawable.kq_normal)
                    binding?.imgTrue?.setImageResource(R.drawable.kq_true)
                }

                1 -> {
                    binding?.imgLie?.setImageResource(R.drawable.kq_false)
                    binding?.imgTrue?.setImageResource(R.drawable.kq_normal)
                }
            }
        }

        override fun onFinish() {
            processingDetect()
        }
    }
    /**
     * Set only by the native-ad success callback below. That callback reads it before wiring the
     * hide-media button.
     */
    private var mIsLoadAdSuccessful = false

    /**
     * Bound to the main looper, so callbacks removed in clearRunnable would have run on the UI
     * thread.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    override fun getViewBinding(): ActivityFingerScanBinding {
        return ActivityFingerScanBinding.inflate(layoutInflater)
    }

    /**
     * Non-premium users with the collapsible ad enabled get one of two layouts. Type 0 loads a
     * native ad into templateFingerScan inside flView. Any other type hides flAdFingerScan and
     * loads a collapsible banner into flView. Otherwise both ad containers are hidden.
     */
    private fun loadAds() {
        if (!isPremiumUpgraded(this@FingerScanActivity) && AdsManager.isShowCollapFingerScanAds) {
            if (AdsManager.typeCollapseAdFinger1Player == 0) {
                binding?.let {
                    Utils.loadNativeAds(
                        this@FingerScanActivity,
                        it.templateFingerScan,
                        R.string.liedetector_collapse_finger1player_native_id,
                        object :
                            NativeAdsListener {
                            override fun onLoadAdNativeFail() {
                                binding?.flView?.visibility = View.GONE
                                binding?.templateFingerScan?.visibility = View.GONE
                            }

                            override fun onLoadAdNativeSuccess() {
                                mIsLoadAdSuccessful = true

                                binding?.flView?.visibility = View.VISIBLE
                                // llNative has no measured height until the next layout pass, so
                                // flView is sized from inside a global-layout callback.
                                binding?.templateFingerScan?.llNative?.viewTreeObserver?.addOnGlobalLayoutListener(
                                    object : ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            // The listener removes itself on its first call, so
                                            // flView is resized only once and not on every later
                                            // layout.
                                            binding?.templateFingerScan?.llNative?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                                this
                                            )
                                            binding?.let { binding ->
                                                binding.flView.updateLayoutParams {
                                                    this.height =
                                                        binding.templateFingerScan.llNative.height
                                                }
                                            }
                                        }
                                    })

                                if (mIsLoadAdSuccessful) {
                                    binding?.templateFingerScan?.btnHideMediaView?.setOnClickListener {
                                        binding?.templateFingerScan?.hideMediaViewInNativeFakeCollapse()
                                    }
                                }
                            }
                        })
                }
            } else {
                binding?.flView?.visibility = View.VISIBLE
                binding?.flAdFingerScan?.visibility = View.GONE

                binding?.let { binding ->
                    Utils.loadCollapseBannerAds(
                        this@FingerScanActivity,
                        binding.flView,
                        getString(R.string.liedetector_collapse_finger1player_banner_id),
                        AdsManager.isShowCollapFingerScanAds
                    )
                }
            }
        } else {
            binding?.flView?.visibility = View.GONE
            binding?.templateFingerScan?.visibility = View.GONE
        }
    }

    /**
     * Shows the rating dialog only when SHOW_DIALOG_RESULT_THE_FIRST is false and both
     * OPEN_SPLASH_THE_FIRST and CLICK_SHOW_DIALOG_RESULT are true. Any other combination does
     * nothing.
     */
    private fun showRateTheFirst() {
        if (!sharePref.getValueBoolean("SHOW_DIALOG_RESULT_THE_FIRST")) {
            if (sharePref.getValueBoolean("OPEN_SPLASH_THE_FIRST")) {
                if (sharePref.getValueBoolean("CLICK_SHOW_DIALOG_RESULT")) {
                    showRating()
                }
            }
        }
    }

    private fun showRating() {
        val rateUsResultDialog = RateUsResultDialog(this)
        rateUsResultDialog.show()
    }

    override fun initView() {
        // sharePref is lateinit, so showRateTheFirst throws if it runs before this assignment.
        sharePref = MySharePreference(this)
        loadAds()
        binding?.tvTwoPlayers?.isSelected = true
        binding?.tvOnePlayer?.isSelected = true
        binding?.tvHome?.isSelected = true
        setInfiniteFlickerImage()
    }

    /**
     * Called from the timer's onFinish. It stops the scan line and disables the button so a second
     * scan cannot start while the result is shown.
     */
    private fun processingDetect() {
        binding?.imgScan?.clearAnimation()
        binding?.imgScan?.visibility = View.INVISIBLE
        binding?.btnDetector?.isEnabled = false
        setResult()
    }

    private fun setResult() {
        // Both images are reset to neutral so the last tick's highlight does not stay visible
        // behind the dialog.
        binding?.imgLie?.setImageResource(R.drawable.kq_normal)
        binding?.imgTrue?.setImageResource(R.drawable.kq_normal)
        setInfiniteFlickerImage()
        showResultDialog()
        // Audio and the heartbeat are stopped after the dialog is requested, so the scan ends
        // together with the result: the disabled button gets no ACTION_UP.
        stopAudio()
        stopAudioEffect()
        binding?.animHeartBeat?.visibility = View.INVISIBLE
    }


    /**
     * Home and two-player navigation skip the interstitial for premium users and finish this
     * screen directly. Everyone else goes through showAds, which is also asked to finish this
     * screen.
     */
    override fun handleEvents() {
        //Home
        binding?.btnHome?.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            if (isPremiumUpgraded(this@FingerScanActivity)) {
                startActivity(intent)
                finish()
            } else {
                showAds(intent, isFinish = true)
            }
        }

        //2 player
        binding?.btnTwoPlayers?.setOnClickListener {
            val intent = Intent(this, FingerTwoPlayersGetStartActivity::class.java)
            if (isPremiumUpgraded(this@FingerScanActivity)) {
                startActivity(intent)
                finish()
            } else {
                showAds(intent, isFinish = true)
            }
        }

        // Loaded once and reused for every press of the detector button.
        val inFromTop = AnimationUtils.loadAnimation(this, R.anim.move_up_down_infinite)
        // Press and release are handled here instead of a click listener because the scan lasts
        // only as long as the finger stays down.
        binding?.btnDetector?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding?.imgScan?.visibility = View.VISIBLE
                    binding?.imgScan?.startAnimation(inFromTop)

                    binding?.animHeartBeat?.visibility = View.VISIBLE
                    binding?.animHeartBeat?.playAnimation()

                    playAudio()
                    // Stops the idle flicker so the button stays still during the scan; it is
                    // restarted on release or at the result.
                    binding?.btnDetector?.clearAnimation()
                    val v = getVibrator(this@FingerScanActivity)
                    v?.vibrateOneShot(4000)

                    scanEffectAudioNormal()

                    mTimer?.start()
                }

                // Releasing before the 4000 ms elapse cancels mTimer, so onFinish never runs and
                // no result is shown. Every scan effect started on ACTION_DOWN is undone here.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setInfiniteFlickerImage()
                    binding?.animHeartBeat?.visibility = View.INVISIBLE
                    binding?.imgLie?.setImageResource(R.drawable.kq_normal)
                    binding?.imgTrue?.setImageResource(R.drawable.kq_normal)
                    val v = getVibrator(this@FingerScanActivity)
                    v?.cancel()
                    binding?.imgScan?.visibility = View.INVISIBLE
                    binding?.imgScan?.clearAnimation()
                    mTimer?.cancel()
                    stopAudioEffect()
                    stopAudio()
                }
            }
            // Returning true consumes ACTION_DOWN, so the later ACTION_UP or ACTION_CANCEL for the
            // same gesture is still delivered to this listener and can stop the scan.
            true
        }
    }

    /**
     * Loads a fresh instance on each call. startAnimation replaces whatever animation the button
     * had, so repeated calls do not stack.
     */
    private fun setInfiniteFlickerImage() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.infinite)
        binding?.btnDetector?.startAnimation(animation)
    }


    override fun onResume() {
        super.onResume()
        showRateTheFirst()
        // Returning from the result dialog or another screen re-enables the button that
        // processingDetect disabled and clears any highlighted result image.
        resetView()
    }

    override fun onPause() {
        super.onPause()
        clearRunnable()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearRunnable()
    }

    /**
     * Cancelling the timer here means a scan interrupted by leaving the screen never reaches
     * processingDetect. resetView then restores the idle state on the next resume.
     */
    private fun clearRunnable() {
        val v = getVibrator(this)
        v?.cancel()
        mTimer?.cancel()
        mRunnable?.let { mHandler.removeCallbacks(it) }
        mRunnable = null
    }


    private fun resetView() {
        binding?.btnDetector?.isEnabled = true
        binding?.animHeartBeat?.visibility = View.INVISIBLE
        binding?.imgLie?.setImageResource(R.drawable.kq_normal)
        binding?.imgTrue?.setImageResource(R.drawable.kq_normal)
        setInfiniteFlickerImage()
    }
}
