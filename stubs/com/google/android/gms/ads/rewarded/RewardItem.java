// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads): the reward a
// rewarded ad grants. The app reads nothing from it.
package com.google.android.gms.ads.rewarded;

/**
 * Has no getAmount or getType, unlike the real interface.
 */
public interface RewardItem {
}
