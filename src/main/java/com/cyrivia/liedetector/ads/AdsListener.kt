package com.cyrivia.liedetector.ads

/**
 * Told by [AdsManager] how a full-screen ad goes. Both bodies are empty by default, so a screen
 * only overrides what it needs.
 */
interface AdsListener {
    /** Comes once at the end of every ad step: after the ad closes, or when none loads or shows. */
    fun onAdDismissed() {}

    /** Comes when an ad starts loading, so the screen can show that it is waiting. */
    fun onWaitAds() {}
}
