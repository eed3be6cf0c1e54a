// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads, AdMob mediation adapter).
// The app only names its class, as the key of AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
