// Stand-in for the SpinKit library's com.github.ybq.android.spinkit.SpinKitView: an indeterminate
// progress view (a plain indeterminate ProgressBar) for layouts.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
