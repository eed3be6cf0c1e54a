/*
 * Binds the layout_loading_ad_language layout to its ConstraintLayout root and a single
 * LottieAnimationView. inflate creates the tree and passes it to bind, which finds the animation
 * view by ID or throws with its resource name.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.liedetector.R;

public final class LayoutLoadingAdLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoadAdLanguage;

  /**
   * Private; only bind creates instances, after the animation view has been found.
   */
  private LayoutLoadingAdLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLoadAdLanguage) {
    this.rootView = rootView;
    this.lottieLoadAdLanguage = lottieLoadAdLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingAdLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingAdLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the ConstraintLayout root. addView
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_ad_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingAdLanguageBinding bind(@NonNull View rootView) {
    // A single required view needs no labelled block. The ID is kept in id so the failure message
    // can name it.
    int id = R.id.lottieLoadAdLanguage;
    LottieAnimationView lottieLoadAdLanguage = ViewBindings.findChildViewById(rootView, id);
    if (lottieLoadAdLanguage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new LayoutLoadingAdLanguageBinding((ConstraintLayout) rootView, lottieLoadAdLanguage);
  }
}
