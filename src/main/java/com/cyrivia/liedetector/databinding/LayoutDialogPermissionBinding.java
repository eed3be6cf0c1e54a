/*
 * Binds the permission dialog layout, whose root is a ConstraintLayout, to two text views: an
 * allow-permission control and a result text. Each inflate overload creates the tree, optionally
 * attaches it, and hands the inflated root to bind. bind finds both children in order, then casts
 * the root and constructs the binding; a missing child stops it with an exception naming that ID.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutDialogPermissionBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root to that class after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAllowPermission;

  @NonNull
  public final TextView tvResult;

  private LayoutDialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAllowPermission, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters for that
    // parent and still returns the layout root itself.
    View root = inflater.inflate(R.layout.layout_dialog_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.btnAllowPermission;
      TextView btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new LayoutDialogPermissionBinding((ConstraintLayout) rootView, btnAllowPermission,
          tvResult);
    }
    // Builds a readable package:type/name string from the numeric ID; a missing tvResult, for
    // example, gives a message ending in id/tvResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
