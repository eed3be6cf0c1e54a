/*
 * Wraps the inflated two-player result layout, exposing the paired numbered text views, the two
 * result frames, the action buttons, the images and the container layouts through typed final
 * fields. The inflate overloads inflate activity_result_two_player_1 and hand the root to bind.
 * bind checks fifteen required children in order and constructs the binding only if all of them
 * exist. A missing child stops bind at that point with a NullPointerException naming its id, so it
 * never returns a partly filled binding.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.utils.view.VerticalTextView;

public final class ActivityResultTwoPlayer1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as VerticalTextView here, while ActivityResultBinding declares its btnRescan as
     * AppCompatTextView. Code written against one binding's btnRescan type does not carry over to
     * the other without checking the types.
     */
    @NonNull
    public final VerticalTextView btnRescan;

    @NonNull
    public final VerticalTextView btnTryAgain;

    @NonNull
    public final FrameLayout frContainer;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imgBackHomeTwoPlayer;

    /**
     * Despite the img prefix, imgResult1 and imgResult2 are FrameLayouts, so they offer ViewGroup
     * methods rather than ImageView ones.
     */
    @NonNull
    public final FrameLayout imgResult1;

    @NonNull
    public final FrameLayout imgResult2;

    @NonNull
    public final ImageView imvVideoReward;

    @NonNull
    public final ConstraintLayout layoutTwoPlayer;

    @NonNull
    public final LinearLayout lnButton;

    @NonNull
    public final VerticalTextView tvPlayerName1;

    @NonNull
    public final VerticalTextView tvPlayerName2;

    @NonNull
    public final VerticalTextView tvResult1;

    @NonNull
    public final VerticalTextView tvResult2;

    /**
     * Private and reached only from bind, with sixteen non-null references: the root plus fifteen
     * children.
     */
    private ActivityResultTwoPlayer1Binding(@NonNull ConstraintLayout rootView,
            @NonNull VerticalTextView btnRescan, @NonNull VerticalTextView btnTryAgain,
            @NonNull FrameLayout frContainer, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imgBackHomeTwoPlayer,
            @NonNull FrameLayout imgResult1, @NonNull FrameLayout imgResult2,
            @NonNull ImageView imvVideoReward, @NonNull ConstraintLayout layoutTwoPlayer,
            @NonNull LinearLayout lnButton, @NonNull VerticalTextView tvPlayerName1,
            @NonNull VerticalTextView tvPlayerName2, @NonNull VerticalTextView tvResult1,
            @NonNull VerticalTextView tvResult2) {
        this.rootView = rootView;
        this.btnRescan = btnRescan;
        this.btnTryAgain = btnTryAgain;
        this.frContainer = frContainer;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imgBackHomeTwoPlayer = imgBackHomeTwoPlayer;
        this.imgResult1 = imgResult1;
        this.imgResult2 = imgResult2;
        this.imvVideoReward = imvVideoReward;
        this.layoutTwoPlayer = layoutTwoPlayer;
        this.lnButton = lnButton;
        this.tvPlayerName1 = tvPlayerName1;
        this.tvPlayerName2 = tvPlayerName2;
        this.tvResult1 = tvResult1;
        this.tvResult2 = tvResult2;
    }

    /**
     * Hands back the ConstraintLayout root captured by bind. This is the view to install or add,
     * not layoutTwoPlayer, which bind found as a separate view by id.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not resolved against
     * any container.
     */
    @NonNull
    public static ActivityResultTwoPlayer1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call. Attaching is done with addView only when
     * attachToParent is true, so parent must be non-null in that case.
     */
    @NonNull
    public static ActivityResultTwoPlayer1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_result_two_player_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below. Because each result goes into a typed variable, a view with
     * a matching id but another class raises a ClassCastException rather than a missing-id error.
     */
    @NonNull
    public static ActivityResultTwoPlayer1Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every null result breaks to the code after this block, with id set to that lookup's id.
        // Falling through to the return needs all fifteen lookups to pass.
        missingId: {
            id = R.id.btnRescan;
            VerticalTextView btnRescan = ViewBindings.findChildViewById(rootView, id);
            if (btnRescan == null) {
                break missingId;
            }

            id = R.id.btnTryAgain;
            VerticalTextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.frContainer;
            FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
            if (frContainer == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imgBackHomeTwoPlayer;
            ImageView imgBackHomeTwoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (imgBackHomeTwoPlayer == null) {
                break missingId;
            }

            id = R.id.imgResult1;
            FrameLayout imgResult1 = ViewBindings.findChildViewById(rootView, id);
            if (imgResult1 == null) {
                break missingId;
            }

            id = R.id.imgResult2;
            FrameLayout imgResult2 = ViewBindings.findChildViewById(rootView, id);
            if (imgResult2 == null) {
                break missingId;
            }

            id = R.id.imvVideoReward;
            ImageView imvVideoReward = ViewBindings.findChildViewById(rootView, id);
            if (imvVideoReward == null) {
                break missingId;
            }

            id = R.id.layoutTwoPlayer;
            ConstraintLayout layoutTwoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwoPlayer == null) {
                break missingId;
            }

            id = R.id.lnButton;
            LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
            if (lnButton == null) {
                break missingId;
            }

            id = R.id.tvPlayerName1;
            VerticalTextView tvPlayerName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName1 == null) {
                break missingId;
            }

            id = R.id.tvPlayerName2;
            VerticalTextView tvPlayerName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName2 == null) {
                break missingId;
            }

            id = R.id.tvResult1;
            VerticalTextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
            if (tvResult1 == null) {
                break missingId;
            }

            id = R.id.tvResult2;
            VerticalTextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
            if (tvResult2 == null) {
                break missingId;
            }

            // Casting rootView happens last, so a root that is not a ConstraintLayout is only
            // caught after every child check succeeds.
            return new ActivityResultTwoPlayer1Binding((ConstraintLayout) rootView, btnRescan,
                    btnTryAgain, frContainer, imageView3, imageView4, imgBackHomeTwoPlayer,
                    imgResult1, imgResult2, imvVideoReward, layoutTwoPlayer, lnButton,
                    tvPlayerName1, tvPlayerName2, tvResult1, tvResult2);
        }
        // If, for example, tvPlayerName2 and tvResult2 are both missing, bind stops at
        // tvPlayerName2, and the message reports only its resource name, in the form
        // package:id/tvPlayerName2.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull promise. Both inflate overloads
        // pass the exception on, after the optional addView has already run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
