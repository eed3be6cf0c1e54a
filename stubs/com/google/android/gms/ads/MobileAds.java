// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads): SDK set-up. There is no
// ad network to reach, so there is nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
