/*
 * Binds the rate-us layout, a ConstraintLayout root holding an image, a text and two LinearLayout
 * actions. Inflation produces a detached root first, optionally attaches it, then hands it to
 * bind. bind resolves the four children in order and throws with the resource name of the first
 * one absent.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout llLater;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView textView14;

  private LayoutRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull ImageView imageView7, @NonNull LinearLayout llLater, @NonNull LinearLayout llSubmit,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageView7 = imageView7;
    this.llLater = llLater;
    this.llSubmit = llSubmit;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag makes inflate return the layout's root instead of the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.layout_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg is the root view itself, not a child lookup, so it needs no null check and is the same
      // object getRoot() returns. The cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.llLater;
      LinearLayout llLater = ViewBindings.findChildViewById(rootView, id);
      if (llLater == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new LayoutRateUsBinding((ConstraintLayout) rootView, bg, imageView7, llLater, llSubmit,
          textView14);
    }
    // This is reached only through a break, when id holds the ID of the first lookup that returned
    // null. getResourceName turns it into a package:type/entry string, such as a name ending in
    // id/llSubmit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
