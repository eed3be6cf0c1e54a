/*
 * Wraps the inflated result-screen layout, giving typed final access to its result text, action
 * buttons, background views, a TemplateView and its container layouts. Both inflate overloads lead
 * into bind, which checks the thirteen required children in a fixed order and builds the binding
 * only when none is missing. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;

public final class ActivityResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bgResult;

    @NonNull
    public final AppCompatTextView btnRescan;

    @NonNull
    public final AppCompatTextView btnTryAgain;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imgBackHome;

    /**
     * Typed as a plain View rather than an ImageView, so only View methods are available on it
     * without a cast. bind accepts whatever view class carries this id.
     */
    @NonNull
    public final View imgBackground;

    @NonNull
    public final ImageView imgFake;

    @NonNull
    public final ImageView imvVideoReward;

    @NonNull
    public final ConstraintLayout layoutOnePlayer;

    @NonNull
    public final LinearLayout lnButton;

    /**
     * TemplateView is an app class. bind requires the element with this id to be that class or a
     * subclass of it, or the typed assignment fails.
     */
    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvResult;

    /**
     * Private. bind is its only caller and passes the root and thirteen children in declaration
     * order, each already checked for null.
     */
    private ActivityResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bgResult, @NonNull AppCompatTextView btnRescan,
            @NonNull AppCompatTextView btnTryAgain, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imgBackHome, @NonNull View imgBackground, @NonNull ImageView imgFake,
            @NonNull ImageView imvVideoReward, @NonNull ConstraintLayout layoutOnePlayer,
            @NonNull LinearLayout lnButton, @NonNull TemplateView myTemplate,
            @NonNull TextView title, @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.bgResult = bgResult;
        this.btnRescan = btnRescan;
        this.btnTryAgain = btnTryAgain;
        this.constraintLayout = constraintLayout;
        this.imgBackHome = imgBackHome;
        this.imgBackground = imgBackground;
        this.imgFake = imgFake;
        this.imvVideoReward = imvVideoReward;
        this.layoutOnePlayer = layoutOnePlayer;
        this.lnButton = lnButton;
        this.myTemplate = myTemplate;
        this.title = title;
        this.tvResult = tvResult;
    }

    /**
     * Returns the root as a ConstraintLayout, the type bind cast it to, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, because the third argument is false, so parent only contributes
     * layout params. addView is called afterwards when attachToParent is true, which requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root from either inflate overload or from anywhere else. A view that is found but
     * has the wrong class fails at its typed assignment with a ClassCastException instead of
     * breaking out.
     */
    @NonNull
    public static ActivityResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bgResult;
            FrameLayout bgResult = ViewBindings.findChildViewById(rootView, id);
            if (bgResult == null) {
                break missingId;
            }

            id = R.id.btnRescan;
            AppCompatTextView btnRescan = ViewBindings.findChildViewById(rootView, id);
            if (btnRescan == null) {
                break missingId;
            }

            id = R.id.btnTryAgain;
            AppCompatTextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.imgBackHome;
            ImageView imgBackHome = ViewBindings.findChildViewById(rootView, id);
            if (imgBackHome == null) {
                break missingId;
            }

            id = R.id.imgBackground;
            View imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgFake;
            ImageView imgFake = ViewBindings.findChildViewById(rootView, id);
            if (imgFake == null) {
                break missingId;
            }

            id = R.id.imvVideoReward;
            ImageView imvVideoReward = ViewBindings.findChildViewById(rootView, id);
            if (imvVideoReward == null) {
                break missingId;
            }

            id = R.id.layoutOnePlayer;
            ConstraintLayout layoutOnePlayer = ViewBindings.findChildViewById(rootView, id);
            if (layoutOnePlayer == null) {
                break missingId;
            }

            id = R.id.lnButton;
            LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
            if (lnButton == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // The cast of rootView runs only after all thirteen lookups pass, so a root that is
            // not a ConstraintLayout surfaces as a ClassCastException here rather than as a
            // missing-id error.
            return new ActivityResultBinding((ConstraintLayout) rootView, bgResult, btnRescan,
                    btnTryAgain, constraintLayout, imgBackHome, imgBackground, imgFake,
                    imvVideoReward, layoutOnePlayer, lnButton, myTemplate, title, tvResult);
        }
        // id still holds the first failing lookup. For example, with myTemplate missing, the
        // message ends in its resource name in the form package:id/myTemplate, and title and
        // tvResult are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
