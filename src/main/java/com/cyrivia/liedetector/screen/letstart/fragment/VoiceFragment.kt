/*
 * Runs a simulated voice lie check. Tapping the play button once shows the recording animation,
 * and tapping again starts a four-second timer that alternates the true and lie images every half
 * second. When the timer ends, setCheckedText posts four delayed steps on mHandler that update the
 * notification text; at the last step, setResult picks the outcome and opens the result dialog.
 * mIsKilledRunnable is shared between those steps and stopDetector, which sets it so queued steps
 * do nothing, and the second tap clears it before a new round. Without record-audio permission,
 * the button asks LetStartActivity to show its permission dialog instead.
 */
package com.cyrivia.liedetector.screen.letstart.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.extension.getCompatColor
import com.cyrivia.liedetector.extension.isRecordAudioPermissionGranted
import com.cyrivia.liedetector.extension.showResultDialog
import com.cyrivia.liedetector.screen.letstart.LetStartActivity
import com.cyrivia.liedetector.utils.Settings

class VoiceFragment : Fragment() {
    /**
     * Holds only the most recently posted step; stopDetector treats non-null as the sign that a
     * round has been scheduled.
     */
    private var mRunnable: Runnable? = null
    /**
     * Checked by each posted step before it sends its message.
     */
    private var mIsKilledRunnable = false

    companion object {
        @JvmStatic
        fun newInstance() = VoiceFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_voice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        handleEvents()
    }

    private fun initView() {
        // Infinite repeat keeps the recording animation looping until the second tap hides it.
        requireView().findViewById<LottieAnimationView>(R.id.lottieViewRecord).repeatCount = LottieDrawable.INFINITE
        startRecordAnimation()
    }

    private fun handleEvents() {
        requireView().findViewById<FrameLayout>(R.id.btnPlay).setOnClickListener {
            if (requireContext().isRecordAudioPermissionGranted()) {
                // The play icon's visibility is the only record of which phase the button is in:
                // visible means idle, and gone means recording.
                if (requireView().findViewById<ImageView>(R.id.ivPlay).visibility == View.VISIBLE) {
                    requireView().findViewById<ImageView>(R.id.ivPlay).visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottieViewRecord).visibility = View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.lottieViewRecord).playAnimation()
                    requireView().findViewById<TextView>(R.id.tvRecordStatus).setText(R.string.txt_tap_to_finish)
                } else {
                    requireView().findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.lottieViewRecord).visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottieViewRecord).clearAnimation()
                    startRecordAnimation()
                    requireView().findViewById<TextView>(R.id.tvRecordStatus).visibility = View.INVISIBLE
                    // The timer starts only on the second tap, when the recording animation is
                    // stopped, so the first tap only shows the recording state. Steps still queued
                    // from an earlier round are dropped and a stop of that round is cleared.
                    mHandler!!.removeCallbacksAndMessages(null)
                    mIsKilledRunnable = false
                    mTimer.start()
                }
            } else {
                // The check keeps the cast from throwing when the context is not a
                // LetStartActivity, in which case the tap does nothing.
                if (requireContext() is LetStartActivity) {
                    (requireContext() as LetStartActivity).showPermissionDialog(false)
                }
            }
        }
    }

    /**
     * 4000 ms in 500 ms ticks gives about eight ticks. onStop cancels the timer, so an interrupted
     * round never reaches onFinish.
     */
    private val mTimer: CountDownTimer =
        object : CountDownTimer(4000, 500) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks alternate by half-second slot. With about 3500 ms left the slot is 7,
                // which is odd, so the lie image lights; near 3000 ms it is 6, which is even, so
                // the true image lights.
                val count = ((millisUntilFinished / 500).toInt()) % 2
                when (count) {
                    0 -> {
                        requireView().findViewById<ImageView>(R.id.imgLie).setImageResource(R.drawable.kq_normal)
                        requireView().findViewById<ImageView>(R.id.imgTrue).setImageResource(R.drawable.kq_true)
                    }

                    1 -> {
                        requireView().findViewById<ImageView>(R.id.imgLie).setImageResource(R.drawable.kq_false)
                        requireView().findViewById<ImageView>(R.id.imgTrue).setImageResource(R.drawable.kq_normal)
                    }
                }
            }

            override fun onFinish() {

                requireView().findViewById<ImageView>(R.id.imgTrue).setImageResource(R.drawable.kq_normal)
                requireView().findViewById<ImageView>(R.id.imgLie).setImageResource(R.drawable.kq_normal)
                // Starts the timed text steps that lead to the result.
                setCheckedText()
                requireView().findViewById<ImageView>(R.id.imgScan).clearAnimation()
                requireView().findViewById<ImageView>(R.id.imgScan).visibility = View.INVISIBLE
                // enable btn detector
                requireView().findViewById<ImageView>(R.id.btnEnableDetector).visibility = View.VISIBLE
            }

        }

    /**
     * Shows the first progress text in green at 17sp. The handler then switches it to later texts
     * at 1, 1.5 and 2 s and hands over to setResult at 2.5 s, all measured from this call.
     */
    private fun setCheckedText() {
        requireView().findViewById<TextView>(R.id.tvNotification).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvNotification).setText(R.string.txt_result_notification_1)
        setColorResultText()
        // A new main-looper handler is made each round to receive the step numbers; it is separate
        // from mHandler, which only holds the delayed runnables.
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Steps can arrive after the view is destroyed; without this check, requireView
                // would throw.
                if (view?.findViewById<TextView>(R.id.tvNotification) == null) {
                    return
                }
                when (msg.what) {
                    1 -> requireView().findViewById<TextView>(R.id.tvNotification).setText(R.string.txt_result_notification_2)
                    2 -> requireView().findViewById<TextView>(R.id.tvNotification).setText(R.string.txt_result_notification_4)
                    3 -> requireView().findViewById<TextView>(R.id.tvNotification).setText(R.string.txt_result_notification_5)
                    4 -> {
                        setResult()

                        if (requireView().findViewById<ImageView>(R.id.btnEnableDetector) != null) {
                            requireView().findViewById<ImageView>(R.id.btnEnableDetector).visibility = View.GONE
                        }
                        (activity as LetStartActivity).mKeyCode = 0
                        requireView().findViewById<TextView>(R.id.tvNotification).textSize = 20f
                    }
                }
            }
        }
        // Step through the progress messages every half second, then show the result
        mRunnable = Runnable {
            // A round stopped by stopDetector returns here; the next round clears the flag.
            if (mIsKilledRunnable) return@Runnable
            handler.sendEmptyMessage(1)
        }
        mHandler!!.postDelayed(mRunnable!!, 1000)

        mRunnable = Runnable {
            if (mIsKilledRunnable) return@Runnable
            handler.sendEmptyMessage(2)
        }
        mHandler!!.postDelayed(mRunnable!!, 1500)
        mRunnable = Runnable {
            if (mIsKilledRunnable) return@Runnable
            handler.sendEmptyMessage(3)
        }
        mHandler!!.postDelayed(mRunnable!!, 2000)

        mRunnable = Runnable {
            if (mIsKilledRunnable) return@Runnable
            handler.sendEmptyMessage(4)
        }
        mHandler!!.postDelayed(mRunnable!!, 2500)
    }

    /**
     * Shared by the tap handler, which clears it before each round, by setCheckedText, which posts
     * to it, and by stopDetector.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Restarts the looping animation on the detector image. It is called on view creation, on each
     * resume, after the second tap and after a stop.
     */
    private fun startRecordAnimation() {
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.infinite)
        requireView().findViewById<ImageView>(R.id.btnDetector).startAnimation(anim)
    }

    private fun setColorResultText() {
        requireView().findViewById<TextView>(R.id.tvNotification).setTextColor(
            requireContext().getCompatColor(R.color.color_green)
        )
        requireView().findViewById<TextView>(R.id.tvNotification).textSize = 17f
    }

    private fun setResult() {
        if (requireContext() == null) return
        // With mKeyCode 0, the outcome is a random pick of these two drawables and is true only
        // when kq_true is drawn; any other key code uses the activity's mResult instead.
        val list = arrayOf(R.drawable.kq_false, R.drawable.kq_true)
        val value = list.random()
        // Guards the late call that arrives from the handler.
        if (isAdded) {
            if (requireContext() is LetStartActivity) {
                requireView().findViewById<ImageView>(R.id.imgLie).setImageResource(R.drawable.kq_normal)
                requireView().findViewById<ImageView>(R.id.imgTrue).setImageResource(R.drawable.kq_normal)
                requireView().findViewById<TextView>(R.id.tvNotification).run {
                    setText(R.string.txt_the_result_is_ready)
                    setTypeface(Typeface.DEFAULT_BOLD)
                    setTextColor(
                        requireContext().getCompatColor(R.color.color_green)
                    )
                    textSize = 20f
                }
                if ((requireContext() as LetStartActivity).mKeyCode == 0) {
                    showResultDialog(this, value == R.drawable.kq_true, 2)
                } else {
                    showResultDialog(
                        this, (requireContext() as LetStartActivity).mResult, 2
                    )
                }
            }
        }
    }

    /**
     * Resets the prompt and matches its colour to the theme: theme 0 uses black, and any other
     * theme uses white.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextView>(R.id.tvNotification).setText(R.string.txt_press_notification)
        if (Settings.themeId == 0) {
            requireView().findViewById<TextView>(R.id.tvNotification)
                .setTextColor(requireContext().getCompatColor(R.color.black))
        } else {
            requireView().findViewById<TextView>(R.id.tvNotification)
                .setTextColor(requireContext().getCompatColor(R.color.white))
        }
        startRecordAnimation()
    }

    /**
     * Only the timer is cancelled here; steps already posted by setCheckedText still run after the
     * fragment stops.
     */
    override fun onStop() {
        super.onStop()
        mTimer.cancel()
    }

    /**
     * Does nothing when no round has been scheduled since mRunnable was last cleared. Otherwise it
     * sets the stop flag so every queued step returns without sending, hides the detector button
     * and the recording animation, resets both result images and restarts the detector animation.
     */
    fun stopDetector() {
        if (mRunnable != null) {
            mIsKilledRunnable = true
            mHandler!!.removeCallbacks(mRunnable!!)
            mRunnable = null
            requireView().findViewById<ImageView>(R.id.btnEnableDetector).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.lottieViewRecord).visibility =
            View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.imgLie).setImageResource(R.drawable.kq_normal)
            requireView().findViewById<ImageView>(R.id.imgTrue).setImageResource(R.drawable.kq_normal)
            startRecordAnimation()
        }
    }
}
