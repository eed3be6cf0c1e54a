/*
 * Lets the user pick a dark or light theme, previews the choice at once by recreating the
 * activity, and saves it to Settings only when Apply is pressed. The pending choice lives in the
 * companion-object field mThemeId, so it outlasts recreate(). onCreate applies that choice, and
 * initView seeds it from Settings when it is unset and checks the matching radio button.
 */
package com.cyrivia.liedetector.screen.theme

import android.content.Intent
import android.os.Bundle
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.databinding.ActivityThemeBinding
import com.cyrivia.liedetector.extension.setThemeForApp
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.intro.IntroActivity
import com.cyrivia.liedetector.utils.Settings
import com.cyrivia.liedetector.utils.Utils

class ThemeActivity : BaseActivity<ActivityThemeBinding>() {
    companion object {
        /**
         * -1 means no pending choice, 0 means light and 1 means dark, as the buttons set it;
         * because it sits in the companion object, it also carries over to later instances of this
         * activity.
         */
        private var mThemeId: Int = -1
    }

    override fun getViewBinding(): ActivityThemeBinding {
        return ActivityThemeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen applies the pending choice as a preview; with no pending choice the
        // extension's default theme is used.
        if (mThemeId != -1) setThemeForApp(mThemeId) else setThemeForApp()
    }

    override fun initView() {
        binding?.let {
            Utils.loadNativeAds(this, it.myTemplate, R.string.liedetector_native_theme_id)
        }

        // Only the first entry reads the saved theme; after a recreate the pending choice is kept,
        // not overwritten by Settings.
        if (mThemeId == -1) mThemeId = Settings.themeId
        binding?.rbDark?.isChecked = mThemeId == 1
        binding?.rbLight?.isChecked = mThemeId == 0
    }

    override fun handleEvents() {
        binding?.btnApply?.setOnClickListener {
            // The choice is persisted only here, then showAds opens IntroActivity with isFinish
            // set.
            Settings.themeId = mThemeId

            this@ThemeActivity.showAds(
                Intent(this@ThemeActivity, IntroActivity::class.java),
                isFinish = true
            )
        }

        binding?.btnDark?.setOnClickListener {
            mThemeId = 1
            setTheme(false)
        }

        binding?.btnLight?.setOnClickListener {
            mThemeId = 0
            setTheme(true)
        }
    }

    private fun setTheme(isLight: Boolean) {
        binding?.rbDark?.isChecked = !isLight
        binding?.rbLight?.isChecked = isLight

        // Restarts the activity so onCreate applies mThemeId; initView then checks the radio
        // button of mThemeId again.
        recreate()
    }
}
