/*
 * Binds the views of the two-player result layout to typed fields, so callers can use them without
 * repeating id lookups. A caller gets an instance from inflate, which builds the layout and then
 * calls bind, or from bind on a view tree that already exists. bind looks up fifteen child views
 * by id in a fixed order. It throws with the resource name of the first one it cannot find, and
 * only when all fifteen are present does it call the private constructor, so every public field of
 * an instance refers to a real view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class ActivityResultTwoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline GuideLine;

  @NonNull
  public final AppCompatTextView btnRescan;

  @NonNull
  public final AppCompatTextView btnTryAgain;

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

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
  public final TextView tvPlayerName1;

  @NonNull
  public final TextView tvPlayerName2;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  private ActivityResultTwoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline GuideLine, @NonNull AppCompatTextView btnRescan,
      @NonNull AppCompatTextView btnTryAgain, @NonNull FrameLayout frContainer,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull FrameLayout imgResult1, @NonNull FrameLayout imgResult2,
      @NonNull ImageView imvVideoReward, @NonNull ConstraintLayout layoutTwoPlayer,
      @NonNull LinearLayout lnButton, @NonNull TextView tvPlayerName1,
      @NonNull TextView tvPlayerName2, @NonNull TextView tvResult1, @NonNull TextView tvResult2) {
    this.rootView = rootView;
    this.GuideLine = GuideLine;
    this.btnRescan = btnRescan;
    this.btnTryAgain = btnTryAgain;
    this.frContainer = frContainer;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultTwoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root is not attached anywhere, so the caller must
    // attach it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultTwoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while the inflater is told not to attach, so the root's layout params
    // are built for the parent's type; attaching happens separately below. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_result_two_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultTwoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the absent view.
    // For example, if btnTryAgain is missing, the first two lookups succeed, id is
    // R.id.btnTryAgain at the break, and no later view is searched.
    missingId: {
      id = R.id.GuideLine;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result is generic, so if the matching view is a different class, the assignment
      // throws ClassCastException rather than returning null.
      Guideline GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (GuideLine == null) {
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
      TextView tvPlayerName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName1 == null) {
        break missingId;
      }

      id = R.id.tvPlayerName2;
      TextView tvPlayerName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName2 == null) {
        break missingId;
      }

      id = R.id.tvResult1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the root of the layout to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityResultTwoPlayerBinding((ConstraintLayout) rootView, GuideLine, btnRescan,
          btnTryAgain, frContainer, imageView3, imageView4, imgResult1, imgResult2, imvVideoReward,
          layoutTwoPlayer, lnButton, tvPlayerName1, tvPlayerName2, tvResult1, tvResult2);
    }
    // Turns the numeric id left by the failed lookup into its package:type/name form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
