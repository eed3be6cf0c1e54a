/*
 * Runs a timed eye scan over a camera preview and ends it with a result dialog, with an ad area
 * placed below. Tapping the start text sets the scan animations running. It posts mRunnable after
 * Constants.eye_detector_time_out and starts a dot loop on dotHandler that reschedules itself
 * every 500 ms. When the time-out fires, mRunnable sends message 100 to mHandler, which shows the
 * result and calls stopDetector. onResume and onDestroy both use stopDetector to end a scan that
 * is still running, and onResume then restores the idle view.
 */
package com.cyrivia.liedetector.screen.eye

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.ads.NativeAdsListener
import com.cyrivia.liedetector.databinding.ActivityEyeDetectorBinding
import com.cyrivia.liedetector.extension.isCameraAvailable
import com.cyrivia.liedetector.extension.isCameraPermissionGranted
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.extension.startRotateAnimation
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.Utils
import com.otaliastudios.cameraview.controls.Facing

class EyeDetectorActivity : BaseActivity<ActivityEyeDetectorBinding>() {
    /**
     * Holds 0 to 3, the number of dots written after the scanning text; it is not reset when a new
     * scan starts.
     */
    private var dotCount = 0
    /**
     * Set true once the native ad has loaded; it is checked before wiring the hide-media button.
     */
    private var mIsLoadAdSuccessful = false

    /**
     * Kept apart from mHandler, so cancelling the dot loop leaves a pending time-out untouched and
     * the other way round.
     */
    private val dotHandler = Handler(Looper.getMainLooper())

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            // Reacts only to what == 100; any other message code is ignored.
            override fun handleMessage(msg: Message) {
                // Detection time-out: show the result and stop scanning
                when (msg.what) {
                    100 -> {
                        showResultDialog(4)
                        stopDetector()
                        // Stays hidden until resetView runs on the next resume, so no second scan
                        // can start from this screen meanwhile.
                        binding?.tvStart?.visibility = View.GONE
                    }
                }
            }
        }
    /**
     * Checked at the start of each run, so a run already dequeued when the flag drops ends without
     * rescheduling.
     */
    private var isScanning = true  // Cờ để kiểm tra xem có tiếp tục hiệu ứng hay không
    private val mRunnable = Runnable {
        // Hands the time-out to mHandler as a message rather than acting on the view here.
        mHandler.sendEmptyMessage(100)
    }

    private val dotRunnable = object : Runnable {
        override fun run() {
            if (isScanning) {
                // Cập nhật chuỗi chấm
                dotCount++
                if (dotCount > 3) dotCount = 0

                val dots = buildString {
                    append(getString(R.string.txt_scanning))
                    repeat(dotCount) { append(".") }
                }
                // Đổi văn bản
                binding?.tvStart?.text = dots

                // Gọi lại sau 0.5 giây
                dotHandler.postDelayed(this, 500)
            }
        }
    }


    /**
     * The flag is set before the callback is removed. The label keeps whatever dot text it last
     * showed.
     */
    private fun stopDotAnimation() {
        isScanning = false
        dotHandler.removeCallbacks(dotRunnable)
    }

    // Hàm bắt đầu hiệu ứng chấm
    private fun startScanning() {
        isScanning = true
        // Posted with no delay, so the first dots replace the plain scanning text set by the click
        // handler almost at once.
        dotHandler.post(dotRunnable)
    }

    override fun getViewBinding(): ActivityEyeDetectorBinding {
        return ActivityEyeDetectorBinding.inflate(layoutInflater)
    }

    /**
     * Picks one of three paths. Premium users, or a disabled flag, get both ad containers hidden.
     * Type 0 loads a native ad into the template. Any other type loads a collapsible banner into
     * flViewEyeDetector and hides the template.
     */
    private fun loadAds() {
        if (!isPremiumUpgraded(this) && AdsManager.isShowCollapEyeDetectorAds) {
            if (AdsManager.typeCollapseAdEyeDetector == 0) {
                binding?.let {
                    Utils.loadNativeAds(
                        this,
                        it.templateEyeDetector,
                        R.string.liedetector_collapse_eyeDetector_native_id,
                        object : NativeAdsListener {
                            override fun onLoadAdNativeFail() {
                                binding?.flViewEyeDetector?.visibility = View.GONE
                                binding?.templateEyeDetector?.visibility = View.GONE
                            }

                            override fun onLoadAdNativeSuccess() {
                                mIsLoadAdSuccessful = true
                                binding?.flViewEyeDetector?.visibility = View.VISIBLE
                                // Waits for the native view's first layout so that its measured
                                // height is known. The listener removes itself, so the resize
                                // happens only once.
                                binding?.templateEyeDetector?.llNative?.viewTreeObserver?.addOnGlobalLayoutListener(
                                    object :
                                        ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            binding?.templateEyeDetector?.llNative?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                                this
                                            )
                                            var lp = it.flViewEyeDetector.layoutParams
                                            // Matches the container height to the native ad's
                                            // height.
                                            lp.height =
                                                it.templateEyeDetector.llNative.height
                                            it.flViewEyeDetector.layoutParams = lp
                                        }
                                    })
                                if (mIsLoadAdSuccessful) {
                                    binding?.templateEyeDetector?.btnHideMediaView?.setOnClickListener {
                                        binding?.templateEyeDetector?.hideMediaViewInNativeFakeCollapse()
                                    }
                                }
                            }
                        })
                } ?: return
            } else {
                binding?.flViewEyeDetector?.visibility = View.VISIBLE
                binding?.templateEyeDetector?.visibility = View.GONE
                binding?.let {
                    Utils.loadCollapseBannerAds(
                        this,
                        it.flViewEyeDetector,
                        getString(R.string.liedetector_collapse_eyeDetector_banner_id),
                        AdsManager.isShowCollapEyeDetectorAds
                    )
                } ?: return
            }
        } else {
            binding?.flViewEyeDetector?.visibility = View.GONE
            binding?.templateEyeDetector?.visibility = View.GONE
        }
    }

    override fun initView() {
        loadAds()
        // Only asks for permission here; the camera itself is opened in onResume.
        if (!isCameraPermissionGranted(this)) {
            showPermissionDialog(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isCameraPermissionGranted(this) && isCameraAvailable(this)) {
            // Closing before opening makes each resume start from a fresh open of the camera view.
            binding?.cameraView?.close()
            binding?.cameraView?.open()
        }
        // Each resume ends a scan still running and returns the screen to its idle start state.
        stopDetector()
        resetView()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the screen is in the background; it is opened again in
        // onResume under the same checks.
        if (isCameraPermissionGranted(this) && isCameraAvailable(this)) {
            binding?.cameraView?.close()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending time-out and the dot loop, so neither the result dialog nor the dots
        // reach the destroyed activity.
        stopDetector()
        if (isCameraPermissionGranted(this) && isCameraAvailable(this)) {
            // Runs under the same checks as the open in onResume.
            binding?.cameraView?.destroy()
        }
    }

    override fun handleEvents() {
        binding?.btnHomeSelected?.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            if (isPremiumUpgraded(this)) {
                startActivity(intent)
                finish()
            } else {
                // Non-premium users go through showAds with the same intent instead of navigating
                // directly.
                showAds(intent, true)
            }
        }

        binding?.btnSwitchCamera?.setOnClickListener {
            if (isCameraAvailable(this)) {
                // Any facing other than BACK counts as front, so the toggle switches it to BACK.
                val isCameraBack = binding?.cameraView?.facing == Facing.BACK
                if (isCameraBack) {
                    binding?.cameraView?.facing = Facing.FRONT
                } else {
                    binding?.cameraView?.facing = Facing.BACK
                }
            }
        }

        binding?.tvStart?.setOnClickListener {
            if (isCameraPermissionGranted(this)) {
                binding?.btnDisableCamera?.visibility = View.VISIBLE
                binding?.imgEyeLeft?.startRotateAnimation()
                binding?.imgEyeRight?.startRotateAnimation()
                binding?.imgBorderLeft?.visibility = View.VISIBLE
                binding?.imgBorderRight?.visibility = View.VISIBLE
                // Disabling the label keeps a second tap from posting another time-out while one
                // is pending.
                binding?.tvStart?.isEnabled = false
                binding?.tvStart?.text = getString(R.string.txt_scanning)
                val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.move)
                binding?.imgLineScan?.startAnimation(animation)
                binding?.tvStart?.alpha = 0.5f
                // Together with startScanning below, this is what stopDetector undoes.
                mHandler.postDelayed(mRunnable, Constants.eye_detector_time_out)
                startScanning()
            } else {
                showPermissionDialog(true)
            }
        }
    }

    /**
     * Undoes every view change made by the start click, plus the hidden label left by the
     * time-out. The eye images are set back to ic_circle after their animations are cleared.
     */
    private fun resetView() {
        binding?.btnDisableCamera?.visibility = View.GONE
        binding?.imgEyeLeft?.clearAnimation()
        binding?.imgEyeLeft?.setImageResource(R.drawable.ic_circle)
        binding?.imgBorderLeft?.visibility = View.GONE

        binding?.imgEyeRight?.clearAnimation()
        binding?.imgEyeRight?.setImageResource(R.drawable.ic_circle)
        binding?.imgBorderRight?.visibility = View.GONE

        binding?.imgLineScan?.clearAnimation()
        binding?.imgLineScan?.visibility = View.GONE

        binding?.tvStart?.visibility = View.VISIBLE
        binding?.tvStart?.isEnabled = true
        binding?.tvStart?.text = getString(R.string.txt_start)
        binding?.tvStart?.alpha = 1f
    }

    /** Ends the scan: its pending time-out and its dot loop. */
    private fun stopDetector() {
        // Removes mRunnable only while it is still waiting. A message 100 it has already sent is
        // not removed here.
        mHandler.removeCallbacks(mRunnable)
        stopDotAnimation()
    }
}
