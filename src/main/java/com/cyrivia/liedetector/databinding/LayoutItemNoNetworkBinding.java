/*
 * Binds the layout_item_no_network layout to its LinearLayout root and a single retry Button.
 * inflate produces the tree and passes it to bind, which finds the button or throws with its
 * resource name.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutItemNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * Private; bind is the only caller and passes a button already checked as non-null.
   */
  private LayoutItemNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the LinearLayout root comes back rather than the parent.
    // addView attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNoNetworkBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labelled block used for longer lookup
    // chains.
    int id = R.id.btnRetry;
    Button btnRetry = ViewBindings.findChildViewById(rootView, id);
    if (btnRetry == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout's root to be a LinearLayout; any other root makes this cast throw.
    return new LayoutItemNoNetworkBinding((LinearLayout) rootView, btnRetry);
  }
}
