// Stand-in for com.google.android.gms.ads.OnPaidEventListener (Google Mobile Ads). The stand-in has
// no ad that earns, so it never calls it.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
