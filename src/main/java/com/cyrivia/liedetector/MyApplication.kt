package com.cyrivia.liedetector

import android.app.Application
import com.google.firebase.FirebaseApp
import com.cyrivia.liedetector.ads.AppOpenManager
import com.cyrivia.liedetector.utils.Settings

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Settings is read without a Context, so it is bound to the application before any screen.
        Settings.init(this)
        FirebaseApp.initializeApp(this)
        // Constructing it registers activity callbacks and starts the first ad load, so it is made
        // once here for the whole process.
        appOpenManager = AppOpenManager(this)
    }

    companion object {
        /**
         * The app-open ad holder that the welcome-back check and screen use.
         */
        var appOpenManager: AppOpenManager? = null
    }
}
