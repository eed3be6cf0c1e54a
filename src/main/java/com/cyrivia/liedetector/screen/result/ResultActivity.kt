/*
 * Shows the outcome of a lie-detection scan, chooses which mode to suggest next, and puts rescans
 * behind a reward-ad or premium dialog once the free rescans are used up. initView reads the
 * intent extras, loads a native ad and starts the result animation with audio callbacks. It also
 * sets the per-mode rescan count, the reward ad id and the try-again label. handleEvents wires the
 * buttons that read those fields, so their behaviour depends on what initView stored. Counters
 * shared with other screens live in Settings and Constants, and this activity both reads and
 * increments them.
 */
package com.cyrivia.liedetector.screen.result

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.RewardAdsManager
import com.cyrivia.liedetector.databinding.ActivityResultBinding
import com.cyrivia.liedetector.databinding.LayoutDialogPremiumBinding
import com.cyrivia.liedetector.extension.hideBottomNavigationBar
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.extension.onCreateDialog
import com.cyrivia.liedetector.screen.BaseResultActivity
import com.cyrivia.liedetector.screen.eye.EyeDetectorActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerScanActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersGetStartActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.premium.activity.PremiumActivity
import com.cyrivia.liedetector.screen.voice.VoiceDetectorActivity
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.MySharePreference
import com.cyrivia.liedetector.utils.Settings
import com.cyrivia.liedetector.utils.Utils

class ResultActivity : BaseResultActivity<ActivityResultBinding>() {

    private lateinit var sharePref: MySharePreference
    /**
     * Screen type from the intent: 1 is handled with finger-scan settings, 3 with voice-detector
     * settings and 4 with eye-detector settings; other values set no counter or reward id.
     */
    private var mTypeScreen = 0
    /**
     * Snapshot of the mode's global rescan counter, taken in initView; the rescan click writes
     * this value plus one back.
     */
    private var timeRescanUsed = 0
    private var rewardID = R.string.liedetector_reward_ads_id
    /**
     * Counts finished result animations in this activity instance; it drives the rate dialog.
     */
    private var countShowResult = 0

    override fun getViewBinding(): ActivityResultBinding =
        ActivityResultBinding.inflate(layoutInflater)

    override fun initView() {
        sharePref = MySharePreference(this)
        hideBottomNavigationBar()

        val layoutNative = R.layout.gnt_medium_template_view_result

        // Defaults to one-player mode when the extra is absent, which also picks the one-player
        // native ad id.
        val isOnePlayerMode: Boolean = intent.getBooleanExtra("IS_ONE_PLAYER_MODE", true)

        val nativeAdId = if (isOnePlayerMode) {
            R.string.liedetector_native_result_id
        } else {
            R.string.liedetector_native_result_two_players_id
        }

        binding.myTemplate.setTemplateType(layoutNative)
        Utils.loadNativeAds(this, binding.myTemplate, nativeAdId)

        val isResult = intent.getBooleanExtra("RESULT", false)

        mTypeScreen = intent.getIntExtra("TYPE_SCREEN", 1)

        binding.layoutOnePlayer.visibility =
            if (isOnePlayerMode) View.VISIBLE else View.GONE

        // The first callback plays the eye-specific scan audio only for type 4; the second counts
        // the result for the rate dialog and stops that audio.
        setResultAnimation1Player(
            isResult,
            binding.tvResult, binding.bgResult,
            {
                if (mTypeScreen == 4) scanEffectAudioEye() else scanEffectAudioNormal()
            },
            {
                processShowResult()
                stopAudioEffect()
            }
        )

        when (mTypeScreen) {
            1 -> {
                timeRescanUsed = Settings.rescanOnePlayerTime
                rewardID = R.string.liedetector_reward_ads_finger_scan_id

                Log.d(
                    "zzzzzzzzzzzz",
                    "Constants.timesShowResultFingerOnePlayer ${Constants.timesShowResultFingerOnePlayer}"
                )

                // Called before the increment below, so the label follows the count as it was on
                // entry. Example: a count of 0 gives the voice-detector label and becomes 1.
                handleButtonTryAgain(Constants.timesShowResultFingerOnePlayer)

                Constants.timesShowResultFingerOnePlayer += 1
            }

            4 -> {
                binding.btnTryAgain.text = getString(R.string.txt_try_fingerprint)
                timeRescanUsed = Settings.rescanEyeDetectorTime
                rewardID = R.string.liedetector_reward_ads_eye_detector_id
            }

            3 -> {
                binding.btnTryAgain.text = getString(R.string.txt_try_eye_detector)
                timeRescanUsed = Settings.rescanVoiceDetectorTime
                rewardID = R.string.liedetector_reward_ads_voice_detector_id
            }
        }

        // Number of free rescans for the current mode; an unknown type falls back to 2.
        val countAd = when (mTypeScreen) {
            1 -> Utils.fingerScanFreeTimeRescan
            4 -> Utils.eyeScanFreeTimeRescan
            3 -> Utils.voiceScanFreeTimeRescan
            else -> 2
        }

        // The reward badge is only changed once free rescans are exhausted, and never for voice
        // mode. Its selected flag later decides whether a rescan opens the ads/premium dialog.
        if (timeRescanUsed >= countAd && mTypeScreen != 3) {
            if (!isPremiumUpgraded(this@ResultActivity)) {
                binding.imvVideoReward.visibility = View.VISIBLE
                binding.imvVideoReward.isSelected = true
            } else {
                binding.imvVideoReward.visibility = View.GONE
                binding.imvVideoReward.isSelected = false
            }
        }
    }

    // Alternates the suggested next mode between voice detector and two players
    private fun handleButtonTryAgain(numberShowResult: Int) {
        // Even counts give voice detector and odd counts give two players; the try-again click
        // repeats this test on the incremented count.
        if (numberShowResult % 2 == 0) {
            binding.btnTryAgain.text = getString(R.string.txt_try_voice_detector)
        } else {
            binding.btnTryAgain.text = getString(R.string.txt_try_two_players)
        }
    }

    private fun processShowResult() {
        countShowResult += 1
        // Every tenth call resets the counter and posts the rate dialog one second later on the
        // main thread.
        if (countShowResult >= 10) {
            Log.d("zzzzzzzzzz", "processShowResult $countShowResult")
            countShowResult = 0
            Handler(Looper.getMainLooper()).postDelayed({
                handleShowDialogRate(mTypeScreen)
            }, 1000)
        }
    }

    override fun handleEvents() {
        // The counter is raised before the badge check, so a rescan counts even if the dialog is
        // closed without watching an ad.
        binding.btnRescan.setOnClickListener {
            sharePref.setValueBoolean("CLICK_SHOW_DIALOG_RESULT", true)
            when (mTypeScreen) {
                1 -> {
                    Settings.rescanOnePlayerTime = timeRescanUsed + 1
                }

                3 -> {
                    Settings.rescanVoiceDetectorTime = timeRescanUsed + 1
                }

                4 -> {
                    Settings.rescanEyeDetectorTime = timeRescanUsed + 1
                }
            }

            // Selected only when initView found the free rescans used up for a non-premium user.
            // Otherwise the activity simply finishes, leaving the previous scan screen to be shown
            // again.
            if (binding.imvVideoReward.isSelected) {
                val dialogBinding = LayoutDialogPremiumBinding.inflate(layoutInflater)
                val dialog = onCreateDialog(
                    view = dialogBinding.root,
                    isCenterDialog = true
                )
                dialogBinding.imgClosePremiumDialog.setOnClickListener {
                    dialog.dismiss()
                }
                dialogBinding.llWatchAds.setOnClickListener {
                    // Closing the screen after a reward is left to onRewardGranted.
                    RewardAdsManager.showRewardAds(
                        this,
                        this,
                        this,
                        rewardID
                    )
                    dialog.dismiss()
                }
                dialogBinding.llGetPremium.setOnClickListener {
                    startActivity(
                        Intent(
                            this,
                            PremiumActivity::class.java
                        )
                    )
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                finish()
            }
        }
        binding.btnTryAgain.setOnClickListener {
            sharePref.setValueBoolean("CLICK_SHOW_DIALOG_RESULT", true)
            // Type 3 moves on to the eye detector and type 4 to the finger scan. Any other type,
            // including 1, uses the alternation below.
            val intent = when (mTypeScreen) {
                3 -> {
                    Intent(this, EyeDetectorActivity::class.java)
                }

                4 -> {
                    Intent(this, FingerScanActivity::class.java)
                }

                else -> {
                    // The event name is the button text with all whitespace removed. Example: a
                    // label of "Try again" logs event_click_button_Tryagain.
                    Utils.setTrackEvent(
                        this,
                        "event_click_button_${
                            binding.btnTryAgain.text?.replace(
                                "\\s+".toRegex(),
                                ""
                            )
                        }"
                    )
                    Log.d(
                        "zzzzzzzzzzzz",
                        "Click timesShowResultFingerOnePlayer ${Constants.timesShowResultFingerOnePlayer}"
                    )

                    // The counter was already incremented in initView, so this test is the inverse
                    // of the label check. Example: a label chosen at count 0 (voice) is followed
                    // here at count 1, which is odd, so voice is opened again.
                    if (Constants.timesShowResultFingerOnePlayer % 2 != 0) {
                        Intent(this, VoiceDetectorActivity::class.java)
                    } else {
                        Intent(this, FingerTwoPlayersGetStartActivity::class.java)
                    }
                }
            }

            // Premium users skip the interstitial; everyone else goes through showAds, which is
            // asked to finish this screen too.
            if (isPremiumUpgraded(this)) {
                startActivity(intent)
                finish()
            } else {
                showAds(intent, isFinish = true)
            }
        }

        // Unlike the other buttons, going home does not finish this activity.
        binding.imgBackHome.setOnClickListener {
            sharePref.setValueBoolean("CLICK_SHOW_DIALOG_RESULT", true)
            startActivity(
                Intent(this, HomeActivity::class.java)
            )
        }
    }

    /**
     * A granted reward closes the result screen, as a rescan without a reward would.
     */
    override fun onRewardGranted() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the result animation so it does not keep running against a destroyed or hidden
        // view.
        binding.tvResult.clearAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.tvResult.clearAnimation()
    }

}
