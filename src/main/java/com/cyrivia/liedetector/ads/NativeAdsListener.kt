/*
 * Reports whether a native ad request loaded or failed.
 */
package com.cyrivia.liedetector.ads

interface NativeAdsListener {
    fun onLoadAdNativeSuccess()

    fun onLoadAdNativeFail()
}
