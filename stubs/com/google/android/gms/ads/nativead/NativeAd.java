// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads): a loaded native ad's
// assets. Only a test creates one (see AdsStandIn.nextNativeAd); the stand-in never loads any.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Unlike the SDK's abstract NativeAd, this class has a public constructor, and the
 * OnPaidEventListener it stores is never called.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final String advertiser;
    private final MediaContent mediaContent;
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(String headline, String body, String callToAction, Image icon, String advertiser,
                    MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.advertiser = advertiser;
        this.mediaContent = mediaContent;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** An image asset of the ad (its icon). */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
