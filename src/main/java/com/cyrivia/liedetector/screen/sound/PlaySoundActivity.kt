/*
 * Plays one Sound taken from the launching intent, stopping it after a chosen duration, with a
 * seek bar tied to the music stream volume. initView loads the native ad, runs initData to create
 * the player, audio manager, timer and volume receiver, then fills the screen; handleEvents wires
 * the controls. The play button's tag is the shared play state: playSound sets "1" and starts the
 * current CountDownTimer, stopPlaySound sets "0" and cancels it, and resetTimer reads the tag to
 * decide whether a new timer starts at once. Playback ends on timer finish, on a second press, on
 * pause and on destroy.
 */
package com.cyrivia.liedetector.screen.sound

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.core.content.IntentCompat
import com.bumptech.glide.Glide
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.database.model.Sound
import com.cyrivia.liedetector.databinding.ActivityPlaySoundBinding
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.utils.RecorderVoice
import com.cyrivia.liedetector.utils.Utils

class PlaySoundActivity : BaseActivity<ActivityPlaySoundBinding>() {
    private var mSound: Sound? = null
    private var mRecorderVoice: RecorderVoice? = null
    private lateinit var mAudioManager: AudioManager
    private var mMaxVolumeLevel = 0

    /**
     * Placeholder timer; resetTimer(15) in initData cancels and replaces it, so its 15 seconds
     * only matter before that call.
     */
    private var mCountDownTimer: CountDownTimer? = object : CountDownTimer(15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            if (mRecorderVoice != null) {
                stopPlaySound()
            }
        }

    }

    override fun getViewBinding(): ActivityPlaySoundBinding {
        return ActivityPlaySoundBinding.inflate(layoutInflater)
    }

    private fun initData() {
        // Fifteen seconds matches tv15s, which initView marks as selected.
        resetTimer(15)
        mRecorderVoice = RecorderVoice(this)
        // mAudioManager is lateinit and the receiver reads it, so it is assigned before the
        // receiver is registered.
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // When the extra is missing mSound stays null: initView leaves the screen unfilled and
        // playSound plays nothing, though the button and animation still switch.
        mSound = IntentCompat.getParcelableExtra(intent, "Sound", Sound::class.java)
        val intentFilter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        // From Android 13 a receiver flag is required; RECEIVER_EXPORTED lets the receiver get
        // broadcasts sent from outside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                mVolumeChangeBroadcastReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(mVolumeChangeBroadcastReceiver, intentFilter)
        }
    }

    /**
     * Mirrors hardware volume changes on the bar, e.g. level 7 of 15 gives 7/15*100 = 46.67,
     * truncated to 46. A stream maximum of 0 makes the float division NaN, which toInt turns into
     * 0.
     */
    private val mVolumeChangeBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val volumeValue: Int = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            mMaxVolumeLevel = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val volumePercentage =
                (volumeValue.toFloat() / mMaxVolumeLevel.toFloat() * 100f).toInt()
            Log.d(
                "55555555",
                "ggggggggggggg  " + volumePercentage + "   " + volumeValue + "  " + mMaxVolumeLevel
            )
            // Progress set from code arrives with fromUser false, so the seek bar listener does
            // not write it back to the stream.
            binding?.sbVolume?.progress = volumePercentage
        }
    }

    override fun initView() {
        binding?.let {
            Utils.loadNativeAds(this,
                it.myTemplate, R.string.liedetector_native_play_sound_id)
        }
        initData()
        if (mSound != null) {
            binding?.tvDuration?.isSelected = true
            binding?.tv15s?.isSelected = true
            val volumeValue: Int = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // mMaxVolumeLevel must be read before setVolume(80) below, which divides by it.
            mMaxVolumeLevel = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val volumePercentage =
                (volumeValue.toFloat() / mMaxVolumeLevel.toFloat() * 100f).toInt()
            binding?.sbVolume?.progress = volumePercentage
            // Below 10 percent the sound is barely audible, so the stream is raised to 80 percent
            // and the bar set to match, since setVolume does not move it.
            if (volumePercentage < 10) {
                setVolume(80)
                binding?.sbVolume?.progress = 80
            }
            binding?.let {
                Glide.with(this).load(mSound?.icon).into(it.ivSound)
            }
            binding?.tvTitle?.text = mSound?.name
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlaySound()
        // The receiver was registered in initData, so this assumes initView ran.
        unregisterReceiver(mVolumeChangeBroadcastReceiver)
    }

    override fun handleEvents() {
        binding?.btnBack?.setOnClickListener {
            // Premium users leave directly; others go through showAds, which is asked to finish
            // the screen.
            if (isPremiumUpgraded(this)) {
                finish()
            } else {
                showAds(isFinish = true)
            }
        }
        binding?.btnPlaySound?.setOnClickListener {
            // Tag "0" means playback is stopped
            if (binding?.btnPlaySound?.tag == "0") {
                playSound()
            } else {
                stopPlaySound()
                mCountDownTimer?.cancel()
            }
        }
        binding?.sbVolume?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user change the stream, so updates from the receiver and
                // initView cause no loop.
                if (fromUser) {
                    setVolume(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        // Each duration chip clears all four selections, selects itself and swaps in a timer of
        // its length in seconds.
        binding?.tv15s?.setOnClickListener {
            resetBgDuration()
            binding?.tv15s?.isSelected = true
            resetTimer(15)
        }
        binding?.tv30s?.setOnClickListener {
            resetBgDuration()
            binding?.tv30s?.isSelected = true
            resetTimer(30)
        }
        binding?.tv1m?.setOnClickListener {
            resetBgDuration()
            binding?.tv1m?.isSelected = true
            resetTimer(60)
        }
        binding?.tv2m?.setOnClickListener {
            resetBgDuration()
            binding?.tv2m?.isSelected = true
            resetTimer(120)
        }
    }

    private fun resetTimer(time: Long) {
        // Cancels the replaced timer, so its onFinish cannot stop a later play; a duration picked
        // during playback starts counting at once.
        mCountDownTimer?.cancel()
        // Seconds become milliseconds, e.g. 120 gives 120000 ms with one tick per second and an
        // empty onTick.
        mCountDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                if (mRecorderVoice != null) {
                    stopPlaySound()
                }
            }

        }
        if (binding?.btnPlaySound?.tag == "1") mCountDownTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always stops playback and the timer; the user has to press play
        // again.
        stopPlaySound()
    }

    private fun playSound() {
        // The tag is set before the timer starts, so resetTimer called during playback sees "1".
        binding?.btnPlaySound?.tag = "1"
        binding?.btnPlaySound?.setImageResource(R.drawable.ic_pause_sound)
        mSound?.let {
            mRecorderVoice?.playSound(it.audioPath, true)
        }
        binding?.lottieView?.playAnimation()
        binding?.lottieView?.visibility = View.VISIBLE
        // The timer counts the full chosen duration from this press.
        mCountDownTimer?.start()
    }

    /**
     * Called by the button, the timer, onPause and onDestroy, so it runs whether or not sound is
     * playing.
     */
    private fun stopPlaySound() {
        mCountDownTimer?.cancel()
        binding?.btnPlaySound?.tag = "0"
        binding?.btnPlaySound?.setImageResource(R.drawable.ic_play_sound)
        if (mRecorderVoice != null) {
            mRecorderVoice?.stopPlay()
            binding?.lottieView?.visibility = View.GONE
            binding?.lottieView?.cancelAnimation()
        }
    }

    private fun setVolume(progress: Int) {
        // Integer math turns a 0 to 100 percentage into a stream index: 80 with a maximum of 15
        // gives 1200/100 = 12. Rounding down can move the bar, e.g. 50 gives 7, which the receiver
        // shows as 46. Flag 0 shows no system volume panel.
        val volumeLevel = progress * mMaxVolumeLevel / 100
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0)
    }
    
    private fun resetBgDuration() {
        // Clears every chip so only the one the caller selects next stays highlighted.
        binding?.tv15s?.isSelected = false
        binding?.tv30s?.isSelected = false
        binding?.tv1m?.isSelected = false
        binding?.tv2m?.isSelected = false
    }
}
