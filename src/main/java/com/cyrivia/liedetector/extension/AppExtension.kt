/*
 * Small helpers that the screens share: hiding the navigation bar, short toasts, colours, the
 * vibrator, opening feedback and applying the stored theme. Each plain function that has a
 * receiver twin would compile to the same JVM signature as that twin, so the twin carries a
 * JvmName and both forms can live in one file.
 */
package com.cyrivia.liedetector.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.screen.feedback.FeedbackActivity
import com.cyrivia.liedetector.utils.Settings

/**
 * Hides the navigation bar; a swipe from the edge shows it for a moment.
 */
fun hideBottomNavigationBar(activity: Activity) {
    val window = activity.window
    WindowCompat.getInsetsController(window, window.decorView).apply {
        hide(WindowInsetsCompat.Type.navigationBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

@JvmName("hideBottomNavigationBarOf")
fun Activity.hideBottomNavigationBar() = hideBottomNavigationBar(this)

fun Context.showNotice(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showNoticeIn")
fun showNotice(context: Context, @StringRes message: Int) = context.showNotice(message)

fun Context.getCompatColor(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun getVibrator(context: Context): Vibrator? = context.vibrator

fun View.visible() {
    visibility = View.VISIBLE
}

fun Activity.sendFeedback() {
    startActivity(Intent(this, FeedbackActivity::class.java))
}

/**
 * Theme 0 is light, any other the dark one: the app's DayNight theme follows the night mode set
 * here, for every screen.
 */
fun Activity.setThemeForApp(themeId: Int = Settings.themeId) {
    // setTheme has to run before the activity inflates its views. The dark style is set whatever
    // themeId is, and only the night mode below differs; changing the default night mode also
    // recreates any started AppCompat activities.
    setTheme(R.style.Theme_LieDetectorDark)
    AppCompatDelegate.setDefaultNightMode(
        if (themeId == 0) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
    )
}
