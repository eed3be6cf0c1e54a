/*
 * Binds the guide dialog layout, whose root is a FrameLayout, to a CardView used as the OK control
 * and a guide text view. inflate builds the tree, optionally adds it to a parent, and passes the
 * layout root to bind. bind checks both IDs in order and throws, naming the first one that is
 * missing.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutDialogGuideBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a different root class causes a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnOK;

  @NonNull
  public final TextView tvGuide;

  private LayoutDialogGuideBinding(@NonNull FrameLayout rootView, @NonNull CardView btnOK,
      @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately, so the value
    // returned is the inflated root.
    View root = inflater.inflate(R.layout.layout_dialog_guide, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnOK is looked up before tvGuide, so it is the one named if both are absent.
      id = R.id.btnOK;
      CardView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      return new LayoutDialogGuideBinding((FrameLayout) rootView, btnOK, tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
