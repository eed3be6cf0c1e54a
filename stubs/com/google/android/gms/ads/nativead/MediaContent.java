// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads): the main media of a native
// ad, shown by MediaView. Only its main image is kept.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class MediaContent {
    private final Drawable mainImage;

    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    public Drawable getMainImage() {
        return mainImage;
    }
}
