/*
 * Installs an OnSingleClickListener on the view, so mEvent ignores repeat clicks within mDelayTime
 * milliseconds, 1000 by default.
 */
package com.cyrivia.liedetector.extension

import android.view.View

fun View.setOnSingleClickListener(mDelayTime:Long = 1000,mEvent: () -> Unit) {
    setOnClickListener(OnSingleClickListener(mDelayTime,mEvent))
}
