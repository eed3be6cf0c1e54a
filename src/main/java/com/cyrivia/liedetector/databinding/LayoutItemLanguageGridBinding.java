/*
 * Binds the layout_item_language_grid layout, rooted at a CardView, to a flag image, an item
 * container and a country-name text; unlike LayoutItemLanguageBinding it has no radio button.
 * inflate builds the tree and hands it to bind. bind resolves the three children by ID or throws,
 * naming the first missing one. The private constructor is reached only from bind.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutItemLanguageGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgIconFlag;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView txtNameCountry;

  /**
   * Only bind calls this, after confirming all three children exist.
   */
  private LayoutItemLanguageGridBinding(@NonNull CardView rootView, @NonNull ImageView imgIconFlag,
      @NonNull RelativeLayout layoutItem, @NonNull TextView txtNameCountry) {
    this.rootView = rootView;
    this.imgIconFlag = imgIconFlag;
    this.layoutItem = layoutItem;
    this.txtNameCountry = txtNameCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the card itself. The explicit addView
    // then attaches it when asked, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_item_language_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups share one labelled block. Any null leaves the block with id holding the
    // missing view's ID.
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

      id = R.id.txtNameCountry;
      TextView txtNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCountry == null) {
        break missingId;
      }

      // The cast requires a CardView root; a different root type throws here.
      return new LayoutItemLanguageGridBinding((CardView) rootView, imgIconFlag, layoutItem,
          txtNameCountry);
    }
    // Example: with imgIconFlag found and layoutItem missing, id stays R.id.layoutItem, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
