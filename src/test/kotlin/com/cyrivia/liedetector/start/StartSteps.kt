package com.cyrivia.liedetector.start

import android.content.Intent
import com.cyrivia.liedetector.extension.OnSingleClickListener
import com.cyrivia.liedetector.idle

/**
 * The single-click guard keeps its last click time in a static field, which outlives a test while
 * the test clock starts again: cleared here, and the clock moved past the guard, as on a device a
 * first tap comes long after boot.
 */
fun allowFirstClick() {
    OnSingleClickListener::class.java.getDeclaredField("mLastClickTime").apply {
        isAccessible = true
        // A static field, so setLong takes null as its receiver.
        setLong(null, 0L)
    }
    // Moves the clock 1000 ms past the reset time of 0.
    idle(1000)
}

/** The class name an Intent opens. */
val Intent?.screen: String? get() = this?.component?.className
