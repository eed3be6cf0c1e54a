package com.cyrivia.liedetector.result

import android.os.SystemClock
import android.view.View
import android.view.animation.Transformation
import com.cyrivia.liedetector.idle

/**
 * Runs the looper for [millis] and plays the view animations of [views] frame by frame, as the
 * renderer does on a device. Robolectric's own runner drops an animation that its end listener
 * starts again, which the result screens do pass after pass, so a test that watches them turns on
 * ShadowView.setUseRealViewAnimations(true) before the screen starts and off afterwards.
 */
internal fun playAnimations(millis: Long, vararg views: View) {
    val end = SystemClock.uptimeMillis() + millis
    while (SystemClock.uptimeMillis() < end) {
        // 16 ms steps, about one frame at 60 fps.
        idle(16)
        for (view in views) {
            val animation = view.animation ?: continue
            // The view must be attached under a View parent, whose size initialize needs.
            val parent = view.parent as View
            if (!animation.isInitialized) animation.initialize(view.width, view.height, parent.width, parent.height)
            // getTransformation advances the animation and fires its listeners, including the end
            // listener that starts the next pass.
            animation.getTransformation(SystemClock.uptimeMillis(), Transformation())
        }
    }
}
