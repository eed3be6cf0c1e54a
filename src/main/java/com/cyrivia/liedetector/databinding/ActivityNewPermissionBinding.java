/*
 * Gives typed, non-null access to the ten child views of the activity_new_permission layout plus
 * its ConstraintLayout root. Callers either inflate the layout through inflate, which forwards the
 * new root to bind, or pass an existing root straight to bind. bind checks each id in field order
 * and stops at the first absent one, turning that id into a resource name for the
 * NullPointerException message. When all are present it builds the instance through the private
 * constructor, after which no field changes.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;

public final class ActivityNewPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the generic result of findChildViewById to this type, so the element with this id
   * must be an AppCompatTextView or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final Switch btnSwitchAudio;

  @NonNull
  public final Switch btnSwitchCamera;

  @NonNull
  public final LinearLayout layoutContinue;

  @NonNull
  public final LottieAnimationView lottieViewClickerAudio;

  @NonNull
  public final LottieAnimationView lottieViewClickerCamera;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGrantLater;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores views that bind has already checked for null and does no checks of its own, so it is
   * reachable only through bind.
   */
  private ActivityNewPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull Switch btnSwitchAudio,
      @NonNull Switch btnSwitchCamera, @NonNull LinearLayout layoutContinue,
      @NonNull LottieAnimationView lottieViewClickerAudio,
      @NonNull LottieAnimationView lottieViewClickerCamera, @NonNull TemplateView myTemplate,
      @NonNull TextView tvDescription, @NonNull TextView tvGrantLater, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSwitchAudio = btnSwitchAudio;
    this.btnSwitchCamera = btnSwitchCamera;
    this.layoutContinue = layoutContinue;
    this.lottieViewClickerAudio = lottieViewClickerAudio;
    this.lottieViewClickerCamera = lottieViewClickerCamera;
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
  public static ActivityNewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns this layout's root, not the parent. Attaching
    // happens separately, so both cases hand the same view to bind.
    View root = inflater.inflate(R.layout.activity_new_permission, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPermissionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it holds the first missing id. For example,
    // with every view present except tvGrantLater, id ends as R.id.tvGrantLater, the message names
    // it, and tvStatus is never checked.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSwitchAudio;
      Switch btnSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchAudio == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      Switch btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.layoutContinue;
      LinearLayout layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.lottieViewClickerAudio;
      LottieAnimationView lottieViewClickerAudio = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewClickerAudio == null) {
        break missingId;
      }

      id = R.id.lottieViewClickerCamera;
      LottieAnimationView lottieViewClickerCamera = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewClickerCamera == null) {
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

      // The cast to ConstraintLayout fails with ClassCastException if the root element is another
      // type, even after all ten lookups succeed.
      return new ActivityNewPermissionBinding((ConstraintLayout) rootView, btnContinue,
          btnSwitchAudio, btnSwitchCamera, layoutContinue, lottieViewClickerAudio,
          lottieViewClickerCamera, myTemplate, tvDescription, tvGrantLater, tvStatus);
    }
    // getResourceName gives the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
