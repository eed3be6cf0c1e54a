// Stand-in for Adjust's com.adjust.sdk.AdjustConfig (a tracking service): only the ad revenue source
// constant the app passes to AdjustAdRevenue.
package com.adjust.sdk;

public class AdjustConfig {
    public static final String AD_REVENUE_ADMOB = "admob_sdk";
}
