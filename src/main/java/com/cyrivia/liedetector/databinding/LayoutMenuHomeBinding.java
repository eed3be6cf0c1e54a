/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the root this binding reports. inflate adds the layout's children to the parent and then
 * calls bind on that parent. bind looks up four views in order and builds the binding only when
 * every one is found.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutMenuHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout btnMenuHome;

  @NonNull
  public final CardView cvBg;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  private LayoutMenuHomeBinding(@NonNull View rootView, @NonNull ConstraintLayout btnMenuHome,
      @NonNull CardView cvBg, @NonNull ImageView ivBackground, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMenuHome = btnMenuHome;
    this.cvBg = cvBg;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it and then found through
    // it. A null parent stops here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the two-argument inflate attaches the content to
    // parent and returns parent. That is why bind is given parent rather than the return value.
    inflater.inflate(R.layout.layout_menu_home, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMenuHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching. When a search returns null and breaks out, id
    // still names that first missing view, so a missing cvBg gives a message ending in id/cvBg.
    missingId: {
      id = R.id.btnMenuHome;
      ConstraintLayout btnMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuHome == null) {
        break missingId;
      }

      id = R.id.cvBg;
      CardView cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMenuHomeBinding(rootView, btnMenuHome, cvBg, ivBackground, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
