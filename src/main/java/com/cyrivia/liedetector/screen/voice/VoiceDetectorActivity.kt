/*
 * Runs a timed, simulated truth-or-lie check on a voice recording screen, and limits free use with
 * a stored counter and rewarded ads. Two taps drive the flow. The first tap starts an animated
 * scanning label. The second tap counts one use, then starts a four-second countdown that flashes
 * the lie and true images. The countdown is followed by a 2.5-second delay before the result is
 * shown. The counter, the reward flag and the premium check decide whether a tap runs a scan or
 * offers a rewarded video. Pausing the screen cancels any pending countdown or result, and
 * resuming it resets the views to their idle state.
 */
package com.cyrivia.liedetector.screen.voice

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.ads.NativeAdsListener
import com.cyrivia.liedetector.ads.RewardAdsListener
import com.cyrivia.liedetector.ads.RewardAdsManager
import com.cyrivia.liedetector.databinding.ActivityVoiceDetectorBinding
import com.cyrivia.liedetector.databinding.LayoutDialogAskWatchAdsBinding
import com.cyrivia.liedetector.dialog.RateUsResultDialog
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.extension.isRecordAudioPermissionGranted
import com.cyrivia.liedetector.extension.onCreateDialog
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.MySharePreference
import com.cyrivia.liedetector.utils.Utils

/**
 * Acts as the listener for both reward-ad outcomes and the earned-reward callback, so all of them
 * set the same mIsUserEarnedReward flag.
 */
class VoiceDetectorActivity : BaseActivity<ActivityVoiceDetectorBinding>(), RewardAdsListener,
    OnUserEarnedRewardListener {
    private lateinit var sharePef: MySharePreference
    /**
     * Set to true only when the collapsible native ad loads.
     */
    var mIsLoadAdSuccessful: Boolean = false
    private var mRunnable: Runnable? = null
    /**
     * Lets exactly one scan past the free limit, because it is cleared when that scan finishes.
     */
    private var mIsUserEarnedReward = false
    /**
     * Counts down 4000 ms with a tick every 500 ms. It is not restarted while running, because the
     * second tap disables btnPlay until resetView enables it again.
     */
    private val mTimer: CountDownTimer? = object : CountDownTimer(4000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            // Gives the number of half-seconds left, so the parity flips on each tick. For
            // example, 3500 ms gives 7, which is odd, so lie is lit; 3000 ms gives 6, which is
            // even, so true is lit.
            val count = (millisUntilFinished / 500).toInt()
            when (count % 2) {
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
            // Does not show the result here, but only queues it behind a further delay.
            processingDetector()
            binding?.imgScan?.clearAnimation()
            binding?.imgScan?.visibility = View.INVISIBLE
        }
    }
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var dotCount = 0
    private val dotHandler = Handler(Looper.getMainLooper())
    /**
     * Read by dotRunnable, so clearing it stops the loop at its next run even if a post is already
     * queued.
     */
    private var isScanning = true

    // Cycles zero to three dots after the scanning text while scanning is active
    private val dotRunnable = object : Runnable {
        override fun run() {
            if (isScanning) {
                // Goes 1, 2, 3, 0 and repeats. The label is rebuilt from the base string each
                // time, so dots never pile up.
                dotCount = (dotCount + 1) % 4
                var dots = getString(R.string.txt_scanning)
                for (i in 0 until dotCount) {
                    dots += "."
                }
                binding?.tvNotification?.text = dots
                dotHandler.postDelayed(this, 500)
            }
        }
    }

    override fun getViewBinding(): ActivityVoiceDetectorBinding {
        return ActivityVoiceDetectorBinding.inflate(layoutInflater)
    }

    private fun showRateTheFirst() {
        // Shows the rating dialog only while the first-result flag is still false and both the
        // splash and click flags are true.
        if (!sharePef.getValueBoolean("SHOW_DIALOG_RESULT_THE_FIRST")) {
            if (sharePef.getValueBoolean("OPEN_SPLASH_THE_FIRST")) {
                if (sharePef.getValueBoolean("CLICK_SHOW_DIALOG_RESULT")) {
                    showRating()
                }
            }
        }
    }

    private fun showRating() {
        RateUsResultDialog(this@VoiceDetectorActivity).show()
    }

    private fun loadAds() {
        if (!isPremiumUpgraded(this) && AdsManager.isShowCollapVoiceDetectorAds) {
            // Type 0 loads a native template. Any other value hides the template and loads a
            // collapsible banner into the frame.
            if (AdsManager.typeCollapseAdVoiceDetector == 0) {
                binding?.let { binding ->
                    Utils.loadNativeAds(
                        context = this,
                        template = binding.templateVoiceDetector,
                        nativeIdAds = R.string.liedetector_collapse_voiceDetector_native_id,
                        mNativeAdsListener = object : NativeAdsListener {
                            override fun onLoadAdNativeFail() {
                                binding.flViewVoiceDetector.visibility = View.GONE
                                binding.templateVoiceDetector.visibility = View.GONE
                            }

                            override fun onLoadAdNativeSuccess() {
                                mIsLoadAdSuccessful = true

                                binding.flViewVoiceDetector.visibility = View.VISIBLE
                                // The native view's height is only known after layout, so the
                                // frame is resized once in the first layout pass.
                                binding.templateVoiceDetector.llNative.viewTreeObserver.addOnGlobalLayoutListener(
                                    object : ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            // Removed first so that the resize below does not fire
                                            // this listener again on later layouts.
                                            binding.templateVoiceDetector.llNative.viewTreeObserver.removeOnGlobalLayoutListener(
                                                this
                                            )
                                            val params =
                                                binding.flViewVoiceDetector.layoutParams
                                            params.height =
                                                binding.templateVoiceDetector.llNative.height
                                            binding.flViewVoiceDetector.layoutParams = params
                                        }
                                    })

                                binding.templateVoiceDetector.btnHideMediaView.setOnClickListener {
                                    this@VoiceDetectorActivity.binding?.templateVoiceDetector?.hideMediaViewInNativeFakeCollapse()
                                }
                            }
                        }
                    )
                }
            } else {
                binding?.flViewVoiceDetector?.visibility = View.VISIBLE
                binding?.templateVoiceDetector?.visibility = View.GONE
                binding?.let { binding ->
                    Utils.loadCollapseBannerAds(
                        activity = this,
                        viewContainer = binding.flViewVoiceDetector,
                        bannerId = getString(R.string.liedetector_collapse_voiceDetector_banner_id),
                        isShowCollap = AdsManager.isShowCollapVoiceDetectorAds
                    )
                }
            }
        } else {
            binding?.flViewVoiceDetector?.visibility = View.GONE
            binding?.templateVoiceDetector?.visibility = View.GONE
        }
    }

    override fun initView() {
        // Runs before sharePef is created, which works because loadAds never reads preferences.
        loadAds()
        sharePef = MySharePreference(this@VoiceDetectorActivity)
        binding?.btnPlay?.isSelected = false
        startRecordAnimation()
    }

    override fun handleEvents() {
        binding?.btnHomeSelected?.setOnClickListener {
            val intent = Intent(this@VoiceDetectorActivity, HomeActivity::class.java)
            if (isPremiumUpgraded(this@VoiceDetectorActivity)) {
                startActivity(intent)
                finish()
            } else {
                // Passes isFinish so that this screen is closed after the ad, as in the premium
                // branch above.
                showAds(intent, isFinish = true)
            }
        }
        binding?.btnPlay?.setOnClickListener {
            val usedCount = sharePef.getValueInt("FREE_VOICE_DETECTOR", 0)
            Log.d("zzzzzzzzzz", "Number of voice detect $usedCount")
            Log.d("zzzzzzzzzz", "VOICE_DETECTOR_TIME_FREE ${Constants.VOICE_DETECTOR_TIME_FREE}")
            if (isRecordAudioPermissionGranted(this@VoiceDetectorActivity)) {
                // This gate runs on both taps. Since the counter only grows at the finishing tap,
                // a scan that started under the limit can always be finished.
                if (!mIsUserEarnedReward && usedCount >= Constants.VOICE_DETECTOR_TIME_FREE && !isPremiumUpgraded(
                        this@VoiceDetectorActivity
                    )
                ) {
                    showWatchVideoDialog()
                } else {
                    // isSelected records which of the two taps this is: false starts scanning,
                    // true finishes and counts.
                    if (!it.isSelected) {
                        binding?.tvRecordStatus?.setText(R.string.txt_tap_to_finish)
                        binding?.btnDetector?.setImageResource(R.drawable.bg_btn_recording)
                        startScanning()
                        it.isSelected = true
                    } else {
                        // Counts the scan before the result appears, so a scan that is cut short
                        // by leaving the screen still uses up a free try.
                        sharePef.setValueInt(
                            "FREE_VOICE_DETECTOR",
                            (sharePef.getValueInt("FREE_VOICE_DETECTOR", 0) + 1)
                        )
                        // Uses up the reward, so the next scan over the limit asks for a video
                        // again.
                        mIsUserEarnedReward = false
                        startRecordAnimation()
                        binding?.btnDetector?.setImageResource(R.drawable.bg_btn_record)
                        // Stays disabled until resetView runs on the next onResume.
                        binding?.btnPlay?.isEnabled = false
                        mTimer?.start()
                        it.isSelected = false
                        stopDotAnimation()
                        binding?.tvNotification?.text =
                            getString(R.string.txt_result_notification_2)
                        binding?.tvRecordStatus?.visibility = View.GONE
                    }
                }
            } else {
                showPermissionDialog(false)
            }

        }
    }

    private fun showWatchVideoDialog() {
        val binding = LayoutDialogAskWatchAdsBinding.inflate(layoutInflater)
        val dialog = onCreateDialog(
            activity = this@VoiceDetectorActivity,
            view = binding.root,
            isCancelable = true
        )
        dialog.show()
        binding.btnClose.setOnClickListener {
            dialog.cancel()
        }
        binding.btnWatchAds.setOnClickListener {
            dialog.cancel()
            // Passes this activity for each of its first three arguments; the activity also
            // implements both listener interfaces this class declares.
            RewardAdsManager.showRewardAds(
                this, this, this,
                R.string.liedetector_reward_ads_voice_detector_id
            )
        }
    }

    private fun processingDetector() {
        // Its handleMessage ignores the message code and always calls setResult on the main
        // thread.
        val resultHandler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                setResult()
            }
        }
        mRunnable = Runnable {
            resultHandler.sendEmptyMessage(4)
        }

        // The result arrives 2500 ms after the timer ends, so about 6.5 s after the finishing tap
        // in total.
        mRunnable?.let { mHandler.postDelayed(it, 2500) }
    }

    private fun startRecordAnimation() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.infinite)
        binding?.btnDetector?.startAnimation(animation)
    }

    private fun setResult() {
        binding?.imgLie?.setImageResource(R.drawable.kq_normal)
        binding?.imgTrue?.setImageResource(R.drawable.kq_normal)
        binding?.tvNotification?.text = getString(R.string.txt_the_result_is_ready)
        showResultDialog(3)
    }

    override fun onPause() {
        super.onPause()
        // Cancels both the countdown and the queued result. A scan left mid-way is dropped, and
        // onResume then shows the idle view.
        clearRunnable()
    }

    override fun onResume() {
        super.onResume()
        showRateTheFirst()
        // Ends the dots of a scan still running, resets the buttons and images, and shows the
        // reward icon before the check below may hide it again.
        stopDotAnimation()
        resetView()
        // The icon stays visible only when no reward has been earned, the counter has reached the
        // free limit, and the user is not premium. For example, if the limit were 3 and the
        // counter were 3, the icon would show.
        if (mIsUserEarnedReward || sharePef.getValueInt(
                "FREE_VOICE_DETECTOR",
                0
            ) < Constants.VOICE_DETECTOR_TIME_FREE || isPremiumUpgraded(this)
        ) {
            binding?.imvAdsReward?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearRunnable()
        stopDotAnimation()
    }

    private fun clearRunnable() {
        mTimer?.cancel()
        // Cleared after removal, so a second call from onDestroy after onPause does nothing.
        mRunnable?.let {
            mHandler.removeCallbacks(it)
            mRunnable = null
        }
    }

    private fun resetView() {
        binding?.btnPlay?.isEnabled = true
        binding?.btnPlay?.isSelected = false
        binding?.tvRecordStatus?.visibility = View.VISIBLE
        binding?.imgLie?.setImageResource(R.drawable.kq_normal)
        binding?.imgTrue?.setImageResource(R.drawable.kq_normal)
        binding?.btnDetector?.setImageResource(R.drawable.bg_btn_record)
        binding?.tvNotification?.text =
            getString(R.string.txt_press_notification) + "..."
        binding?.tvRecordStatus?.setText(R.string.txt_tap_to_start)
        startRecordAnimation()

        // Always shown here; onResume hides it again when a scan is currently allowed.
        binding?.imvAdsReward?.visibility = View.VISIBLE

    }

    /**
     * A failed load or show still grants the scan, so a missing ad does not block the user.
     */
    override fun onLoadFailOrShowFail() {
        mIsUserEarnedReward = true
        binding?.imvAdsReward?.visibility = View.GONE
    }

    /**
     * Dismissing the ad grants the scan whether or not onUserEarnedReward fired.
     */
    override fun onRewardAdDismissed() {
        mIsUserEarnedReward = true
        binding?.imvAdsReward?.visibility = View.GONE
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        mIsUserEarnedReward = true
    }

    private fun stopDotAnimation() {
        isScanning = false
        // Clears the flag as well, so a run that was already dequeued will not post itself again.
        dotHandler.removeCallbacks(dotRunnable)
    }

    private fun startScanning() {
        isScanning = true
        // Posts at once, so the first dot appears right away and later ones follow every 500 ms.
        dotHandler.post(dotRunnable)
    }

    /**
     * Under the free limit this grants a scan and hides the reward icon as INVISIBLE, which keeps
     * its space. In the same case, onResume and the ad callbacks use GONE instead.
     */
    fun handleFreeUseFunction(numberScan: Int) {
        if (numberScan < Constants.VOICE_DETECTOR_TIME_FREE) {
            binding?.imvAdsReward?.visibility = View.INVISIBLE
            mIsUserEarnedReward = true
        }
    }

}
