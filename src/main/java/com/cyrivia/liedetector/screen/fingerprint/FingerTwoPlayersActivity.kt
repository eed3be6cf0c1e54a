/*
 * A two-player lie-detector screen. After the start button is tapped, each player holds a
 * fingerprint button; one player holding alone gets a blinking light and scan on their side, and
 * both holding at once starts a five-second detection. The detection vibrates, alternates the two
 * result lights, and then shows a random true or false answer for each player in a result dialog.
 * Releasing either button before the countdown ends cancels the round through stopDetect. The
 * three flags and the two Timers are the shared state that both touch listeners, the countdown and
 * the cleanup methods read and reset.
 */
package com.cyrivia.liedetector.screen.fingerprint

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.databinding.ActivityFingerTwoPlayersBinding
import com.cyrivia.liedetector.dialog.RateUsResultDialog
import com.cyrivia.liedetector.extension.startScanAnimation
import com.cyrivia.liedetector.extension.vibrateOneShot
import com.cyrivia.liedetector.extension.vibrator
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.utils.MySharePreference
import com.cyrivia.liedetector.utils.Utils

import java.util.Timer
import java.util.TimerTask

class FingerTwoPlayersActivity : BaseActivity<ActivityFingerTwoPlayersBinding>() {
    private var mIsDetecting = false
    private var mIsPlayer1Touching = false
    private var mIsPlayer2Touching = false

    private var mRunnable: Runnable? = null
    private var mTimer: Timer? = null
    private var mTimer2: Timer? = null
    private lateinit var sharePref: MySharePreference

    /**
     * Runs for 5000 ms with a tick every 500 ms. Reaching onFinish is the only path to a result,
     * so cancelling it first means no answer is produced. Integer division turns the time left
     * into a tick count, for example 4500 ms gives 9, which is odd and lights imgLie, while 4000
     * ms gives 8, which is even and lights imgTrue.
     */
    private var mCountDownTimer = object : CountDownTimer(5000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            // Alternate the two result lights on every half-second tick
            val ticksLeft = (millisUntilFinished / 500).toInt()

            when (ticksLeft % 2) {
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
            processingRandomResult()
        }
    }
    private val mHandler = Handler(Looper.getMainLooper())
    private var isFriendsPlayer: Boolean = true

    override fun getViewBinding(): ActivityFingerTwoPlayersBinding {
        return ActivityFingerTwoPlayersBinding.inflate(layoutInflater)
    }

    /**
     * The collapsible banner is only requested when the container view exists, and AdsManager
     * decides whether it collapses.
     */
    private fun loadAds() {
        binding?.frContainer?.let { view ->
            Utils.loadCollapseBannerAds(
                this, view,
                isShowCollap = AdsManager.isShowCollapFingerScanTwoPlayersAds,
            )
        }
    }

    override fun onResume() {
        super.onResume()

        showRateTheFirst()
    }

    /**
     * Runs on every resume, so the rating dialog appears each time it is resumed while the
     * first-result key is false and both other keys are true; nothing in this class changes these
     * keys.
     */
    private fun showRateTheFirst() {
        val isShowDialogResultTheFirst = sharePref.getValueBoolean("SHOW_DIALOG_RESULT_THE_FIRST")

        if (!isShowDialogResultTheFirst) {
            if (sharePref.getValueBoolean("OPEN_SPLASH_THE_FIRST")) {
                if (sharePref.getValueBoolean("CLICK_SHOW_DIALOG_RESULT")) {
                    showRating()
                }
            }
        }
    }

    private fun showRating() {
        RateUsResultDialog(this).show()
    }

    /**
     * The sharePref field is set here, before any onResume call reads it.
     */
    override fun initView() {
        loadAds()

        sharePref = MySharePreference(this)
        // Both fingerprint buttons stay disabled until the start button's click handler enables
        // them.
        binding?.btnDetector?.isEnabled = false
        binding?.btnDetector2?.isEnabled = false

        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.sldie_up_and_down)
        binding?.btnLetStart?.startAnimation(animation)

        playerName1 = intent.getStringExtra("PLAYER_NAME_1").toString()
        playerName2 = intent.getStringExtra("PLAYER_NAME_2").toString()

        // A missing extra counts as a friends game.
        isFriendsPlayer = intent.getBooleanExtra("IS_FRIEND_PLAYER", true)
        binding?.tvPlayerName1?.text = playerName1
        binding?.tvPlayerName2?.text = playerName2

        binding?.tvQuestion?.text = intent.getStringExtra("QUESTION_FOR_TWO_PLAYERS")
    }

    /**
     * Called from the countdown's onFinish. It tears down the detection visuals and timers before
     * setResult re-enables the buttons. Clearing the touch flags means both players must press
     * again before another round can start.
     */
    private fun processingRandomResult() {
        binding?.btnDetector?.isEnabled = false
        binding?.btnDetector2?.isEnabled = false

        binding?.lottieViewDetecting?.visibility = View.GONE
        binding?.lottieViewDetecting?.cancelAnimation()

        binding?.imgScan?.clearAnimation()
        binding?.imgScan?.visibility = View.INVISIBLE

        vibrator?.cancel()
        mCountDownTimer?.cancel()
        binding?.imgScanPlayer2?.clearAnimation()

        setInfiniteFlickerImage()

        clearTimer()

        mIsPlayer1Touching = false
        mIsPlayer2Touching = false

        setResult()
    }

    private fun setResult() {
        binding?.btnDetector?.isEnabled = true
        binding?.btnDetector2?.isEnabled = true

        mIsDetecting = false

        // Each player's answer is drawn independently, so all four true/false combinations are
        // equally likely.
        val responseForPlayer1: Boolean = arrayOf(true, false).random()
        val responseForPlayer2: Boolean = arrayOf(true, false).random()

        binding?.imgLie?.setImageResource(R.drawable.kq_normal)
        binding?.imgTrue?.setImageResource(R.drawable.kq_normal)

        binding?.tvQuestion?.visibility = View.VISIBLE

        resetTextGuideView()
        binding?.tvGuide?.visibility = View.VISIBLE

        setInfiniteFlickerImage()

        showResultDialog(responseForPlayer1, responseForPlayer2, false, 2, isFriendsPlayer)
        stopAudio()
    }

    override fun handleEvents() {
        binding?.btnLetStart?.setOnClickListener {
            binding?.tvQuestion?.visibility = View.VISIBLE
            setInfiniteFlickerImage()

            binding?.tvGuide?.visibility = View.VISIBLE
            binding?.btnLetStart?.visibility = View.GONE
            binding?.btnLetStart?.clearAnimation()
            binding?.lnLight?.visibility = View.VISIBLE

            binding?.btnDetector?.isEnabled = true
            binding?.btnDetector2?.isEnabled = true
        }

        // Player 2 owns imgLie and imgScanPlayer2. Returning true consumes the press, so the later
        // up or cancel event also reaches this listener.
        binding?.btnDetector2?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    mIsPlayer2Touching = true
                    Log.d("22222222222", "ACTION_DOWN play2")

                    // Alone, player 2 gets a fresh Timer for the blinking light. If player 1 is
                    // already holding, the round begins instead.
                    if (!mIsPlayer1Touching) {
                        mTimer2 = Timer()
                        binding?.imgLie?.let { imgLie -> startRedLightAnim(mTimer2, imgLie) }
                        binding?.imgScanPlayer2?.startScanAnimation()
                        startGuideAnimation()

                        binding?.btnDetector2?.clearAnimation()
                    } else {
                        startDetecting()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mIsPlayer2Touching = false

                    if (!mIsPlayer1Touching) {
                        binding?.imgScanPlayer2?.clearAnimation()

                        resetTextGuideView()
                        setInfiniteFlickerImage()
                        binding?.imgLie?.setImageResource(R.drawable.kq_normal)
                    }
                    Log.d("22222222222", "ACTION_UP play2")

                    // Runs on every release, so it also stops the blinking light and scan of a
                    // player who is still holding.
                    stopDetect()
                }
            }

            return@setOnTouchListener true
        }

        // Mirrors player 2's listener with imgTrue, imgScan and mTimer. Only player 1's press
        // starts the audio, and only player 1's release stops it.
        binding?.btnDetector?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    playAudio()
                    mIsPlayer1Touching = true

                    if (!mIsPlayer2Touching) {
                        Log.d("22222222222", "ACTION_DOWN play1")
                        mTimer = Timer()
                        binding?.imgTrue?.let { imgTrue -> startRedLightAnim(mTimer, imgTrue) }
                        binding?.imgScan?.startScanAnimation()
                        startGuideAnimation()

                        binding?.btnDetector?.clearAnimation()
                    } else {
                        startDetecting()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopAudio()
                    mIsPlayer1Touching = false

                    if (!mIsPlayer2Touching) {
                        binding?.imgScan?.clearAnimation()

                        resetTextGuideView()
                        setInfiniteFlickerImage()
                        binding?.imgTrue?.setImageResource(R.drawable.kq_normal)
                    }
                    Log.d("22222222222", "ACTION_UP play1")

                    stopDetect()
                }
            }

            return@setOnTouchListener true
        }
    }

    private fun startDetecting() {
        // The guard means a second down event during a running detection does not restart the
        // countdown or vibration.
        if (mIsPlayer1Touching && mIsPlayer2Touching && !mIsDetecting) {
            Log.d("22222222222", "startDetecting")

            mIsDetecting = true

            // The vibration length matches the countdown's 5000 ms.
            vibrator?.vibrateOneShot(5000)

            binding?.tvGuide?.visibility = View.GONE
            binding?.tvQuestion?.visibility = View.GONE
            binding?.tvGuide?.clearAnimation()
            mCountDownTimer?.start()

            // Stops the solo blinking tasks so that only the countdown changes imgTrue and imgLie
            // from here on.
            clearTimer()

            binding?.imgScanPlayer2?.startScanAnimation()
            binding?.imgScan?.startScanAnimation()
            binding?.btnDetector?.clearAnimation()
            binding?.btnDetector2?.clearAnimation()
            binding?.lottieViewDetecting?.visibility = View.VISIBLE
            binding?.lottieViewDetecting?.playAnimation()

            scanEffectAudioNormal()
        }
    }

    private fun stopDetect() {
        // Resetting the flag lets a later double press start a new round.
        mIsDetecting = false

        binding?.tvQuestion?.visibility = View.VISIBLE
        binding?.lottieViewDetecting?.visibility = View.GONE
        binding?.lottieViewDetecting?.cancelAnimation()


        resetTextGuideView()

        vibrator?.cancel()
        mCountDownTimer?.cancel()

        binding?.imgScan?.clearAnimation()
        binding?.imgScanPlayer2?.clearAnimation()

        setInfiniteFlickerImage()
        binding?.imgTrue?.setImageResource(R.drawable.kq_normal)
        binding?.imgLie?.setImageResource(R.drawable.kq_normal)

        clearTimer()
        stopAudioEffect()
    }

    /**
     * A cancelled Timer cannot schedule tasks again, so both fields are set to null and each solo
     * press creates a new Timer.
     */
    private fun clearTimer() {
        mTimer?.cancel()
        mTimer?.purge()
        mTimer = null

        mTimer2?.cancel()
        mTimer2?.purge()
        mTimer2 = null
    }

    /**
     * The task runs on the Timer's background thread, so the image change is posted to the UI
     * thread. The first run comes after 400 ms and then every 500 ms. Because isNormal flips
     * before use, the first frame shows kq_false. A null timer schedules nothing.
     */
    private fun startRedLightAnim(timer: Timer?, imageView: ImageView) {
        val timeCountDown = object : TimerTask() {
            var isNormal = true
            override fun run() {
                isNormal = !isNormal
                runOnUiThread {
                    imageView.setImageResource(
                        if (isNormal) R.drawable.kq_normal
                        else R.drawable.kq_false
                    )
                }
            }
        }

        timer?.schedule(timeCountDown, 400, 500)
    }

    /**
     * Turns the guide text red and plays an animation on it while a player is waiting for the
     * other.
     */
    private fun startGuideAnimation() {
        binding?.tvGuide?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_red
            )
        )
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.guide_error_anim)
        binding?.tvGuide?.startAnimation(animation)
    }

    /**
     * Restores the guide text to its idle colour and stops its animation.
     */
    private fun resetTextGuideView() {
        binding?.tvGuide?.visibility = View.VISIBLE
        binding?.tvGuide?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.tv_blue_ver_35
            )
        )
        binding?.tvGuide?.clearAnimation()
    }

    /**
     * One loaded animation instance is started on both fingerprint buttons to restore their idle
     * flicker.
     */
    private fun setInfiniteFlickerImage() {
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.infinite)
        binding?.btnDetector?.startAnimation(animation)
        binding?.btnDetector2?.startAnimation(animation)
    }

    override fun onPause() {
        super.onPause()
        clearRunnable()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearRunnable()

        isCreate = true
    }

    /**
     * Stops the vibration, both blinking timers and the countdown, so that no light change or
     * result fires while the screen is paused or destroyed.
     */
    private fun clearRunnable() {
        vibrator?.cancel()
        clearTimer()
        mCountDownTimer?.cancel()

        mRunnable?.let { mHandler.removeCallbacks(it) }
    }
}
