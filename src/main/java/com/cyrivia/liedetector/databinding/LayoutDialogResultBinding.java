/*
 * Binds the result dialog inflated from R.layout.layout_dialog_result to its root LinearLayout and
 * two children: the CardView btnOK and the TemplateView templateAdDialogResult. inflate builds the
 * tree and calls bind, which looks up both ids. bind then either returns a complete binding or
 * throws a NullPointerException naming the first missing view.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;

public final class LayoutDialogResultBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, this root is a LinearLayout, and bind casts to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnOK;

  @NonNull
  public final TemplateView templateAdDialogResult;

  private LayoutDialogResultBinding(@NonNull LinearLayout rootView, @NonNull CardView btnOK,
      @NonNull TemplateView templateAdDialogResult) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.templateAdDialogResult = templateAdDialogResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; any parent given only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.layout_dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If btnOK is missing the block exits with id equal to R.id.btnOK, and the ad template is
    // never looked up.
    missingId: {
      id = R.id.btnOK;
      CardView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.templateAdDialogResult;
      TemplateView templateAdDialogResult = ViewBindings.findChildViewById(rootView, id);
      if (templateAdDialogResult == null) {
        break missingId;
      }

      return new LayoutDialogResultBinding((LinearLayout) rootView, btnOK, templateAdDialogResult);
    }
    // Full resource name for the message; Resources.NotFoundException is thrown instead if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
