/*
 * Runs mEvent only when at least delayTime milliseconds have passed since the last accepted click,
 * measured with SystemClock.elapsedRealtime.
 */
package com.cyrivia.liedetector.extension

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val delayTime: Long, private val mEvent: () -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < delayTime) {
            return
        }

        mLastClickTime = SystemClock.elapsedRealtime()
        mEvent()
    }

    companion object {
        /**
         * Kept in the companion, so every listener instance shares this one timestamp.
         */
        private var mLastClickTime: Long = 0
    }
}
