package com.cyrivia.liedetector.screen

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsListener
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.databinding.LayoutDialogPermissionBinding
import com.cyrivia.liedetector.extension.onCreateDialog
import com.cyrivia.liedetector.extension.openResultDialog
import com.cyrivia.liedetector.screen.permission.PermissionActivity
import com.cyrivia.liedetector.screen.result.ResultActivity
import com.cyrivia.liedetector.screen.result.ResultTwoPlayerActivity
import com.cyrivia.liedetector.utils.Utils

/**
 * Every screen: onCreate sets the binding from getViewBinding as the content, then runs initView
 * and handleEvents.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Set in onCreate before initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    // The two players' names, which the two-player result screen shows.
    var playerName1: String = ""
    var playerName2: String = ""
    var isCreate: Boolean = false

    private var mIsCheckNotificationPermission = true

    /**
     * Two players, so the looping fingerprint sound and a one-shot effect can play together and be
     * released separately.
     */
    private var mAudioPlayer: MediaPlayer? = null
    private var mEffectPlayer: MediaPlayer? = null

    /**
     * The screens read the permission state again in onResume, so the result itself needs no
     * handling here.
     */
    private val mPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    abstract fun getViewBinding(): VB

    abstract fun initView()

    abstract fun handleEvents()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After super.onCreate, so getViewBinding can use layoutInflater with the activity's
        // theme.
        binding = getViewBinding()
        setContentView(binding.root)
        // initView runs before handleEvents, so listeners are attached to views already set up.
        initView()
        handleEvents()
    }

    override fun onResume() {
        super.onResume()
        // Back from another app, the welcome-back screen may show an open ad first.
        Utils.showWelcomeBackScreen(this)
    }

    override fun onPause() {
        super.onPause()
        // No scan sound goes on playing while the screen is hidden.
        stopAudio()
        stopAudioEffect()
    }

    fun setCheckNotificationPermission(isCheck: Boolean) {
        mIsCheckNotificationPermission = isCheck
    }

    /**
     * The interstitial step between screens: AdsManager shows an ad when one is due (never to
     * premium users), and once it is dismissed, or none was shown, intent is started if there is
     * one and, with isFinish, this screen is finished, as the callers' premium branches do
     * without the ad.
     */
    fun showAds(intent: Intent? = null, isFinish: Boolean = false) {
        AdsManager.showAds(this, object : AdsListener {
            override fun onAdDismissed() {
                intent?.let { startActivity(it) }
                if (isFinish) {
                    finish()
                }
            }
        })
    }

    /**
     * One player's result dialog with a random verdict. typeScreen: 1 fingerprint, 3 voice, 4 eye.
     */
    fun showResultDialog(typeScreen: Int = 1) {
        // random() picks either verdict with even chance. result2 is not used on the one-player
        // path.
        showResultDialog(arrayOf(true, false).random(), false, true, typeScreen, true)
    }

    /**
     * The result dialog whose OK opens ResultActivity (one player) or ResultTwoPlayerActivity
     * with both verdicts and playerName1/playerName2.
     */
    fun showResultDialog(
        result: Boolean,
        result2: Boolean,
        isOnePlayerMode: Boolean,
        typeScreen: Int,
        isFriendPlayer: Boolean,
    ) {
        // The one-player intent carries no player names, and the two-player one carries no
        // TYPE_SCREEN.
        val intent = if (isOnePlayerMode) {
            Intent(this, ResultActivity::class.java).apply {
                putExtra("IS_ONE_PLAYER_MODE", true)
                putExtra("RESULT", result)
                putExtra("TYPE_SCREEN", typeScreen)
            }
        } else {
            Intent(this, ResultTwoPlayerActivity::class.java).apply {
                // The names are read when the dialog is built, not at OK, and are empty if never
                // set.
                putExtra("PLAYER_NAME_1", playerName1)
                putExtra("PLAYER_NAME_2", playerName2)
                putExtra("RESULT", result)
                putExtra("RESULT2", result2)
                putExtra("IS_FRIEND_PLAYER", isFriendPlayer)
            }
        }
        openResultDialog(intent, isOnePlayerMode)
    }

    /**
     * Asks for the camera (true) or the microphone (false): Allow opens PermissionActivity for
     * that permission.
     */
    fun showPermissionDialog(isCameraPermission: Boolean) {
        val dialogBinding = LayoutDialogPermissionBinding.inflate(layoutInflater)
        val dialog = onCreateDialog(dialogBinding.root, true)
        dialogBinding.btnAllowPermission.setOnClickListener {
            // cancel rather than dismiss, so a cancel listener runs as it would for back.
            dialog.cancel()
            val intent = Intent(this, PermissionActivity::class.java)
            intent.putExtra("IS_CAMERA_PERMISSION", isCameraPermission)
            // Goes through the launcher registered at construction; its empty callback drops the
            // result.
            mPermissionLauncher.launch(intent)
        }
        dialog.show()
    }

    /**
     * The fingerprint sound, looping while a finger is on the scanner.
     */
    fun playAudio() {
        // Releases any earlier player first, so repeated calls never leave two loops running.
        stopAudio()
        // MediaPlayer.create returns null if the sound cannot be prepared; then nothing plays and
        // mAudioPlayer stays null.
        mAudioPlayer = MediaPlayer.create(this, R.raw.fingerprint)?.apply {
            isLooping = true
            start()
        }
    }

    fun stopAudio() {
        // A released player cannot be reused, hence the null, so the next playAudio creates a new
        // one.
        mAudioPlayer?.release()
        mAudioPlayer = null
    }

    fun scanEffectAudioNormal() {
        playEffect(R.raw.scansound_effect2)
    }

    fun scanEffectAudioEye() {
        playEffect(R.raw.eyescansound_effect2)
    }

    fun stopAudioEffect() {
        mEffectPlayer?.release()
        mEffectPlayer = null
    }

    // Each call starts the effect from the beginning, once.
    private fun playEffect(@RawRes sound: Int) {
        // Stops an effect still playing, so effects never overlap.
        stopAudioEffect()
        mEffectPlayer = MediaPlayer.create(this, sound)?.apply {
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPause has normally released both already; both stop calls handle null, so repeating
        // them is harmless.
        stopAudio()
        stopAudioEffect()
    }
}
