// Stand-in for LoaderViewLibrary's com.elyeproj.loaderviewlibrary.LoaderImageView: an ImageView (the
// placeholder shown while an ad loads), usable from code and layouts.
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LoaderImageView extends AppCompatImageView {
    public LoaderImageView(Context context) {
        super(context);
    }

    public LoaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
