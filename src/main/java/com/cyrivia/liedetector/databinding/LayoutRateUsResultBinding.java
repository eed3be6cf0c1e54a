/*
 * Binds the rate-us result layout: a ConstraintLayout root, two images, two LinearLayout actions
 * and two texts. Both inflate overloads inflate the layout without attaching, optionally add it to
 * the given parent, and delegate to bind. bind resolves six children in a fixed order. All six
 * must be found for a binding to be built, and the first missing one ends the search with an
 * exception.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutRateUsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivCloseRate;

  @NonNull
  public final LinearLayout llLater;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvAlway;

  private LayoutRateUsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull ImageView imageView7, @NonNull ImageView ivCloseRate,
      @NonNull LinearLayout llLater, @NonNull LinearLayout llSubmit, @NonNull TextView textView14,
      @NonNull TextView tvAlway) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageView7 = imageView7;
    this.ivCloseRate = ivCloseRate;
    this.llLater = llLater;
    this.llSubmit = llSubmit;
    this.textView14 = textView14;
    this.tvAlway = tvAlway;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateUsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateUsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rate_us_result, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateUsResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as bg, so both fields refer to one object. A root of another type fails
      // this cast before any child is searched.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivCloseRate;
      ImageView ivCloseRate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRate == null) {
        break missingId;
      }

      id = R.id.llLater;
      LinearLayout llLater = ViewBindings.findChildViewById(rootView, id);
      if (llLater == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // This is the last of the six lookups. If every earlier one succeeded but this one fails,
      // the exception names tvAlway.
      id = R.id.tvAlway;
      TextView tvAlway = ViewBindings.findChildViewById(rootView, id);
      if (tvAlway == null) {
        break missingId;
      }

      return new LayoutRateUsResultBinding((ConstraintLayout) rootView, bg, imageView7, ivCloseRate,
          llLater, llSubmit, textView14, tvAlway);
    }
    // The message joins a fixed prefix with the resolved resource name, so the absent view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
