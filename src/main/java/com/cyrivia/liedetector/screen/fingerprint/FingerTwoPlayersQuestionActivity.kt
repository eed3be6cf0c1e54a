/*
 * Shows a question to two players and runs a five-second countdown, then lets them tap through to
 * FingerTwoPlayersActivity. The next screen receives the names, the question and the mode.
 * initView reads the mode, fetches and displays the question, and starts the timer, keeping the
 * tap target disabled until onFinish enables it. onPause cancels the timer and onResume rebuilds
 * it from secondsRemaining, the state that onTick and onFinish keep current.
 */
package com.cyrivia.liedetector.screen.fingerprint

import android.content.Intent
import android.os.CountDownTimer
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.databinding.LayoutFingerprint2PlayerSettingStep2Binding
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.utils.Utils

class FingerTwoPlayersQuestionActivity :
    BaseActivity<LayoutFingerprint2PlayerSettingStep2Binding>() {

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Whole seconds left as shown to the user. It is 0 both before the first tick and after the
     * countdown finishes.
     */
    private var secondsRemaining: Int = 0
    /**
     * Defaults to true, the same default used when reading IS_FRIEND_PLAYER.
     */
    private var isFriendsPlayer: Boolean = true
    private var question: String = ""

    override fun getViewBinding() = LayoutFingerprint2PlayerSettingStep2Binding.inflate(layoutInflater)

    private fun loadAds() {
        binding?.apply {
            Utils.loadCollapseBannerAds(
                this@FingerTwoPlayersQuestionActivity,
                frContainerQuestion,
                getString(R.string.liedetector_collapse_question_banner_id),
                AdsManager.isShowCollapFingerScanTwoPlayersAds
            )
        }
    }

    override fun initView() {
        loadAds()
        isFriendsPlayer = intent.getBooleanExtra("IS_FRIEND_PLAYER", true)
        // Disabled so players cannot move on before the countdown ends.
        binding?.viewClickCountDown?.isEnabled = false

        // set Quesstion
        question = Utils.getQuestion(this, isFriendsPlayer)
        binding?.tvQuestion?.text = question

        setTimer(5000L)
        mCountDownTimer?.start()
    }

    private fun setTimer(time: Long) {
        // Every call replaces mCountDownTimer. The previous instance is not cancelled here, so
        // callers rely on onPause having cancelled it.
        mCountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The indicator gets whole seconds rounded down while the label adds one: at 3400
                // ms left, progress is 3 and the text shows 4.
                binding?.circularProgressIndicator?.setProgress((millisUntilFinished / 1000).toInt())
                secondsRemaining = ((millisUntilFinished / 1000).toInt()) + 1
                binding?.tvCountDown?.text = secondsRemaining.toString()
            }

            override fun onFinish() {
                // Resetting to 0 stops onResume from restarting a countdown that has already
                // finished.
                secondsRemaining = 0
                binding?.viewClickCountDown?.isEnabled = true
                binding?.tvCountDown?.text = getString(R.string.txt_go)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A restart uses the stored seconds, so time is rounded up. If paused at 2400 ms,
        // secondsRemaining is 3 and the new timer runs 3000 ms. The range leaves out 0, so a
        // finished or not-yet-ticked timer is not restarted.
        if (secondsRemaining in 1..5) {
            setTimer(secondsRemaining * 1000L)
            mCountDownTimer?.start()
        }
    }

    override fun handleEvents() {
        binding?.imvBackStep2?.setOnClickListener {
            finish()
        }

        binding?.viewClickCountDown?.setOnClickListener {
            // These read the incoming activity intent. A missing extra gives null, and toString
            // turns it into the text "null".
            val playerName1 = intent.getStringExtra("PLAYER_NAME_1").toString()
            val playerName2 = intent.getStringExtra("PLAYER_NAME_2").toString()
            // This local intent shadows the activity's intent from here on, which is why the names
            // are read first.
            val intent = Intent(this, FingerTwoPlayersActivity::class.java)
            intent.putExtra("PLAYER_NAME_1", playerName1)
            intent.putExtra("PLAYER_NAME_2", playerName2)
            intent.putExtra("QUESTION_FOR_TWO_PLAYERS", question)
            intent.putExtra("IS_FRIEND_PLAYER", isFriendsPlayer)
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks while the screen is hidden. onResume later creates a fresh timer rather than
        // resuming this one.
        mCountDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels on destroy as well, so no callback touches the binding after the activity is
        // gone.
        mCountDownTimer?.cancel()
    }

}
