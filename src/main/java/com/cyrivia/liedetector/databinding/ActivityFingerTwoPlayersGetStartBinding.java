/*
 * Binds the activity_finger_two_players_get_start layout, including two included sub-layouts that
 * get bindings of their own. inflate creates the view tree and hands its root to bind. bind checks
 * nine required views in order and builds the nested step-one and step-two bindings from the
 * included roots as it meets them. The private constructor runs only once all lookups pass, so
 * every field of a returned instance is non-null. The first missing id raises a
 * NullPointerException.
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

import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;

public final class ActivityFingerTwoPlayersGetStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCouple;

  @NonNull
  public final LinearLayout btnFriends;

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final FrameLayout frNativeAds;

  /**
   * Holds a binding object for the included layout rather than its View, so the include's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutFingerprint2PlayerSettingStep1Binding icStep1;

  @NonNull
  public final LayoutFingerprint2PlayerSettingStep2Binding icStep2;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only source of instances and the nested bindings are always already
   * built when passed in.
   */
  private ActivityFingerTwoPlayersGetStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCouple, @NonNull LinearLayout btnFriends,
      @NonNull FrameLayout frContainer, @NonNull FrameLayout frNativeAds,
      @NonNull LayoutFingerprint2PlayerSettingStep1Binding icStep1,
      @NonNull LayoutFingerprint2PlayerSettingStep2Binding icStep2, @NonNull ImageView imvBack,
      @NonNull TemplateView myTemplate, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCouple = btnCouple;
    this.btnFriends = btnFriends;
    this.frContainer = frContainer;
    this.frNativeAds = frNativeAds;
    this.icStep1 = icStep1;
    this.icStep2 = icStep2;
    this.imvBack = imvBack;
    this.myTemplate = myTemplate;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerTwoPlayersGetStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params, so the root's layout_ attributes
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerTwoPlayersGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params and never attaches here; the root is added
    // by hand when asked, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_finger_two_players_get_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerTwoPlayersGetStartBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.btnCouple;
      LinearLayout btnCouple = ViewBindings.findChildViewById(rootView, id);
      if (btnCouple == null) {
        break missingId;
      }

      id = R.id.btnFriends;
      LinearLayout btnFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnFriends == null) {
        break missingId;
      }

      id = R.id.frContainer;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      id = R.id.frNativeAds;
      FrameLayout frNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAds == null) {
        break missingId;
      }

      id = R.id.icStep1;
      // Looked up as a plain View because only the nested binding needs its real type. It is bound
      // straight away, so the step-one binding exists before icStep2 is looked up.
      View icStep1 = ViewBindings.findChildViewById(rootView, id);
      if (icStep1 == null) {
        break missingId;
      }
      LayoutFingerprint2PlayerSettingStep1Binding binding_icStep1 = LayoutFingerprint2PlayerSettingStep1Binding.bind(icStep1);

      id = R.id.icStep2;
      View icStep2 = ViewBindings.findChildViewById(rootView, id);
      if (icStep2 == null) {
        break missingId;
      }
      LayoutFingerprint2PlayerSettingStep2Binding binding_icStep2 = LayoutFingerprint2PlayerSettingStep2Binding.bind(icStep2);

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      // The generic lookup casts on assignment, so a view with this id that is not a TemplateView
      // throws ClassCastException rather than counting as missing.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all required views exist.
      return new ActivityFingerTwoPlayersGetStartBinding((ConstraintLayout) rootView, btnCouple,
          btnFriends, frContainer, frNativeAds, binding_icStep1, binding_icStep2, imvBack,
          myTemplate, title);
    }
    // Reached only through a break. The id is the first missing one in the order above, reported
    // by full resource name, such as "com.cyrivia.liedetector:id/btnCouple".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
