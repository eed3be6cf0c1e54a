/*
 * Shows a welcome-back screen while an app-open ad is offered, then closes. It registers itself as
 * the shared AppOpenManager's listener, so that dismissAds can finish it. After 1.5 s a
 * non-premium user is offered showAdIfAvailable, while a premium user's screen simply finishes.
 */
package com.cyrivia.liedetector.screen.welcomeback

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.liedetector.MyApplication
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AppOpenManager
import com.cyrivia.liedetector.extension.isPremiumUpgraded

class WelcomeBackActivity : AppCompatActivity(), AppOpenManager.OpenAdsListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_back)

        // The listener is registered before the delayed show, so the dismissal callback reaches
        // this activity.
        MyApplication.appOpenManager?.setOpenAdsListener(this)

        if (!isPremiumUpgraded()) {
            Handler(Looper.getMainLooper()).postDelayed({
                MyApplication.appOpenManager?.showAdIfAvailable()
            }, 1500)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, 1500)
        }
    }

    override fun dismissAds() {
        finish()
    }
}
