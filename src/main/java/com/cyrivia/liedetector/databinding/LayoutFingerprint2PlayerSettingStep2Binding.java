/*
 * Gives typed access to the views of the layout_fingerprint_2_player_setting_step_2 layout, so
 * callers do not look them up by ID again. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up seven child views and creates the instance through the private
 * constructor. A caller that already holds the inflated tree can call bind directly. All
 * references are final and set once, so an instance stays tied to the one tree it was bound from.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyrivia.liedetector.R;

public final class LayoutFingerprint2PlayerSettingStep2Binding implements ViewBinding {
  /**
   * The root of the bound tree, reached only through getRoot. It is typed ConstraintLayout because
   * bind casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final FrameLayout frContainerQuestion;

  @NonNull
  public final ImageView imvBackStep2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View viewClickCountDown;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected any
   * null lookup before calling it.
   */
  private LayoutFingerprint2PlayerSettingStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgressIndicator,
      @NonNull FrameLayout frContainerQuestion, @NonNull ImageView imvBackStep2,
      @NonNull TextView title, @NonNull TextView tvCountDown, @NonNull TextView tvQuestion,
      @NonNull View viewClickCountDown) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.frContainerQuestion = frContainerQuestion;
    this.imvBackStep2 = imvBackStep2;
    this.title = title;
    this.tvCountDown = tvCountDown;
    this.tvQuestion = tvQuestion;
    this.viewClickCountDown = viewClickCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the layout_* attributes on the
   * XML root are not turned into layout parameters for any container.
   */
  @NonNull
  public static LayoutFingerprint2PlayerSettingStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFingerprint2PlayerSettingStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still supplies layout parameters.
    // Attaching is done by hand below so that bind gets the layout's own root; the inflater would
    // return the parent instead if it did the attaching.
    View root = inflater.inflate(R.layout.layout_fingerprint_2_player_setting_step_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFingerprint2PlayerSettingStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // view that was not found, and the later lookups never run.
    missingId: {
      id = R.id.circularProgressIndicator;
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.frContainerQuestion;
      FrameLayout frContainerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (frContainerQuestion == null) {
        break missingId;
      }

      id = R.id.imvBackStep2;
      ImageView imvBackStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imvBackStep2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.viewClickCountDown;
      View viewClickCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewClickCountDown == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFingerprint2PlayerSettingStep2Binding((ConstraintLayout) rootView,
          circularProgressIndicator, frContainerQuestion, imvBackStep2, title, tvCountDown,
          tvQuestion, viewClickCountDown);
    }
    // Reached only through a break. Example: if the first four views are found but tvCountDown is
    // not, id still holds R.id.tvCountDown. The message is then the fixed text followed by that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
