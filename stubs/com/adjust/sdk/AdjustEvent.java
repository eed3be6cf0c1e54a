// Stand-in for Adjust's com.adjust.sdk.AdjustEvent (a tracking service): an event token with an
// optional revenue, which Adjust.trackEvent writes to Logcat.
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;
    Double revenue;
    String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }
}
