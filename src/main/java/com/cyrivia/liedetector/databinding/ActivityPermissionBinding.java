/*
 * Gives typed, non-null access to the nine child views of the activity_permission layout and its
 * ConstraintLayout root. inflate creates the layout and forwards its root to bind, or a caller
 * passes an existing root to bind directly. bind searches for each id in a fixed order, leaves a
 * labeled block at the first absent view, and throws a NullPointerException naming it. When all
 * are found it returns a new instance whose fields never change.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cbr.gradienttextview.GradientTextView;
import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element with this id must be a GradientTextView from the gradienttextview library;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GradientTextView btnContinue;

  @NonNull
  public final Switch btnSwitchPermission;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imvIconPermission;

  @NonNull
  public final LottieAnimationView lottieViewClicker;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGrantLater;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already rejected null views.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnContinue, @NonNull Switch btnSwitchPermission,
      @NonNull ImageView imgBack, @NonNull ImageView imvIconPermission,
      @NonNull LottieAnimationView lottieViewClicker, @NonNull TemplateView myTemplate,
      @NonNull TextView tvDescription, @NonNull TextView tvGrantLater, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSwitchPermission = btnSwitchPermission;
    this.imgBack = imgBack;
    this.imvIconPermission = imvIconPermission;
    this.lottieViewClicker = lottieViewClicker;
    this.myTemplate = myTemplate;
    this.tvDescription = tvDescription;
    this.tvGrantLater = tvGrantLater;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root itself. With true it would return the
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the missing id. If imgBack is absent,
    // for instance, id is R.id.imgBack and the six later views are never searched.
    int id;
    missingId: {
      id = R.id.btnContinue;
      GradientTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSwitchPermission;
      Switch btnSwitchPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPermission == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imvIconPermission;
      ImageView imvIconPermission = ViewBindings.findChildViewById(rootView, id);
      if (imvIconPermission == null) {
        break missingId;
      }

      id = R.id.lottieViewClicker;
      LottieAnimationView lottieViewClicker = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewClicker == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGrantLater;
      TextView tvGrantLater = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantLater == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when the root element is another type.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnContinue,
          btnSwitchPermission, imgBack, imvIconPermission, lottieViewClicker, myTemplate,
          tvDescription, tvGrantLater, tvStatus);
    }
    // Builds the message from the full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
