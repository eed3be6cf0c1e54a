/*
 * Keeps app-wide values in one SharedPreferences file: the theme, int values such as
 * homeScreenOpenTime and the rescan times, the first-result flags and the last verdict. Each
 * property reads and writes its own key straight through the preferences, so nothing is cached
 * here and each write is seen by the next read. init must run before any member is used, because
 * every access goes through the lateinit field.
 */
package com.cyrivia.liedetector.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * App-wide values that outlive a screen, in SharedPreferences. Callers pass no Context, so
 * MyApplication calls init once at start.
 */
object Settings {
    /**
     * Renaming the file or any key below leaves values already stored on devices behind, and those
     * values then read as their defaults.
     */
    private const val PREF_NAME = "Settings"
    private const val KEY_THEME_ID = "THEME_ID"
    private const val KEY_HOME_SCREEN_OPEN_TIME = "HOME_SCREEN_OPEN_TIME"
    private const val KEY_RESCAN_ONE_PLAYER_TIME = "RESCAN_ONE_PLAYER_TIME"
    private const val KEY_RESCAN_EYE_DETECTOR_TIME = "RESCAN_EYE_DETECTOR_TIME"
    private const val KEY_RESCAN_VOICE_DETECTOR_TIME = "RESCAN_VOICE_DETECTOR_TIME"
    private const val KEY_RESCAN_TWO_PLAYER_TIME = "RESCAN_TWO_PLAYER_TIME"
    private const val KEY_FIRST_TIME_RESULT_ONE_PLAYER = "FIRST_TIME_RESULT_ONE_PLAYER"
    private const val KEY_FIRST_TIME_RESULT_TWO_PLAYER = "FIRST_TIME_RESULT_TWO_PLAYER"
    private const val KEY_FIRST_TIME_RESULT_VOICE = "FIRST_TIME_RESULT_VOICE"
    private const val KEY_FIRST_TIME_RESULT_EYE = "FIRST_TIME_RESULT_EYE"
    private const val KEY_LAST_RESULT = "LAST_RESULT"

    /**
     * Any access before init throws UninitializedPropertyAccessException. A second init opens the
     * same file again and changes nothing.
     */
    private lateinit var mSharedPreferences: SharedPreferences

    fun init(context: Context) {
        mSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    // A key never written reads as 0.
    fun getInt(key: String): Int {
        return mSharedPreferences.getInt(key, 0)
    }

    fun putInt(key: String, value: Int) {
        // apply writes to disk in the background, but the new value is in memory at once, so a
        // following get already sees it.
        mSharedPreferences.edit().putInt(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * 0 is the light theme and 1 the dark one, which the app starts with.
     */
    var themeId: Int
        get() = mSharedPreferences.getInt(KEY_THEME_ID, 1)
        set(value) = putInt(KEY_THEME_ID, value)

    /**
     * Reads 0 until it is first set, as do the four rescan times below, because all of them go
     * through getInt.
     */
    var homeScreenOpenTime: Int
        get() = getInt(KEY_HOME_SCREEN_OPEN_TIME)
        set(value) = putInt(KEY_HOME_SCREEN_OPEN_TIME, value)

    var rescanOnePlayerTime: Int
        get() = getInt(KEY_RESCAN_ONE_PLAYER_TIME)
        set(value) = putInt(KEY_RESCAN_ONE_PLAYER_TIME, value)

    var rescanEyeDetectorTime: Int
        get() = getInt(KEY_RESCAN_EYE_DETECTOR_TIME)
        set(value) = putInt(KEY_RESCAN_EYE_DETECTOR_TIME, value)

    var rescanVoiceDetectorTime: Int
        get() = getInt(KEY_RESCAN_VOICE_DETECTOR_TIME)
        set(value) = putInt(KEY_RESCAN_VOICE_DETECTOR_TIME, value)

    var rescanTwoPlayerTime: Int
        get() = getInt(KEY_RESCAN_TWO_PLAYER_TIME)
        set(value) = putInt(KEY_RESCAN_TWO_PLAYER_TIME, value)

    // The first-result flags start true and are cleared once the rating has been offered.
    var isFirstTimeResultOnePlayer: Boolean
        get() = mSharedPreferences.getBoolean(KEY_FIRST_TIME_RESULT_ONE_PLAYER, true)
        set(value) = putBoolean(KEY_FIRST_TIME_RESULT_ONE_PLAYER, value)

    /**
     * Like the one-player flag, a flag that was never written reads as true, so the first result
     * of each mode counts as first.
     */
    var isFirstTimeResultTwoPlayer: Boolean
        get() = mSharedPreferences.getBoolean(KEY_FIRST_TIME_RESULT_TWO_PLAYER, true)
        set(value) = putBoolean(KEY_FIRST_TIME_RESULT_TWO_PLAYER, value)

    var isFirstTimeResultVoice: Boolean
        get() = mSharedPreferences.getBoolean(KEY_FIRST_TIME_RESULT_VOICE, true)
        set(value) = putBoolean(KEY_FIRST_TIME_RESULT_VOICE, value)

    var isFirstTimeResultEye: Boolean
        get() = mSharedPreferences.getBoolean(KEY_FIRST_TIME_RESULT_EYE, true)
        set(value) = putBoolean(KEY_FIRST_TIME_RESULT_EYE, value)

    // The verdict the volume keys chose last on the let-start screen.
    fun getLastResult(): Boolean {
        // Reads false until setLastResult is first called.
        return mSharedPreferences.getBoolean(KEY_LAST_RESULT, false)
    }

    fun setLastResult(result: Boolean) {
        putBoolean(KEY_LAST_RESULT, result)
    }
}
