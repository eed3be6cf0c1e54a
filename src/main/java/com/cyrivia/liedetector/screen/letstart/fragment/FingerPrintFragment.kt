/*
 * Runs a press-and-hold scan screen. Holding btnDetector starts a scan animation, a heartbeat,
 * vibration and a 4-second CountDownTimer that flashes the two indicators; releasing early undoes
 * all of it. When the timer finishes, setCheckedText queues four delayed steps on mHandler that
 * change the notification text, and the last step calls setResult, which opens the result dialog.
 * mIsKilledRunnable and mRunnable are shared by those steps, the touch handler and stopDetector so
 * that a running sequence can be silenced, and ACTION_DOWN empties the queue before each new scan.
 * setInfiniteFlickerImage restarts the idle flicker on btnDetector whenever the screen goes back
 * to waiting.
 */
package com.cyrivia.liedetector.screen.letstart.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.extension.getCompatColor
import com.cyrivia.liedetector.extension.showResultDialog
import com.cyrivia.liedetector.screen.letstart.LetStartActivity
import com.cyrivia.liedetector.utils.Settings

class FingerPrintFragment : Fragment() {

    /**
     * Set by stopDetector so that step runnables already posted return without sending their
     * message; ACTION_DOWN clears it again for the next scan.
     */
    private var mIsKilledRunnable = false
    /**
     * Main-looper handler that holds the delayed result steps, so they run on the UI thread and
     * can be emptied in one call on ACTION_DOWN.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Reassigned for each step in setCheckedText, so after scheduling it refers only to the
     * message-4 runnable; stopDetector treats null as no sequence to stop.
     */
    private var mRunnable: Runnable? = null

    /**
     * Lasts 4000 ms with a tick every 500 ms, matching the 4000 ms vibration; ACTION_DOWN starts
     * it again from the full length, while release and onStop cancel it.
     */
    private var mTimer: CountDownTimer? = object : CountDownTimer(4000, 500) {

        // Alternate the lie / true indicators on every tick
        override fun onTick(millisUntilFinished: Long) {
            // The number of whole 500 ms steps left decides the phase: about 3990 ms left gives 7,
            // which is odd, so the lie image is lit; about 3490 ms gives 6, which is even, so the
            // true image is lit, and the two swap on each tick.
            when ((millisUntilFinished / 500).toInt() % 2) {
                0 -> {
                    view?.findViewById<ImageView>(R.id.imgLie)?.setImageResource(R.drawable.kq_normal)
                    view?.findViewById<ImageView>(R.id.imgTrue)?.setImageResource(R.drawable.kq_true)
                }
                1 -> {
                    view?.findViewById<ImageView>(R.id.imgLie)?.setImageResource(R.drawable.kq_false)
                    view?.findViewById<ImageView>(R.id.imgTrue)?.setImageResource(R.drawable.kq_normal)
                }
            }
        }

        // This runs only if the finger is held for the full 4000 ms. Releasing early goes through
        // ACTION_UP (or ACTION_CANCEL), which cancels the timer, so the result sequence never
        // starts.
        override fun onFinish() {
            view?.findViewById<ImageView>(R.id.imgTrue)?.setImageResource(R.drawable.kq_normal)
            view?.findViewById<ImageView>(R.id.imgLie)?.setImageResource(R.drawable.kq_normal)
            // Starts the delayed text and result sequence while btnEnableDetector is shown; step 4
            // hides that button again.
            setCheckedText()
            view?.findViewById<ImageView>(R.id.imgScan)?.clearAnimation()
            view?.findViewById<ImageView>(R.id.imgScan)?.visibility = View.INVISIBLE
            view?.findViewById<ImageView>(R.id.btnEnableDetector)?.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FingerPrintFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_finger_print, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInfiniteFlickerImage()

        handleEvents()
    }

    @SuppressLint("HandlerLeak")
    private fun setCheckedText() {
        view?.findViewById<TextView>(R.id.tvNotification)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tvNotification)?.setText(R.string.txt_result_notification_1)
        setColorResultText()

        // Messages 1 to 3 only replace the notification text and message 4 ends the sequence; the
        // null check makes every message do nothing once the fragment's view is gone.
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (view?.findViewById<TextView>(R.id.tvNotification) == null) return

                when (msg.what) {
                    1 -> view?.findViewById<TextView>(R.id.tvNotification)
                        ?.setText(R.string.txt_result_notification_2)
                    2 -> view?.findViewById<TextView>(R.id.tvNotification)
                        ?.setText(R.string.txt_result_notification_4)
                    3 -> view?.findViewById<TextView>(R.id.tvNotification)
                        ?.setText(R.string.txt_result_notification_5)
                    4 -> {
                        // setResult reads mKeyCode before it is set back to 0 below, so the value
                        // held before this step decides which dialog form opens.
                        setResult()

                        if (view?.findViewById<ImageView>(R.id.btnEnableDetector) != null) {
                            view?.findViewById<ImageView>(R.id.btnEnableDetector)?.visibility =
                                View.GONE
                        }

                        setInfiniteFlickerImage()

                        (activity as LetStartActivity).mKeyCode = 0

                        view?.findViewById<TextView>(R.id.tvNotification)?.textSize = 20F
                    }
                }
            }
        }.apply {
            mRunnable = Runnable {
                // The flag is read when the runnable runs, not when it is posted, so stopDetector
                // can silence steps it never removes.
                if (mIsKilledRunnable) return@Runnable
                sendEmptyMessage(1)
            }
            // All four runnables are posted at about the same moment, so each delay counts from
            // the end of the timer: 500 ms for message 1, then 1500, 2000 and 2500 ms, giving gaps
            // of 1000, 500 and 500 ms.
            mHandler.postDelayed(mRunnable!!, 1500 - 1000)
        }.apply { mRunnable = Runnable {
            if (mIsKilledRunnable) return@Runnable
            sendEmptyMessage(2) }
            mHandler.postDelayed(mRunnable!!, 3000 - 1500) }.apply {
            mRunnable = Runnable {
                if (mIsKilledRunnable) return@Runnable
                sendEmptyMessage(3) }
            mHandler.postDelayed(mRunnable!!, 5000 - 3000) }.apply {
            mRunnable = Runnable {
                if (mIsKilledRunnable) return@Runnable
                sendEmptyMessage(4) }
            mHandler.postDelayed(mRunnable!!, 6000 - 3500)
        }
    }

    /**
     * Styling for the intermediate checking messages; setResult later makes the text bold and sets
     * its size to 20.
     */
    private fun setColorResultText() { with(requireView().findViewById<TextView>(R.id.tvNotification)) {
        setTextColor(requireContext().getCompatColor(R.color.color_green))
        textSize = 17F } }

    private fun setResult() {
        if (requireContext() == null) return
        // context is the host activity, so the method goes on only while the fragment is attached
        // to a LetStartActivity.
        if (isAdded && context is LetStartActivity) {
            // Picked from two entries and never drawn, since both indicators are reset below; it
            // only feeds the dialog argument when mKeyCode is 0.
            val drawable = arrayOf(R.drawable.kq_false, R.drawable.kq_true).random()

            if (view?.findViewById<ImageView>(R.id.imgLie) != null &&
                view?.findViewById<ImageView>(R.id.imgTrue) != null &&
                view?.findViewById<TextView>(R.id.tvNotification) != null) {

                view?.findViewById<ImageView>(R.id.imgLie)?.setImageResource(R.drawable.kq_normal)
                view?.findViewById<ImageView>(R.id.imgTrue)?.setImageResource(R.drawable.kq_normal)

                view?.findViewById<TextView>(R.id.tvNotification)?.apply {
                    setText(R.string.txt_the_result_is_ready)
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(requireContext().getCompatColor(R.color.color_green))
                    textSize = 20F
                }
            }

            // A nonzero mKeyCode opens the dialog through the no-argument showResultDialog and
            // ignores the random pick.
            if ((context as LetStartActivity).mKeyCode == 0) {
                showResultDialog(drawable == R.drawable.kq_true)
            } else {
                showResultDialog()
            }
        }
    }

    private fun handleEvents() {
        view?.findViewById<ImageView>(R.id.imgBack)?.setOnClickListener {
            (requireActivity() as LetStartActivity).showAds()
        }

        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.move_up_down_infinite)

        view?.findViewById<ImageView>(R.id.btnDetector)?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {

                    // start detector

                    // Steps still queued from the previous scan are dropped before the flag is
                    // reset, so they cannot change the text or open the dialog during this scan.
                    mHandler.removeCallbacksAndMessages(null)
                    // A stopDetector call during the previous scan leaves this true; without the
                    // reset, every step of the next result sequence would return early.
                    mIsKilledRunnable = false

                    // set text

                    if (Settings.themeId == 0) {
                        // themeId 0 gets black text and any other value gets white; onResume
                        // applies the same rule.
                        view?.findViewById<TextView>(R.id.tvNotification)?.setTextColor(
                            requireContext().getCompatColor(R.color.black)
                        )
                    } else {
                        view?.findViewById<TextView>(R.id.tvNotification)?.setTextColor(
                            requireContext().getCompatColor(R.color.white)
                        )
                    }

                    view?.findViewById<TextView>(R.id.tvNotification)?.apply {
                        visibility = View.INVISIBLE
                        // ACTION_UP checks for this blank text to tell an early release from one
                        // after onFinish, which sets its own text.
                        setText("")
                        typeface = Typeface.DEFAULT
                        textSize = 23.0F
                    }

                    // animation scan

                    view?.findViewById<ImageView>(R.id.imgScan)?.apply {
                        visibility = View.VISIBLE
                        startAnimation(anim)
                    }

                    view?.findViewById<LottieAnimationView>(R.id.animHeartBeat)?.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }

                    // clear animation

                    view?.findViewById<ImageView>(R.id.btnDetector)?.clearAnimation()

                    // vibrate

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Below API 26 no vibration starts, but the cancel call on release still
                        // runs.
                        vibrator.vibrate(VibrationEffect.createOneShot(4000, VibrationEffect.DEFAULT_AMPLITUDE))
                    }

                    // start timer

                    mTimer?.run { start() }

                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                    setInfiniteFlickerImage()

                    // The text is still the blank set on ACTION_DOWN only when the finger lifted
                    // before onFinish, so only an early release shows the waiting message; after
                    // onFinish, the text and the queued steps are left as they are.
                    if (view?.findViewById<TextView>(R.id.tvNotification)?.text == "") {
                        view?.findViewById<TextView>(R.id.tvNotification)?.run {
                            setText(R.string.txt_waiting_notification)
                            visibility = View.VISIBLE
                        }
                    }
                    view?.findViewById<LottieAnimationView>(R.id.animHeartBeat)?.visibility =
                        View.INVISIBLE

                    view?.findViewById<ImageView>(R.id.imgLie)
                        ?.setImageResource(R.drawable.kq_normal)
                    view?.findViewById<ImageView>(R.id.imgTrue)
                        ?.setImageResource(R.drawable.kq_normal)

                    vibrator.cancel()

                    view?.findViewById<ImageView>(R.id.imgScan)?.apply {
                        visibility = View.INVISIBLE
                        clearAnimation()
                    }

                    // This does not affect steps already queued by onFinish; only stopDetector or
                    // the next ACTION_DOWN stops those.
                    mTimer?.cancel()

                }
            }
            // Returning true for every event consumes the gesture, which lets this listener
            // receive the ACTION_UP or ACTION_CANCEL that follows ACTION_DOWN.
            return@setOnTouchListener true
        }
    }

    private fun setInfiniteFlickerImage() {
        if (requireContext() == null) return
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.infinite)
        // ACTION_DOWN clears this animation, and release, step 4, onResume and stopDetector start
        // it again.
        view?.findViewById<ImageView>(R.id.btnDetector)?.startAnimation(animation)
    }

    override fun onResume() {
        super.onResume()

        // Each resume puts back the press prompt and the theme colour, replacing any result or
        // waiting message left before the pause.
        view?.findViewById<TextView>(R.id.tvNotification)?.setText(R.string.txt_press_notification)

        if (Settings.themeId == 0) {
            view?.findViewById<TextView>(R.id.tvNotification)?.setTextColor(
                requireContext().getCompatColor(R.color.black)
            )
        } else {
            view?.findViewById<TextView>(R.id.tvNotification)?.setTextColor(
                requireContext().getCompatColor(R.color.white)
            )
        }

        setInfiniteFlickerImage()
    }

    override fun onStop() {
        super.onStop()
        // Only the timer is cancelled here; steps already posted to mHandler can still run while
        // the fragment is stopped.
        mTimer?.cancel()
    }

    fun stopDetector() {
        // Does nothing when mRunnable is null, meaning no result sequence has been scheduled since
        // the last stop.
        mRunnable?.let {
            mIsKilledRunnable = true
            // This removes only the message-4 runnable; the earlier steps stay queued but return
            // early because of the flag set above.
            mHandler.removeCallbacks(it)
            mRunnable = null

            // The views are reset only when all four are found; in either case, the flicker
            // restarts below.
            if (view?.findViewById<ImageView>(R.id.btnEnableDetector) != null &&
                view?.findViewById<LottieAnimationView>(R.id.animHeartBeat) != null &&
                view?.findViewById<ImageView>(R.id.imgLie) != null &&
                view?.findViewById<ImageView>(R.id.imgTrue) != null) {

                view?.findViewById<ImageView>(R.id.btnEnableDetector)?.visibility = View.GONE
                view?.findViewById<LottieAnimationView>(R.id.animHeartBeat)?.visibility = View.INVISIBLE
                view?.findViewById<ImageView>(R.id.imgLie)?.setImageResource(R.drawable.kq_normal)
                view?.findViewById<ImageView>(R.id.imgTrue)?.setImageResource(R.drawable.kq_normal)
            }

            setInfiniteFlickerImage()
        }
    }
}
