/*
 * Binds the activity_home layout to typed fields for its eleven required views. inflate creates
 * the tree and passes its root to bind. bind looks up btnEyeDetector first and top last, and stops
 * at the first missing id with a NullPointerException. Three fields are MenuHome and one is
 * TemplateView, so a view with the right id but another class makes bind throw ClassCastException
 * instead. The private constructor is reached only after every lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;
import com.cyrivia.liedetector.utils.view.MenuHome;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MenuHome btnEyeDetector;

  /**
   * Typed as ConstraintLayout, so the lookup below accepts only that class or a subclass under
   * this id.
   */
  @NonNull
  public final ConstraintLayout btnFingerScan;

  @NonNull
  public final ConstraintLayout btnFingerScanTwoPlayer;

  @NonNull
  public final MenuHome btnFunnySound;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final MenuHome btnVoiceDetector;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * Required like every other field: removing textView5 or textView6 from the layout makes bind
   * throw, whether or not anything reads them.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private, so instances are built only by bind, with every argument already found.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MenuHome btnEyeDetector,
      @NonNull ConstraintLayout btnFingerScan, @NonNull ConstraintLayout btnFingerScanTwoPlayer,
      @NonNull MenuHome btnFunnySound, @NonNull ImageView btnSetting,
      @NonNull MenuHome btnVoiceDetector, @NonNull ImageView imgLanguage,
      @NonNull TemplateView myTemplate, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.btnEyeDetector = btnEyeDetector;
    this.btnFingerScan = btnFingerScan;
    this.btnFingerScanTwoPlayer = btnFingerScanTwoPlayer;
    this.btnFunnySound = btnFunnySound;
    this.btnSetting = btnSetting;
    this.btnVoiceDetector = btnVoiceDetector;
    this.imgLanguage = imgLanguage;
    this.myTemplate = myTemplate;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance bind received, narrowed to ConstraintLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater builds no layout params, so the root's layout_ attributes from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches here, so the binding's root is the
    // inflated view; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.btnEyeDetector;
      // findChildViewById is generic and casts on assignment, so a view with this id that is not a
      // MenuHome throws ClassCastException rather than being treated as missing.
      MenuHome btnEyeDetector = ViewBindings.findChildViewById(rootView, id);
      if (btnEyeDetector == null) {
        break missingId;
      }

      id = R.id.btnFingerScan;
      ConstraintLayout btnFingerScan = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerScan == null) {
        break missingId;
      }

      id = R.id.btnFingerScanTwoPlayer;
      ConstraintLayout btnFingerScanTwoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerScanTwoPlayer == null) {
        break missingId;
      }

      id = R.id.btnFunnySound;
      MenuHome btnFunnySound = ViewBindings.findChildViewById(rootView, id);
      if (btnFunnySound == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnVoiceDetector;
      MenuHome btnVoiceDetector = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceDetector == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast of rootView comes after all lookups, so a root that is not a ConstraintLayout
      // fails only when every required view exists.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnEyeDetector, btnFingerScan,
          btnFingerScanTwoPlayer, btnFunnySound, btnSetting, btnVoiceDetector, imgLanguage,
          myTemplate, textView5, textView6, top);
    }
    // Resolves the id to its full name, such as "com.cyrivia.liedetector:id/top", for the message
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
