// Stand-in for Adjust's com.adjust.sdk.Adjust (a tracking service): each tracked event or ad revenue
// is only written to Logcat.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d(TAG, "trackEvent token=" + event.eventToken
                + " revenue=" + event.revenue + " currency=" + event.currency);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d(TAG, "trackAdRevenue source=" + adRevenue.source
                + " revenue=" + adRevenue.revenue + " currency=" + adRevenue.currency);
    }
}
