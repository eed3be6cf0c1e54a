/*
 * Settings screen that wires each row of its layout to one action: back closes the activity, and
 * the guide, share, rate, feedback and privacy rows open a dialog or hand off to Utils. Only the
 * guide tap also logs a tracking event.
 */
package com.cyrivia.liedetector.screen.setting

import com.cyrivia.liedetector.databinding.ActivitySettingBinding
import com.cyrivia.liedetector.dialog.FeedbackAppDialog
import com.cyrivia.liedetector.extension.showGuideDialog
import com.cyrivia.liedetector.extension.showRatingDialogNew
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.utils.Utils

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun getViewBinding(): ActivitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)

    override fun initView() {
    }

    /**
     * Every listener is attached through a safe call, so if binding is null no row reacts to taps.
     */
    override fun handleEvents() {
        binding?.ivBackSetting?.setOnClickListener {
            finish()
        }
        binding?.lnGuidePrank?.setOnClickListener {
            Utils.setTrackEvent(
                this,
                "event_click_button_guide_at_setting"
            )
            this.showGuideDialog()
        }
        binding?.lnShareApp?.setOnClickListener {
            Utils.shareApp(this)
        }
        binding?.lnRateUs?.setOnClickListener {
            this.showRatingDialogNew()
        }
        binding?.lnFeedback?.setOnClickListener {
            FeedbackAppDialog(this).show()
        }
        binding?.lnPrivacyPolicy?.setOnClickListener {
            Utils.openPrivacy(this)
        }
    }
}
