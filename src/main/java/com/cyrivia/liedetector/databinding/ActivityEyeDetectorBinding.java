/*
 * Turns the activity_eye_detector layout resource into one object holding typed, non-null
 * references to the views it needs. Callers either let inflate build the view tree, optionally
 * adding it to a parent, or hand an already inflated root to bind; inflate always ends by calling
 * bind. bind looks up each required id beneath the root in a fixed order, and only when all are
 * found calls the private constructor, which just stores them. The root itself is kept privately
 * and handed back through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;
import com.otaliastudios.cameraview.CameraView;

/**
 * The constructor is private, so instances exist only through bind, and every field is final, so a
 * binding stays tied to the one view tree it was built from; binding the same root twice yields
 * two objects pointing at the same views.
 */
public final class ActivityEyeDetectorBinding implements ViewBinding {
  /**
   * This is the root passed to bind, already cast to ConstraintLayout there; it is reachable only
   * through getRoot, not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final ImageView btnDisableCamera;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnHomeSelected;

  @NonNull
  public final RelativeLayout btnSound;

  @NonNull
  public final RelativeLayout btnSoundSelected;

  @NonNull
  public final ImageView btnSwitchCamera;

  /**
   * findChildViewById returns whatever type the assignment asks for, so if the view with this id
   * is not a CameraView, bind fails with ClassCastException rather than skipping it.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout flAdEyeDetector;

  @NonNull
  public final FrameLayout flViewEyeDetector;

  @NonNull
  public final ImageView imgBorderLeft;

  @NonNull
  public final ImageView imgBorderRight;

  @NonNull
  public final ImageView imgEyeLeft;

  @NonNull
  public final ImageView imgEyeRight;

  @NonNull
  public final ImageView imgLineScan;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ConstraintLayout layoutEye;

  @NonNull
  public final TemplateView templateEyeDetector;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvStart;

  /**
   * Stores each reference without checking it; the non-null guarantee on the fields rests entirely
   * on bind having tested every lookup first.
   */
  private ActivityEyeDetectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomNav, @NonNull ImageView btnDisableCamera,
      @NonNull RelativeLayout btnHome, @NonNull RelativeLayout btnHomeSelected,
      @NonNull RelativeLayout btnSound, @NonNull RelativeLayout btnSoundSelected,
      @NonNull ImageView btnSwitchCamera, @NonNull CameraView cameraView,
      @NonNull FrameLayout flAdEyeDetector, @NonNull FrameLayout flViewEyeDetector,
      @NonNull ImageView imgBorderLeft, @NonNull ImageView imgBorderRight,
      @NonNull ImageView imgEyeLeft, @NonNull ImageView imgEyeRight, @NonNull ImageView imgLineScan,
      @NonNull ImageView ivHome, @NonNull ImageView ivSound, @NonNull ConstraintLayout layoutEye,
      @NonNull TemplateView templateEyeDetector, @NonNull TextView tvHome,
      @NonNull TextView tvSound, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.btnDisableCamera = btnDisableCamera;
    this.btnHome = btnHome;
    this.btnHomeSelected = btnHomeSelected;
    this.btnSound = btnSound;
    this.btnSoundSelected = btnSoundSelected;
    this.btnSwitchCamera = btnSwitchCamera;
    this.cameraView = cameraView;
    this.flAdEyeDetector = flAdEyeDetector;
    this.flViewEyeDetector = flViewEyeDetector;
    this.imgBorderLeft = imgBorderLeft;
    this.imgBorderRight = imgBorderRight;
    this.imgEyeLeft = imgEyeLeft;
    this.imgEyeRight = imgEyeRight;
    this.imgLineScan = imgLineScan;
    this.ivHome = ivHome;
    this.ivSound = ivSound;
    this.layoutEye = layoutEye;
    this.templateEyeDetector = templateEyeDetector;
    this.tvHome = tvHome;
    this.tvSound = tvSound;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater has no parent to build
    // LayoutParams from and layout_* attributes on the root tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the new root itself rather than the
    // parent; the parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_eye_detector, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; true
    // with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already inside parent at this point, so if bind throws for a
    // missing view the root remains in parent even though no binding is returned.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id below among its descendants; the cast
   * happens only after all lookups succeed, so a missing id is reported before a wrong root type.
   */
  @NonNull
  public static ActivityEyeDetectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every success path returns from inside this labeled block, so reaching its end by break
    // means id still holds the lookup that came back null.
    missingId: {
      id = R.id.bottomNav;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // which sends control out of the block.
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnDisableCamera;
      ImageView btnDisableCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnDisableCamera == null) {
        break missingId;
      }

      id = R.id.btnHome;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnHomeSelected;
      RelativeLayout btnHomeSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeSelected == null) {
        break missingId;
      }

      id = R.id.btnSound;
      RelativeLayout btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btnSoundSelected;
      RelativeLayout btnSoundSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundSelected == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flAdEyeDetector;
      FrameLayout flAdEyeDetector = ViewBindings.findChildViewById(rootView, id);
      if (flAdEyeDetector == null) {
        break missingId;
      }

      id = R.id.flViewEyeDetector;
      FrameLayout flViewEyeDetector = ViewBindings.findChildViewById(rootView, id);
      if (flViewEyeDetector == null) {
        break missingId;
      }

      id = R.id.imgBorderLeft;
      ImageView imgBorderLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBorderLeft == null) {
        break missingId;
      }

      id = R.id.imgBorderRight;
      ImageView imgBorderRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBorderRight == null) {
        break missingId;
      }

      id = R.id.imgEyeLeft;
      ImageView imgEyeLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeLeft == null) {
        break missingId;
      }

      id = R.id.imgEyeRight;
      ImageView imgEyeRight = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeRight == null) {
        break missingId;
      }

      id = R.id.imgLineScan;
      ImageView imgLineScan = ViewBindings.findChildViewById(rootView, id);
      if (imgLineScan == null) {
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

      id = R.id.layoutEye;
      ConstraintLayout layoutEye = ViewBindings.findChildViewById(rootView, id);
      if (layoutEye == null) {
        break missingId;
      }

      id = R.id.templateEyeDetector;
      TemplateView templateEyeDetector = ViewBindings.findChildViewById(rootView, id);
      if (templateEyeDetector == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first null, so if both tvHome and tvStart
      // were absent the message would name tvHome only.
      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ActivityEyeDetectorBinding((ConstraintLayout) rootView, bottomNav,
          btnDisableCamera, btnHome, btnHomeSelected, btnSound, btnSoundSelected, btnSwitchCamera,
          cameraView, flAdEyeDetector, flViewEyeDetector, imgBorderLeft, imgBorderRight, imgEyeLeft,
          imgEyeRight, imgLineScan, ivHome, ivSound, layoutEye, templateEyeDetector, tvHome,
          tvSound, tvStart);
    }
    // getResourceName gives the full name, for example com.cyrivia.liedetector:id/tvStart, so the
    // error identifies the view even though only an int was kept.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with that name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
