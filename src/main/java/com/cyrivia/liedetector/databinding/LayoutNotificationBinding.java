/*
 * Holds typed references to the notification layout's views: a LinearLayout root with four
 * LinearLayout buttons, two images and an app-name text. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the inflated root to bind. bind searches for
 * the seven views in a fixed order and returns a binding only when all are present. Otherwise it
 * throws naming the first ID it could not find.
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

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCrackScreen;

  @NonNull
  public final LinearLayout btnGun;

  @NonNull
  public final LinearLayout btnTaserGun;

  @NonNull
  public final LinearLayout btnTimerBomb;

  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAppName;

  private LayoutNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCrackScreen, @NonNull LinearLayout btnGun,
      @NonNull LinearLayout btnTaserGun, @NonNull LinearLayout btnTimerBomb,
      @NonNull ImageView ivIconApp, @NonNull ImageView ivMore, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.btnCrackScreen = btnCrackScreen;
    this.btnGun = btnGun;
    this.btnTaserGun = btnTaserGun;
    this.btnTimerBomb = btnTimerBomb;
    this.ivIconApp = ivIconApp;
    this.ivMore = ivMore;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the return value is the inflated root, which bind
    // needs. A given parent is still used for layout parameters. Calling with attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: every null result breaks to the code after
    // it with id still set to that lookup's ID.
    missingId: {
      id = R.id.btnCrackScreen;
      LinearLayout btnCrackScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnCrackScreen == null) {
        break missingId;
      }

      id = R.id.btnGun;
      LinearLayout btnGun = ViewBindings.findChildViewById(rootView, id);
      if (btnGun == null) {
        break missingId;
      }

      id = R.id.btnTaserGun;
      LinearLayout btnTaserGun = ViewBindings.findChildViewById(rootView, id);
      if (btnTaserGun == null) {
        break missingId;
      }

      id = R.id.btnTimerBomb;
      LinearLayout btnTimerBomb = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerBomb == null) {
        break missingId;
      }

      id = R.id.ivIconApp;
      ImageView ivIconApp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApp == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a missing child is
      // reported before any cast failure on a root of another type.
      return new LayoutNotificationBinding((LinearLayout) rootView, btnCrackScreen, btnGun,
          btnTaserGun, btnTimerBomb, ivIconApp, ivMore, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
