/*
 * Binds the landscape premium dialog inflated from R.layout.layout_dialog_premium_landspace. It
 * uses the same seven ids and widget types as LayoutDialogPremiumBinding, so code that sets up the
 * dialog reads identical field names whichever layout it inflated. inflate creates the view tree
 * and passes its root to bind. bind resolves the ids in a fixed order and then either returns a
 * fully populated instance or throws a NullPointerException naming the first absent view.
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

public final class LayoutDialogPremiumLandspaceBinding implements ViewBinding {
  /**
   * Top view of the landscape layout, returned by getRoot; it must be a ConstraintLayout or the
   * cast in bind fails.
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

  private LayoutDialogPremiumLandspaceBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDialogPremiumLandspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPremiumLandspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies
    // LayoutParams, and the returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_premium_landspace, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPremiumLandspaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labelled block, so the throw below runs with id still
    // holding the failing lookup. For example, if llGetPremium is missing, the three views before
    // it were found, id equals R.id.llGetPremium, and llWatchAds, tvDesDialog and tvTitleDialog
    // are never looked up.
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
      // The local variable's type decides the cast of the lookup result, so a view with this id
      // that is not a ShapeableImageView fails here with ClassCastException rather than returning
      // null.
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

      // All lookups succeeded here; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new LayoutDialogPremiumLandspaceBinding((ConstraintLayout) rootView, imgClosePremiumDialog,
          imgFinger, imgNoAd, llGetPremium, llWatchAds, tvDesDialog, tvTitleDialog);
    }
    // The message carries the full resource name rather than the raw integer. An id these
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
