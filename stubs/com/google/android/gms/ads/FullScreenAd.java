// Part of the Google Mobile Ads stand-in (no class of the real SDK): what the stand-in's interstitial,
// rewarded and app-open ads share. A load hands on the ad a test set, else ends in no fill; show()
// posts onAdShowedFullScreenContent, what the ad kind adds, then onAdDismissedFullScreenContent.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    protected static <AdT> void deliver(AdT ad, AdLoadCallback<AdT> loadCallback) {
        AdsStandIn.post(() -> {
            if (ad != null) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(AdsStandIn.noFill());
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Dismissed at once here; the SDK waits until the user closes the ad.
     */
    protected void showContent(Runnable whileShown) {
        AdsStandIn.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            whileShown.run();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
