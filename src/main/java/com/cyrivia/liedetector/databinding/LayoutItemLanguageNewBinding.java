/*
 * Binds the layout_item_language_new layout, rooted at a CardView, to four typed children: flag
 * image, item container, RadioButton and country-name text. It has the same fields as
 * LayoutItemLanguageBinding but inflates a different layout resource. inflate creates the tree and
 * delegates to bind. bind finds each child by ID and throws at the first one missing.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutItemLanguageNewBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; it holds every child referenced below.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgIconFlag;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView txtNameCountry;

  /**
   * Private, so construction always passes through the lookups in bind.
   */
  private LayoutItemLanguageNewBinding(@NonNull CardView rootView, @NonNull ImageView imgIconFlag,
      @NonNull RelativeLayout layoutItem, @NonNull RadioButton rbCheck,
      @NonNull TextView txtNameCountry) {
    this.rootView = rootView;
    this.imgIconFlag = imgIconFlag;
    this.layoutItem = layoutItem;
    this.rbCheck = rbCheck;
    this.txtNameCountry = txtNameCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and from returning the parent. Manual attaching
    // afterwards dereferences parent, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_item_language_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in a fixed order, each first setting id. The first null exits the block,
    // leaving id on that view's ID.
    missingId: {
      id = R.id.imgIconFlag;
      ImageView imgIconFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFlag == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.txtNameCountry;
      TextView txtNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCountry == null) {
        break missingId;
      }

      // The layout's root must be a CardView or this cast throws ClassCastException.
      return new LayoutItemLanguageNewBinding((CardView) rootView, imgIconFlag, layoutItem, rbCheck,
          txtNameCountry);
    }
    // If, for example, only txtNameCountry is absent, the first three lookups succeed and this
    // message names txtNameCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
