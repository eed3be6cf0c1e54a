/*
 * Binds the app rating dialog inflated from R.layout.layout_dialog_rating_app. It exposes eleven
 * child views: two buttons, five star images, a LinearLayout, a rating bar and two text views.
 * inflate builds the tree and passes its root to bind. bind looks the views up one by one in
 * declaration order, and the private constructor only copies the results into final fields.
 * Callers wire the dialog's behaviour through these fields; the binding itself attaches no
 * listeners and sets no values.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class LayoutDialogRatingAppBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMaybeLater;

  @NonNull
  public final Button btnRatingApp;

  /**
   * ivStar1 to ivStar5 are bound as five independent ImageViews, each through its own id. Nothing
   * in the binding ties them to each other or to ratingbar.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout lnRating;

  /**
   * Bound as AppCompatRatingBar, so the view at R.id.ratingbar must be that class or a subclass,
   * or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView txtDesDialogRating;

  @NonNull
  public final TextView txtTitleDialogRating;

  private LayoutDialogRatingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMaybeLater, @NonNull Button btnRatingApp, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull LinearLayout lnRating,
      @NonNull AppCompatRatingBar ratingbar, @NonNull TextView txtDesDialogRating,
      @NonNull TextView txtTitleDialogRating) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.btnRatingApp = btnRatingApp;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.lnRating = lnRating;
    this.ratingbar = ratingbar;
    this.txtDesDialogRating = txtDesDialogRating;
    this.txtTitleDialogRating = txtTitleDialogRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. With
    // attachToRoot false the call returns the layout root itself, which bind needs; with true it
    // would return the parent.
    View root = inflater.inflate(R.layout.layout_dialog_rating_app, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException here, because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRatingAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every null result breaks out to the throw, with id set to the first missing view. For
    // example, if ivStar3 is absent, btnMaybeLater, btnRatingApp, ivStar1 and ivStar2 were found,
    // id equals R.id.ivStar3, and the six lookups after it are skipped.
    missingId: {
      id = R.id.btnMaybeLater;
      Button btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.btnRatingApp;
      Button btnRatingApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingApp == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.ivStar5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.lnRating;
      LinearLayout lnRating = ViewBindings.findChildViewById(rootView, id);
      if (lnRating == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.txtDesDialogRating;
      TextView txtDesDialogRating = ViewBindings.findChildViewById(rootView, id);
      if (txtDesDialogRating == null) {
        break missingId;
      }

      id = R.id.txtTitleDialogRating;
      TextView txtTitleDialogRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDialogRating == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned views; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutDialogRatingAppBinding((ConstraintLayout) rootView, btnMaybeLater, btnRatingApp,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, lnRating, ratingbar, txtDesDialogRating,
          txtTitleDialogRating);
    }
    // getResourceName turns the id into its full resource name for the message, or throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
