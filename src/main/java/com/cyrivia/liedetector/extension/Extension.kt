/*
 * Small extensions on Android types, with no shared state. They cover vibration helpers that use
 * VibrationEffect from API 26 and the deprecated calls below it, and looping image animations.
 * They also cover a gradient text shader, a resource URI builder, a plain dialog builder, theme
 * attribute lookup and Gson parsing of raw JSON resources.
 */
package com.cyrivia.liedetector.extension

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrivia.liedetector.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * The safe cast yields null when the service is missing or is not a Vibrator, so callers must
 * null-check.
 */
val Context.vibrator: Vibrator?
    get() = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator


/**
 * Rotates the new image from 0 to 180 degrees about its center every 500 ms at constant speed. The
 * animation repeats until cleared, and each cycle restarts from 0 degrees.
 */
fun ImageView.startRotateAnimation() {
    setImageResource(R.drawable.ic_eye_circle)
    val rotateAnimation = RotateAnimation(
        0f, 180f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 500
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }
    startAnimation(rotateAnimation)
}

/**
 * Points a two-color gradient 100 degrees from the x axis. With a measured width of 200, x is
 * about 197 and y about -35, so the colors run rightward and slightly upward, and CLAMP holds the
 * end color beyond that point.
 */
fun TextView.setGradientColor() {
    val angle = Math.toRadians(100.0)
    // Posting defers the work until after layout. Before layout measuredWidth is 0, which would
    // give a zero-length gradient.
    post {
        val width = measuredWidth.toDouble()
        val height = measuredWidth.toDouble()
        val x = (width * sin(angle)).toFloat()
        val y = (height * cos(angle)).toFloat()
        val shader = LinearGradient(
            0f, 0f, x, y,
            intArrayOf(
                "#01F110".toColorInt(),
                "#0BB709".toColorInt()
            ),
            null,
            Shader.TileMode.CLAMP
        )

        paint.shader = shader
        invalidate()
    }
}

fun ImageView.startScanAnimation() {
    val animation =
        AnimationUtils.loadAnimation(context, R.anim.move_right_left_infinite)
    startAnimation(animation)
}


/**
 * Appends the integer resource id itself, not the resource's name, after the drawable path
 * segment.
 */
fun Context.getUrlFromDrawable(res: Int): String {
    return "android.resource://" + this.packageName + "/drawable/" + res
}

/**
 * Builds, but does not show, a dialog that spans the full width, wraps its height and sits
 * centered. The transparent window background lets the layout's own shape show through.
 */
fun Context.onCreateNetworkDialog(
    layoutResId: Int,
    isCancelable: Boolean = false,
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(layoutResId)
    dialog.setCancelable(isCancelable)
    val window: Window = dialog.window!!
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    window.setGravity(Gravity.CENTER)
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}

/**
 * Cancelling first makes the new pulse replace any vibration in progress. createOneShot rejects a
 * duration of 0 or less.
 */
fun Vibrator.vibrateOneShot(milliseconds: Long) {
    cancel()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(
            VibrationEffect.createOneShot(
                milliseconds,
                VibrationEffect.DEFAULT_AMPLITUDE
            ))
    } else {
        @Suppress("DEPRECATION")
        vibrate(milliseconds)
    }
}

/**
 * Unlike vibrateOneShot, this does not cancel a running vibration. The pattern alternates off and
 * on durations in milliseconds, starting with the delay before the first pulse.
 */
fun Vibrator.vibrateOnce(pattern: LongArray) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A repeat index of -1 plays the pattern once.
        vibrate(VibrationEffect.createWaveform(pattern, -1))
    } else {
        @Suppress("DEPRECATION")
        vibrate(pattern, -1)
    }
}

/**
 * Passing true follows references to their final value. If the attribute is not in the theme, the
 * returned TypedValue keeps its defaults, including a resourceId of 0.
 */
fun Context.resolveThemeAttr(@AttrRes attrRes: Int): TypedValue {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue
}

fun Context.resolveColorAttr(@AttrRes colorAttr: Int): Int {
    val resolvedAttr = resolveThemeAttr(colorAttr)
    // colorAttr is a theme color: a color resource, or a literal color value held in data
    return if (resolvedAttr.resourceId != 0) ContextCompat.getColor(this, resolvedAttr.resourceId) else resolvedAttr.data
}

/**
 * Because T is reified, the TypeToken captures the full generic type, such as a List of some
 * class, which a plain class literal cannot express. use closes the stream even when Gson throws
 * on malformed JSON.
 */
inline fun <reified T> Context.readRawJson(@RawRes rawResId: Int): T {
    return resources.openRawResource(rawResId)
        .bufferedReader()
        .use { reader ->
            val type = object : TypeToken<T>() {}.type
            Gson().fromJson<T>(reader, type)
        }
}
