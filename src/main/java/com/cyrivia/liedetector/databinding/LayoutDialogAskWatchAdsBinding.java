/*
 * Wraps the ask-watch-ads dialog layout, whose root is a LinearLayout, giving typed access to a
 * close image and a watch-ads text view. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds the two children by ID and throws, naming the first one that is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutDialogAskWatchAdsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; any other root class causes a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnWatchAds;

  private LayoutDialogAskWatchAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnWatchAds) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWatchAds = btnWatchAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAskWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAskWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters suited to it; attaching happens
    // below, so root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.layout_dialog_ask_watch_ads, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAskWatchAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnClose is checked first, so if both views are missing, the message names btnClose.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnWatchAds;
      TextView btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
        break missingId;
      }

      return new LayoutDialogAskWatchAdsBinding((LinearLayout) rootView, btnClose, btnWatchAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
