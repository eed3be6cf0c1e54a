/*
 * Gives typed, non-null references to the eighteen child views of the activity_play_sound layout
 * and its ConstraintLayout root. inflate builds the tree and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up the ids in field order, exits a
 * labeled block at the first one missing, and throws a NullPointerException with that id's
 * resource name. When every lookup succeeds it returns an instance whose fields stay fixed.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;

public final class ActivityPlaySoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet bind requires both,
   * so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline GuideLine;

  @NonNull
  public final Guideline GuideLine2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPlaySound;

  @NonNull
  public final FrameLayout frImage;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * Views nested inside this scroll container are still found, because each lookup calls
   * findViewById on every child of the root and so searches their descendants too.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The layout element with this id must be an android.widget.SeekBar or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tv15s;

  @NonNull
  public final TextView tv1m;

  @NonNull
  public final TextView tv2m;

  @NonNull
  public final TextView tv30s;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so instances exist only after bind has found all eighteen views. It copies the
   * references without checks.
   */
  private ActivityPlaySoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline GuideLine, @NonNull Guideline GuideLine2, @NonNull ImageView btnBack,
      @NonNull ImageView btnPlaySound, @NonNull FrameLayout frImage, @NonNull ImageView ivSound,
      @NonNull LottieAnimationView lottieView, @NonNull TemplateView myTemplate,
      @NonNull NestedScrollView nestedScrollView, @NonNull SeekBar sbVolume,
      @NonNull RelativeLayout top, @NonNull TextView tv15s, @NonNull TextView tv1m,
      @NonNull TextView tv2m, @NonNull TextView tv30s, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.GuideLine = GuideLine;
    this.GuideLine2 = GuideLine2;
    this.btnBack = btnBack;
    this.btnPlaySound = btnPlaySound;
    this.frImage = frImage;
    this.ivSound = ivSound;
    this.lottieView = lottieView;
    this.myTemplate = myTemplate;
    this.nestedScrollView = nestedScrollView;
    this.sbVolume = sbVolume;
    this.top = top;
    this.tv15s = tv15s;
    this.tv1m = tv1m;
    this.tv2m = tv2m;
    this.tv30s = tv30s;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaySoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is this layout's root rather than the parent
    // that inflate would return with true.
    View root = inflater.inflate(R.layout.activity_play_sound, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaySoundBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the first missing view. For example,
    // with tv2m absent, id ends as R.id.tv2m, and tv30s, tvDuration, tvTitle and tvVolume are
    // never searched.
    int id;
    missingId: {
      id = R.id.GuideLine;
      // Only the root's descendants are searched, never the root itself. A root that is not a
      // ViewGroup makes every lookup return null, so bind fails on this first id.
      Guideline GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (GuideLine == null) {
        break missingId;
      }

      id = R.id.GuideLine2;
      Guideline GuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (GuideLine2 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPlaySound;
      ImageView btnPlaySound = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaySound == null) {
        break missingId;
      }

      id = R.id.frImage;
      FrameLayout frImage = ViewBindings.findChildViewById(rootView, id);
      if (frImage == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sbVolume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv15s;
      TextView tv15s = ViewBindings.findChildViewById(rootView, id);
      if (tv15s == null) {
        break missingId;
      }

      id = R.id.tv1m;
      TextView tv1m = ViewBindings.findChildViewById(rootView, id);
      if (tv1m == null) {
        break missingId;
      }

      id = R.id.tv2m;
      TextView tv2m = ViewBindings.findChildViewById(rootView, id);
      if (tv2m == null) {
        break missingId;
      }

      id = R.id.tv30s;
      TextView tv30s = ViewBindings.findChildViewById(rootView, id);
      if (tv30s == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout, even
      // after all lookups succeeded.
      return new ActivityPlaySoundBinding((ConstraintLayout) rootView, GuideLine, GuideLine2,
          btnBack, btnPlaySound, frImage, ivSound, lottieView, myTemplate, nestedScrollView,
          sbVolume, top, tv15s, tv1m, tv2m, tv30s, tvDuration, tvTitle, tvVolume);
    }
    // The resource name has the full package:id/entry form, so the message identifies the id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
