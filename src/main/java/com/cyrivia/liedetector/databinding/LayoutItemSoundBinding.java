/*
 * Binds the layout_item_sound layout to typed references for its ConstraintLayout root and six
 * children: three images, a play icon, a FrameLayout and a name text. Either inflate overload
 * creates the tree and hands it to bind. bind resolves the six children by ID in field order and
 * builds the instance through the private constructor. If any child is missing, it throws an
 * exception naming the first such ID. All fields are final and never reassigned.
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

import com.cyrivia.liedetector.R;

public final class LayoutItemSoundBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot and filled by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRewardAds;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tvName;

  /**
   * Private; reached solely from bind once all six children are confirmed non-null.
   */
  private LayoutItemSoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgIcon, @NonNull ImageView ivPlay, @NonNull ImageView ivRewardAds,
      @NonNull FrameLayout top, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.ivPlay = ivPlay;
    this.ivRewardAds = ivRewardAds;
    this.top = top;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, not the parent, and that root is
    // what bind needs. Attaching is done explicitly below and dereferences parent, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the six steps sets id first, then searches. A null result breaks out immediately, so
    // id identifies the missing view and the remaining lookups are skipped.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivRewardAds;
      ImageView ivRewardAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardAds == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; if it is not, the cast throws
      // ClassCastException before any instance exists.
      return new LayoutItemSoundBinding((ConstraintLayout) rootView, imgBg, imgIcon, ivPlay,
          ivRewardAds, top, tvName);
    }
    // Example: if imgBg, imgIcon, ivPlay and ivRewardAds are found but top is not, id holds
    // R.id.top. The exception text then ends with that resource's full name, and tvName is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
