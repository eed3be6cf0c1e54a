/*
 * Gives typed access to the views of the activity_finger_scan layout. inflate creates the view
 * tree from that resource, attaches it to a parent only if asked, and hands the root to bind. bind
 * walks the required ids in a fixed sequence beneath the root and leaves through the error path at
 * the first one not found. Only then does it build the object through its private constructor.
 * Fields are final and non-null, so code holding a binding can use any of them without checks.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;

/**
 * Each instance wraps one inflated tree and there is no static state, so binding is repeated for
 * each new root.
 */
public final class ActivityFingerScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView; the view under this id must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animHeartBeat;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final ImageView btnDetector;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnTwoPlayers;

  @NonNull
  public final CardView clBody;

  @NonNull
  public final FrameLayout flAdFingerScan;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView imgLie;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgTrue;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TemplateView templateFingerScan;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOnePlayer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoPlayers;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View viewBorder;

  /**
   * Stores the root and the 21 references without validating them; bind is the only caller.
   */
  private ActivityFingerScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animHeartBeat, @NonNull LinearLayout bottomNav,
      @NonNull ImageView btnDetector, @NonNull RelativeLayout btnHome,
      @NonNull RelativeLayout btnTwoPlayers, @NonNull CardView clBody,
      @NonNull FrameLayout flAdFingerScan, @NonNull FrameLayout flView, @NonNull ImageView imgLie,
      @NonNull ImageView imgScan, @NonNull ImageView imgTrue, @NonNull ImageView ivFinger,
      @NonNull ImageView ivHome, @NonNull ImageView ivSound,
      @NonNull TemplateView templateFingerScan, @NonNull TextView textView3,
      @NonNull TextView tvHome, @NonNull TextView tvOnePlayer, @NonNull TextView tvTitle,
      @NonNull TextView tvTwoPlayers, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.animHeartBeat = animHeartBeat;
    this.bottomNav = bottomNav;
    this.btnDetector = btnDetector;
    this.btnHome = btnHome;
    this.btnTwoPlayers = btnTwoPlayers;
    this.clBody = clBody;
    this.flAdFingerScan = flAdFingerScan;
    this.flView = flView;
    this.imgLie = imgLie;
    this.imgScan = imgScan;
    this.imgTrue = imgTrue;
    this.ivFinger = ivFinger;
    this.ivHome = ivHome;
    this.ivSound = ivSound;
    this.templateFingerScan = templateFingerScan;
    this.textView3 = textView3;
    this.tvHome = tvHome;
    this.tvOnePlayer = tvOnePlayer;
    this.tvTitle = tvTitle;
    this.tvTwoPlayers = tvTwoPlayers;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflater then ignores layout_* attributes on the
    // layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater is told false so it returns the layout root,
    // while parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_finger_scan, parent, false);
    // The root is added before bind runs, so a bind failure leaves it inside parent; a null parent
    // with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root; the ids are checked first and the cast comes last, so a
   * missing id is reported even if the root type is also wrong.
   */
  @NonNull
  public static ActivityFingerScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block ends only by return or by break; a break carries the current id to the
    // error code after the block.
    missingId: {
      id = R.id.animHeartBeat;
      // Searches below rootView, not rootView itself, and returns null on no match.
      LottieAnimationView animHeartBeat = ViewBindings.findChildViewById(rootView, id);
      if (animHeartBeat == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnDetector;
      ImageView btnDetector = ViewBindings.findChildViewById(rootView, id);
      if (btnDetector == null) {
        break missingId;
      }

      id = R.id.btnHome;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnTwoPlayers;
      RelativeLayout btnTwoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoPlayers == null) {
        break missingId;
      }

      id = R.id.clBody;
      CardView clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.flAdFingerScan;
      FrameLayout flAdFingerScan = ViewBindings.findChildViewById(rootView, id);
      if (flAdFingerScan == null) {
        break missingId;
      }

      id = R.id.flView;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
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

      id = R.id.imgTrue;
      ImageView imgTrue = ViewBindings.findChildViewById(rootView, id);
      if (imgTrue == null) {
        break missingId;
      }

      id = R.id.ivFinger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.templateFingerScan;
      TemplateView templateFingerScan = ViewBindings.findChildViewById(rootView, id);
      if (templateFingerScan == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvOnePlayer;
      TextView tvOnePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePlayer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwoPlayers;
      TextView tvTwoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPlayers == null) {
        break missingId;
      }

      // Last check; if, say, imgLie and viewBorder were both absent, the sequence stops at imgLie
      // and viewBorder is never looked up.
      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many arguments share a type,
      // so a swap would still compile and bind the wrong view.
      return new ActivityFingerScanBinding((ConstraintLayout) rootView, animHeartBeat, bottomNav,
          btnDetector, btnHome, btnTwoPlayers, clBody, flAdFingerScan, flView, imgLie, imgScan,
          imgTrue, ivFinger, ivHome, ivSound, templateFingerScan, textView3, tvHome, tvOnePlayer,
          tvTitle, tvTwoPlayers, viewBorder);
    }
    // Resolves the stored int back to its resource name, e.g.
    // com.cyrivia.liedetector:id/viewBorder.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, so the failure states which required
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
