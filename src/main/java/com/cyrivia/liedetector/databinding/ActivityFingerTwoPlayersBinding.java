/*
 * Binds the activity_finger_two_players layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads inflate the layout and pass the new root to bind. bind
 * looks up seventeen required views by id in a fixed order. Only bind calls the private
 * constructor, and only after every lookup has succeeded, so every field of a returned instance is
 * non-null. A missing view ends in a NullPointerException naming the first absent id, and a root
 * that is not a ConstraintLayout fails the cast in bind.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.utils.view.VerticalTextView;

public final class ActivityFingerTwoPlayersBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same view that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so callers read it directly
   * and it cannot change after bind returns.
   */
  @NonNull
  public final ImageView btnDetector;

  @NonNull
  public final ImageView btnDetector2;

  @NonNull
  public final LinearLayout btnLetStart;

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final ImageView imgLie;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgScanPlayer2;

  @NonNull
  public final ImageView imgTrue;

  @NonNull
  public final ConstraintLayout layoutUser1;

  @NonNull
  public final ConstraintLayout layoutUser2;

  @NonNull
  public final LinearLayout lnLight;

  @NonNull
  public final LottieAnimationView lottieViewDetecting;

  @NonNull
  public final VerticalTextView tvGuide;

  @NonNull
  public final VerticalTextView tvPlayerName1;

  @NonNull
  public final VerticalTextView tvPlayerName2;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final ConstraintLayout viewGrayBg;

  /**
   * Private, so instances come only from bind; it stores the references as given and checks
   * nothing itself, relying on bind having found every view.
   */
  private ActivityFingerTwoPlayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDetector, @NonNull ImageView btnDetector2,
      @NonNull LinearLayout btnLetStart, @NonNull FrameLayout frContainer,
      @NonNull ImageView imgLie, @NonNull ImageView imgScan, @NonNull ImageView imgScanPlayer2,
      @NonNull ImageView imgTrue, @NonNull ConstraintLayout layoutUser1,
      @NonNull ConstraintLayout layoutUser2, @NonNull LinearLayout lnLight,
      @NonNull LottieAnimationView lottieViewDetecting, @NonNull VerticalTextView tvGuide,
      @NonNull VerticalTextView tvPlayerName1, @NonNull VerticalTextView tvPlayerName2,
      @NonNull TextView tvQuestion, @NonNull ConstraintLayout viewGrayBg) {
    this.rootView = rootView;
    this.btnDetector = btnDetector;
    this.btnDetector2 = btnDetector2;
    this.btnLetStart = btnLetStart;
    this.frContainer = frContainer;
    this.imgLie = imgLie;
    this.imgScan = imgScan;
    this.imgScanPlayer2 = imgScanPlayer2;
    this.imgTrue = imgTrue;
    this.layoutUser1 = layoutUser1;
    this.layoutUser2 = layoutUser2;
    this.lnLight = lnLight;
    this.lottieViewDetecting = lottieViewDetecting;
    this.tvGuide = tvGuide;
    this.tvPlayerName1 = tvPlayerName1;
    this.tvPlayerName2 = tvPlayerName2;
    this.tvQuestion = tvQuestion;
    this.viewGrayBg = viewGrayBg;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false; with no parent the inflater cannot build
   * layout params for the root, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityFingerTwoPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only so it can build matching layout params for the root. Attach
   * is always false there, so the binding's root is the inflated view itself and not the parent.
   * When attachToParent is true the root is added by hand, and a null parent then throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityFingerTwoPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finger_two_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves roots that were inflated elsewhere. The lookups search the views below rootView
   * and stop at the first missing id, so later ids are never checked.
   */
  @NonNull
  public static ActivityFingerTwoPlayersBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.btnDetector;
      // findChildViewById returns its type parameter, so this assignment casts; a view carrying
      // this id but of another class throws ClassCastException here and is not reported as
      // missing.
      ImageView btnDetector = ViewBindings.findChildViewById(rootView, id);
      if (btnDetector == null) {
        break missingId;
      }

      id = R.id.btnDetector2;
      ImageView btnDetector2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDetector2 == null) {
        break missingId;
      }

      id = R.id.btnLetStart;
      LinearLayout btnLetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLetStart == null) {
        break missingId;
      }

      id = R.id.frContainer;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      id = R.id.imgLie;
      ImageView imgLie = ViewBindings.findChildViewById(rootView, id);
      if (imgLie == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.imgScanPlayer2;
      ImageView imgScanPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (imgScanPlayer2 == null) {
        break missingId;
      }

      id = R.id.imgTrue;
      ImageView imgTrue = ViewBindings.findChildViewById(rootView, id);
      if (imgTrue == null) {
        break missingId;
      }

      id = R.id.layoutUser1;
      ConstraintLayout layoutUser1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser1 == null) {
        break missingId;
      }

      id = R.id.layoutUser2;
      ConstraintLayout layoutUser2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser2 == null) {
        break missingId;
      }

      id = R.id.lnLight;
      LinearLayout lnLight = ViewBindings.findChildViewById(rootView, id);
      if (lnLight == null) {
        break missingId;
      }

      id = R.id.lottieViewDetecting;
      LottieAnimationView lottieViewDetecting = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewDetecting == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      VerticalTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvPlayerName1;
      VerticalTextView tvPlayerName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName1 == null) {
        break missingId;
      }

      id = R.id.tvPlayerName2;
      VerticalTextView tvPlayerName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName2 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.viewGrayBg;
      ConstraintLayout viewGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayBg == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast of rootView is evaluated after
      // them, so a missing view is reported before a root of the wrong type raises
      // ClassCastException.
      return new ActivityFingerTwoPlayersBinding((ConstraintLayout) rootView, btnDetector,
          btnDetector2, btnLetStart, frContainer, imgLie, imgScan, imgScanPlayer2, imgTrue,
          layoutUser1, layoutUser2, lnLight, lottieViewDetecting, tvGuide, tvPlayerName1,
          tvPlayerName2, tvQuestion, viewGrayBg);
    }
    // getResourceName gives the full name, for example "com.cyrivia.liedetector:id/imgScan" when
    // imgScan is absent, so the message names package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and needs no throws clause; both inflate overloads end in bind,
    // so they fail the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
