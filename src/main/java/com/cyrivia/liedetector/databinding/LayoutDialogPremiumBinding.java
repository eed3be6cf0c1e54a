/*
 * Binds the premium dialog layout to typed fields. inflate builds the view tree from
 * R.layout.layout_dialog_premium and passes its root to bind, which looks up seven child views by
 * id and hands them to the private constructor. Callers reach the widgets through the public final
 * fields and the root through getRoot. Instances come only from inflate or bind, so every one
 * holds all seven views; if any view is absent, binding stops with a NullPointerException and no
 * partial instance is returned.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.liedetector.R;

public final class LayoutDialogPremiumBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the value getRoot returns; bind casts it to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClosePremiumDialog;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ShapeableImageView imgNoAd;

  @NonNull
  public final LinearLayoutCompat llGetPremium;

  @NonNull
  public final LinearLayoutCompat llWatchAds;

  @NonNull
  public final TextView tvDesDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private LayoutDialogPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClosePremiumDialog, @NonNull ImageView imgFinger,
      @NonNull ShapeableImageView imgNoAd, @NonNull LinearLayoutCompat llGetPremium,
      @NonNull LinearLayoutCompat llWatchAds, @NonNull TextView tvDesDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.imgClosePremiumDialog = imgClosePremiumDialog;
    this.imgFinger = imgFinger;
    this.imgNoAd = imgNoAd;
    this.llGetPremium = llGetPremium;
    this.llWatchAds = llWatchAds;
    this.tvDesDialog = tvDesDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams from
    // the parent without adding it, and the call returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_dialog_premium, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPremiumBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the first
    // view not found. For example, if imgFinger is absent, the block exits at its check with id
    // equal to R.id.imgFinger, and the five later lookups never run.
    missingId: {
      id = R.id.imgClosePremiumDialog;
      ImageView imgClosePremiumDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePremiumDialog == null) {
        break missingId;
      }

      id = R.id.imgFinger;
      ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.imgNoAd;
      ShapeableImageView imgNoAd = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAd == null) {
        break missingId;
      }

      id = R.id.llGetPremium;
      LinearLayoutCompat llGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (llGetPremium == null) {
        break missingId;
      }

      id = R.id.llWatchAds;
      LinearLayoutCompat llWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAds == null) {
        break missingId;
      }

      id = R.id.tvDesDialog;
      TextView tvDesDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDesDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutDialogPremiumBinding((ConstraintLayout) rootView, imgClosePremiumDialog,
          imgFinger, imgNoAd, llGetPremium, llWatchAds, tvDesDialog, tvTitleDialog);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
