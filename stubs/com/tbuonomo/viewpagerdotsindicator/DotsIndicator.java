// Stand-in for the DotsIndicator library's com.tbuonomo.viewpagerdotsindicator.DotsIndicator: a
// row of dots, one per page of the ViewPager given to attachTo, where the current page's dot is
// wider and opaque, and which follows page changes.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {
    private static final int DOT_SIZE_DP = 8;
    private static final int SELECTED_DOT_WIDTH_DP = 16;
    private static final int DOT_MARGIN_DP = 4;
    private static final int DOT_COLOR = Color.GRAY;
    private static final int UNSELECTED_ALPHA = 0x66;

    /**
     * Attributes in attrs are not read here, so dot size, spacing and color stay fixed, unlike the
     * library's dotsColor, dotsSize and dotsSpacing attributes.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void attachTo(ViewPager viewPager) {
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(dp(DOT_SIZE_DP) / 2f);
            shape.setColor(DOT_COLOR);
            dot.setBackground(shape);
            addView(dot, new LayoutParams(dp(DOT_SIZE_DP), dp(DOT_SIZE_DP)));
        }
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Dots snap to their new width here; the library animates the change while paging.
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == position;
            LayoutParams params = new LayoutParams(
                    dp(selected ? SELECTED_DOT_WIDTH_DP : DOT_SIZE_DP), dp(DOT_SIZE_DP));
            params.setMargins(dp(DOT_MARGIN_DP), 0, dp(DOT_MARGIN_DP), 0);
            dot.setLayoutParams(params);
            dot.getBackground().setAlpha(selected ? 0xFF : UNSELECTED_ALPHA);
            dot.setSelected(selected);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
