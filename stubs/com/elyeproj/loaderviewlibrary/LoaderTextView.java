// Stand-in for LoaderViewLibrary's com.elyeproj.loaderviewlibrary.LoaderTextView: a TextView (the
// placeholder shown while an ad loads), usable from code and layouts.
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LoaderTextView extends AppCompatTextView {
    public LoaderTextView(Context context) {
        super(context);
    }

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
