// Stand-in for com.cbr.gradienttextview.GradientTextView: a TextView usable from layouts (the app
// colours its text itself with its TextView.setGradientColor() extension).
package com.cbr.gradienttextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
