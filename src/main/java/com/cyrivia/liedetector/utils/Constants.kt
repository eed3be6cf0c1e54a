package com.cyrivia.liedetector.utils

import com.cyrivia.liedetector.database.model.Sound

/**
 * Runtime values: SplashActivity overwrites most of them from remote config, so each is a var
 * whose default is what the app uses until (or unless) that happens.
 */
object Constants {
    /**
     * These values live only in this process; each new start begins from these defaults until
     * config is read again.
     */
    var MAX_TIME_AT_SPLASH: Long = 30000
    // The update dialog compares BuildConfig.VERSION_CODE with these; 0 shows no dialog.
    var CURRENT_VERSION_CODE: Long = 0
    var MINIMUM_VERSION_CODE: Long = 0
    var NUMBER_OF_SOUNDS: Int = 0
    var RATING_EXIT_TIMES: Long = 3
    var BASE_URL: String = ""

    /**
     * The funny sounds, replaced as a whole by the list parsed from remote config.
     */
    val mSounds: MutableList<Sound> = ArrayList()

    // Milliseconds from Start until the eye detector shows its result.
    var eye_detector_time_out: Long = 5000
    var RATING_AFTER_RESULT: Long = 1
    var VOICE_DETECTOR_TIME_FREE: Int = 3
    var OPTION_DIALOG_RATING: Int = 1
    var IS_SHOW_RATING_AFTER_FIRST_RESULT: Boolean = true
    /**
     * Empty until remote config supplies one.
     */
    var PRIVACY_LINK: String = ""

    /**
     * Counts one-player finger results in this process; ResultActivity alternates its suggestion
     * by it.
     */
    var timesShowResultFingerOnePlayer: Int = 0
}
