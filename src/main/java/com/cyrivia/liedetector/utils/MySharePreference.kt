package com.cyrivia.liedetector.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Flags and counters of the screens (rating prompts, free voice scans), kept in one preference file.
 */
class MySharePreference(context: Context) {
    /**
     * Android hands back the same SharedPreferences object for one name in a process, so all
     * instances see each other's writes.
     */
    private val mSharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    // A key never written reads as false.
    fun getValueBoolean(key: String): Boolean {
        return mSharedPreferences.getBoolean(key, false)
    }

    fun setValueBoolean(key: String, value: Boolean) {
        // apply returns at once and writes to disk later; reads see the new value immediately.
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getValueInt(key: String, defaultValue: Int): Int {
        return mSharedPreferences.getInt(key, defaultValue)
    }

    fun setValueInt(key: String, value: Int) {
        mSharedPreferences.edit().putInt(key, value).apply()
    }

    companion object {
        private const val PREF_NAME = "MySharePreference"
    }
}
