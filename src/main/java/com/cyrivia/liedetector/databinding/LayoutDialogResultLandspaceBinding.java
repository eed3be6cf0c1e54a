/*
 * Binds the landscape result dialog inflated from R.layout.layout_dialog_result_landspace to its
 * LinearLayout root, the CardView btnOK and a TemplateView. The ad field here is
 * templateAdDialogResultLandscape, not templateAdDialogResult as in LayoutDialogResultBinding, so
 * code serving both orientations must read different field names. inflate creates the tree and
 * bind resolves both ids or throws.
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

public final class LayoutDialogResultLandspaceBinding implements ViewBinding {
  /**
   * Cast target in bind; the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnOK;

  @NonNull
  public final TemplateView templateAdDialogResultLandscape;

  private LayoutDialogResultLandspaceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnOK, @NonNull TemplateView templateAdDialogResultLandscape) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.templateAdDialogResultLandscape = templateAdDialogResultLandscape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogResultLandspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogResultLandspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams because attachToRoot is false, and the inflater
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.layout_dialog_result_landspace, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogResultLandspaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A missing btnOK exits with id equal to R.id.btnOK before the template lookup; a missing
    // template exits with its own id.
    missingId: {
      id = R.id.btnOK;
      CardView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.templateAdDialogResultLandscape;
      TemplateView templateAdDialogResultLandscape = ViewBindings.findChildViewById(rootView, id);
      if (templateAdDialogResultLandscape == null) {
        break missingId;
      }

      return new LayoutDialogResultLandspaceBinding((LinearLayout) rootView, btnOK,
          templateAdDialogResultLandscape);
    }
    // The thrown message names the resource; an id these resources do not know raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
