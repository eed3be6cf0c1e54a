/*
 * Holds direct references to the views of the activity_voice_detector layout, so callers reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds the view
 * tree from the layout resource and passes it to bind, or calls bind directly on a tree that
 * already exists. bind looks up each of the twenty-three views by id under the root, stops at the
 * first one it cannot find and throws with that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, and the references it stores never change
 * afterwards.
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

public final class ActivityVoiceDetectorBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final ImageView btnDetector;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnHomeSelected;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final RelativeLayout btnSound;

  @NonNull
  public final RelativeLayout btnSoundSelected;

  @NonNull
  public final FrameLayout flAdVoiceDetector;

  @NonNull
  public final FrameLayout flViewVoiceDetector;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View imgBgHeader;

  @NonNull
  public final ImageView imgLie;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgTrue;

  @NonNull
  public final ImageView imvAdsReward;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TemplateView templateVoiceDetector;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind, which passes in only views it has found. Many
   * parameters share a type (six ImageViews, five TextViews, four RelativeLayouts), so reordering
   * them here without reordering bind's call would still compile and would wire the wrong views to
   * the fields.
   */
  private ActivityVoiceDetectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomNav, @NonNull ImageView btnDetector,
      @NonNull RelativeLayout btnHome, @NonNull RelativeLayout btnHomeSelected,
      @NonNull FrameLayout btnPlay, @NonNull RelativeLayout btnSound,
      @NonNull RelativeLayout btnSoundSelected, @NonNull FrameLayout flAdVoiceDetector,
      @NonNull FrameLayout flViewVoiceDetector, @NonNull ImageView imgBack,
      @NonNull View imgBgHeader, @NonNull ImageView imgLie, @NonNull ImageView imgScan,
      @NonNull ImageView imgTrue, @NonNull ImageView imvAdsReward, @NonNull ImageView ivHome,
      @NonNull ImageView ivSound, @NonNull TemplateView templateVoiceDetector,
      @NonNull TextView tvHome, @NonNull TextView tvNotification, @NonNull TextView tvRecordStatus,
      @NonNull TextView tvSound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.btnDetector = btnDetector;
    this.btnHome = btnHome;
    this.btnHomeSelected = btnHomeSelected;
    this.btnPlay = btnPlay;
    this.btnSound = btnSound;
    this.btnSoundSelected = btnSoundSelected;
    this.flAdVoiceDetector = flAdVoiceDetector;
    this.flViewVoiceDetector = flViewVoiceDetector;
    this.imgBack = imgBack;
    this.imgBgHeader = imgBgHeader;
    this.imgLie = imgLie;
    this.imgScan = imgScan;
    this.imgTrue = imgTrue;
    this.imvAdsReward = imvAdsReward;
    this.ivHome = ivHome;
    this.ivSound = ivSound;
    this.templateVoiceDetector = templateVoiceDetector;
    this.tvHome = tvHome;
    this.tvNotification = tvNotification;
    this.tvRecordStatus = tvRecordStatus;
    this.tvSound = tvSound;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Narrowing ViewBinding's View return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The tree is created detached and without parent layout params, so the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityVoiceDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Attaching with a null parent throws
   * NullPointerException at parent.addView.
   */
  @NonNull
  public static ActivityVoiceDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a given parent supply layout params while the returned view
    // stays the layout's own root rather than the parent. Attaching is then done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_voice_detector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceDetectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup the same exit. A break skips past the
    // constructor call to the error path, so id then holds the first missing view's id in the
    // order listed below.
    missingId: {
      // findChildViewById is generic, so the local's declared type acts as a cast. A view with
      // this id but of another class throws ClassCastException at this assignment instead of
      // reaching the null check.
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

      id = R.id.btnHomeSelected;
      RelativeLayout btnHomeSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeSelected == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      FrameLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      id = R.id.flAdVoiceDetector;
      FrameLayout flAdVoiceDetector = ViewBindings.findChildViewById(rootView, id);
      if (flAdVoiceDetector == null) {
        break missingId;
      }

      id = R.id.flViewVoiceDetector;
      FrameLayout flViewVoiceDetector = ViewBindings.findChildViewById(rootView, id);
      if (flViewVoiceDetector == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Declared as a plain View, so any element type in the layout is accepted for this id.
      id = R.id.imgBgHeader;
      View imgBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgBgHeader == null) {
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

      id = R.id.imvAdsReward;
      ImageView imvAdsReward = ViewBindings.findChildViewById(rootView, id);
      if (imvAdsReward == null) {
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

      // TemplateView is the app's own ads view class. It is required as strictly as the plain
      // widgets, so a layout without it fails bind.
      id = R.id.templateVoiceDetector;
      TemplateView templateVoiceDetector = ViewBindings.findChildViewById(rootView, id);
      if (templateVoiceDetector == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvRecordStatus;
      TextView tvRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast still requires
      // rootView to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityVoiceDetectorBinding((ConstraintLayout) rootView, bottomNav, btnDetector,
          btnHome, btnHomeSelected, btnPlay, btnSound, btnSoundSelected, flAdVoiceDetector,
          flViewVoiceDetector, imgBack, imgBgHeader, imgLie, imgScan, imgTrue, imvAdsReward, ivHome,
          ivSound, templateVoiceDetector, tvHome, tvNotification, tvRecordStatus, tvSound, tvTitle);
    }
    // Turns the numeric id into its resource name. For example, if bottomNav is found but
    // btnDetector is not, the message reads "Missing required view with ID: " followed by a name
    // ending in ":id/btnDetector".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
