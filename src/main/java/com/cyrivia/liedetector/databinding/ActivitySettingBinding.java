/*
 * Holds typed references to the settings layout: one ImageView, six LinearLayout rows and the
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind checks the seven
 * child views in order, reports the first missing one by resource name, and creates the binding
 * only when all are found. The root is exposed twice, through getRoot and through the public field
 * main.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackSetting;

  @NonNull
  public final LinearLayout lnFeedback;

  @NonNull
  public final LinearLayout lnGuidePrank;

  @NonNull
  public final LinearLayout lnPrivacyPolicy;

  @NonNull
  public final LinearLayout lnRateUs;

  @NonNull
  public final LinearLayout lnShareApp;

  @NonNull
  public final LinearLayout lnTitle;

  /**
   * Refers to the same object as rootView, so getRoot() and main can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so only bind can create an instance, and only after every lookup has passed.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackSetting, @NonNull LinearLayout lnFeedback,
      @NonNull LinearLayout lnGuidePrank, @NonNull LinearLayout lnPrivacyPolicy,
      @NonNull LinearLayout lnRateUs, @NonNull LinearLayout lnShareApp,
      @NonNull LinearLayout lnTitle, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.ivBackSetting = ivBackSetting;
    this.lnFeedback = lnFeedback;
    this.lnGuidePrank = lnGuidePrank;
    this.lnPrivacyPolicy = lnPrivacyPolicy;
    this.lnRateUs = lnRateUs;
    this.lnShareApp = lnShareApp;
    this.lnTitle = lnTitle;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for the parent's
    // type. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set to that
    // view's id, so each call reports one missing view at most.
    missingId: {
      id = R.id.ivBackSetting;
      ImageView ivBackSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSetting == null) {
        break missingId;
      }

      id = R.id.lnFeedback;
      LinearLayout lnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lnFeedback == null) {
        break missingId;
      }

      id = R.id.lnGuidePrank;
      LinearLayout lnGuidePrank = ViewBindings.findChildViewById(rootView, id);
      if (lnGuidePrank == null) {
        break missingId;
      }

      id = R.id.lnPrivacyPolicy;
      LinearLayout lnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lnRateUs;
      LinearLayout lnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (lnRateUs == null) {
        break missingId;
      }

      id = R.id.lnShareApp;
      LinearLayout lnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (lnShareApp == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      // main is not looked up: it is rootView itself cast to ConstraintLayout, so it needs no null
      // check. The cast throws ClassCastException if the root is some other type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBackSetting, lnFeedback,
          lnGuidePrank, lnPrivacyPolicy, lnRateUs, lnShareApp, lnTitle, main);
    }
    // Uses the id left by the failed lookup to build a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
