/*
 * Binds the permission-required dialog layout, whose root is a LinearLayout, to an
 * allow-permission text view and a tvRecorderTime text view. Both inflate overloads create the
 * view tree and pass its root to bind, and only the three-argument one can attach it to a parent.
 * bind looks up the two children in order and throws, naming the first missing ID, before it casts
 * the root.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutDialogPermissionRequiredBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout root must be that class or a subclass of
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllowPermission;

  @NonNull
  public final TextView tvRecorderTime;

  private LayoutDialogPermissionRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAllowPermission, @NonNull TextView tvRecorderTime) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.tvRecorderTime = tvRecorderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields layout parameters for it while returning the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.layout_dialog_permission_required, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissionRequiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAllowPermission;
      TextView btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.tvRecorderTime;
      TextView tvRecorderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast to LinearLayout happens after the
      // children are found.
      return new LayoutDialogPermissionRequiredBinding((LinearLayout) rootView, btnAllowPermission,
          tvRecorderTime);
    }
    // A missing tvRecorderTime, for example, produces a message ending in id/tvRecorderTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
