/*
 * Shows the main menu and sends the user to each feature screen. initView creates the preference
 * helper, clears OPEN_FIRST_HOME, loads a native ad into myTemplate and counts home openings so
 * the second opening can prompt for a rating. handleEvents wires each button to an intent that is
 * started directly when isPremiumUpgraded is true and otherwise handed to showAds. The fingerprint
 * and language buttons also set OPEN_FIRST_HOME to true through setOnClick. onResume reads that
 * flag to decide on a rate dialog, so it needs sharePref to have been created in initView first.
 */
package com.cyrivia.liedetector.screen.home

import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.databinding.ActivityHomeBinding
import com.cyrivia.liedetector.dialog.RateUsResultDialog
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.extension.showNotice
import com.cyrivia.liedetector.extension.showRatingDialogNew
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.eye.EyeDetectorActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerScanActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersGetStartActivity
import com.cyrivia.liedetector.screen.language.LanguageActivity
import com.cyrivia.liedetector.screen.setting.SettingActivity
import com.cyrivia.liedetector.screen.sound.FunnySoundActivity
import com.cyrivia.liedetector.screen.voice.VoiceDetectorActivity
import com.cyrivia.liedetector.utils.MySharePreference
import com.cyrivia.liedetector.utils.Settings
import com.cyrivia.liedetector.utils.Utils

class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    private lateinit var sharePref: MySharePreference

    /**
     * Time of the last back press that showed the exit notice, in System.nanoTime units.
     */
    private var mExitTime: Long = 0

    override fun getViewBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    /**
     * The dialog appears only when SHOW_DIALOG_RESULT_THE_FIRST is false, OPEN_SPLASH_THE_FIRST
     * and CLICK_SHOW_DIALOG_RESULT are true, and OPEN_FIRST_HOME is false. Returning from a screen
     * opened through setOnClick therefore skips it, while screens opened by the inline listeners
     * leave the flag false.
     */
    private fun showRateTheFirst() {
        if (!sharePref.getValueBoolean("SHOW_DIALOG_RESULT_THE_FIRST")) {
            if (sharePref.getValueBoolean("OPEN_SPLASH_THE_FIRST")) {
                if (sharePref.getValueBoolean("CLICK_SHOW_DIALOG_RESULT")) {
                    if (!sharePref.getValueBoolean("OPEN_FIRST_HOME"))
                        showRating()
                }
            }
        }
    }

    private fun showRating() {
        RateUsResultDialog(this).show()
    }

    override fun initView() {
        sharePref = MySharePreference(this)
        // Cleared here so the check in showRateTheFirst can pass on this visit until a setOnClick
        // button sets it again.
        sharePref.setValueBoolean("OPEN_FIRST_HOME", false)
        binding?.run {
            myTemplate.let { Utils.loadNativeAds(this@HomeActivity, it, R.string.liedetector_native_home_id) }
        }
        // The test is for equality, so only the second opening can trigger it. Opening 1 gives 1
        // and no prompt, opening 2 prompts unless Utils.isRating is true, and opening 3 or later
        // never prompts.
        Settings.homeScreenOpenTime++
        if (Settings.homeScreenOpenTime == 2 && !Utils.isRating(context = this))
            showRatingDialogNew()
    }

    override fun handleEvents() {
        // The event name is appended to event_click_func_, so this click is tracked as
        // event_click_func_fingerprintOnePlayer.
        binding?.btnFingerScan?.setOnClick(
            mIntent = Intent(this@HomeActivity, FingerScanActivity::class.java),
            mEventClick = "fingerprintOnePlayer"
        )

        binding?.btnFingerScanTwoPlayer?.setOnClick(
            mIntent = Intent(this@HomeActivity, FingerTwoPlayersGetStartActivity::class.java),
            mEventClick = "fingerprintTwoPlayer"
        )

        // The funny sound, voice, eye and setting buttons repeat the setOnClick gating inline, but
        // they track their own event names and leave OPEN_FIRST_HOME unchanged.
        binding?.btnFunnySound?.setOnClickListener {
            Utils.setTrackEvent(this@HomeActivity, "event_click_func_funny_sound")
            val i = Intent(this@HomeActivity, FunnySoundActivity::class.java)
            if (isPremiumUpgraded()) {
                startActivity(i)
            } else {
                showAds(i)
            }
        }

        binding?.btnVoiceDetector?.setOnClickListener {
            Utils.setTrackEvent(this@HomeActivity, "event_click_func_voice_detector")
            val i = Intent(this@HomeActivity, VoiceDetectorActivity::class.java)
            if (isPremiumUpgraded()) {
                startActivity(i)
            } else {
                showAds(i)
            }
        }

        binding?.btnEyeDetector?.setOnClickListener {
            Utils.setTrackEvent(this@HomeActivity, "event_click_func_eye_detector")
            val i = Intent(this@HomeActivity, EyeDetectorActivity::class.java)
            if (isPremiumUpgraded()) {
                startActivity(i)
            } else {
                showAds(i)
            }
        }

        // With no event name, this click is not tracked. The FROM_HOME extra is passed as true.
        binding?.imgLanguage?.setOnClick(
            mIntent = Intent(this@HomeActivity, LanguageActivity::class.java).putExtra("FROM_HOME", true)
        )

        binding?.btnSetting?.setOnClickListener {
            Utils.setTrackEvent(this@HomeActivity, "event_click_func_eye_setting")
            val i = Intent(this@HomeActivity, SettingActivity::class.java)
            if (isPremiumUpgraded()) {
                startActivity(i)
            } else {
                showAds(i)
            }
        }

        // Enabled from creation, so this callback takes over the back button for as long as the
        // activity is shown.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A second back press within two seconds closes the app
                val nowTime = System.nanoTime()
                // 2000 * 1000000 is 2,000,000,000 ns, or two seconds. That value still fits in Int
                // and is widened to Long for the comparison with the nanoTime difference.
                if (nowTime - mExitTime < 2000 * 1000000) {
                    finishAffinity()
                } else {
                    showNotice(R.string.txt_exit_app)
                    // The time is stored only when the notice is shown, so every press outside the
                    // window starts a new two-second window.
                    mExitTime = nowTime
                }
            }
        })
    }

    /**
     * An empty mEventClick, the default, skips the tracking call.
     */
    private fun View.setOnClick(mIntent: Intent, mEventClick: String = "") {
        setOnClickListener {
            sharePref.setValueBoolean("OPEN_FIRST_HOME", true)
            if (mEventClick != "")
                Utils.setTrackEvent(this@HomeActivity, "event_click_func_$mEventClick")
            if (isPremiumUpgraded())
                startActivity(mIntent)
            else
                this@HomeActivity.showAds(mIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        showRateTheFirst()
        binding?.run {
            // Reloaded on every resume so a flag chosen in LanguageActivity shows on return. If
            // loading fails, the English flag is shown.
            Glide.with(this@HomeActivity).load(Utils.getCurrentFlag(this@HomeActivity))
                .error(R.drawable.ic_flag_english).into(imgLanguage)
        }
    }

    companion object { var mIsShowGuide = false }
}
