/*
 * Binds the layout_item_language layout, whose root is a CardView, to four typed children: a flag
 * image, an item container, a RadioButton and a name text. inflate produces the tree and delegates
 * to bind. bind resolves every child by ID, stopping at the first one missing with an exception
 * that names it. The fields are final and assigned once in the private constructor.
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

public final class LayoutItemLanguageBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot; bind casts the root to CardView to
   * fill it.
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
   * Private, so an instance exists only after bind has found all four children.
   */
  private LayoutItemLanguageBinding(@NonNull CardView rootView, @NonNull ImageView imgIconFlag,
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
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the card rather than the parent. When attaching
    // is requested, addView does it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id takes each view's ID just before its search. Breaking out keeps the ID that failed, and
    // no further lookups happen.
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

      // Throws ClassCastException if the layout's root is not a CardView.
      return new LayoutItemLanguageBinding((CardView) rootView, imgIconFlag, layoutItem, rbCheck,
          txtNameCountry);
    }
    // For instance, if imgIconFlag and layoutItem resolve but rbCheck does not, id is R.id.rbCheck
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
