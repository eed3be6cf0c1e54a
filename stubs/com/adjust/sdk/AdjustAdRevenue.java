// Stand-in for Adjust's com.adjust.sdk.AdjustAdRevenue (a tracking service): an ad revenue record,
// which Adjust.trackAdRevenue writes to Logcat.
package com.adjust.sdk;

public class AdjustAdRevenue {
    final String source;
    Double revenue;
    String currency;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }
}
