/*
 * Binds step one of the two-player fingerprint setup screen, inflated from
 * R.layout.layout_fingerprint_2_player_setting_step_1. It exposes ten child views: two EditTexts
 * for player names, a FrameLayout, two ImageViews, three LinearLayouts and two TextViews. inflate
 * builds the tree and passes its root to bind. bind resolves the ids in a fixed order and passes
 * them to the private constructor. The binding only holds references; reading the entered names,
 * handling clicks and filling frContainerFriends are left to the code that uses these fields.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutFingerprint2PlayerSettingStep1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout, so that must be the layout's top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding neither reads nor validates the text; edtPlayerName1 and edtPlayerName2 are plain
   * view references.
   */
  @NonNull
  public final EditText edtPlayerName1;

  @NonNull
  public final EditText edtPlayerName2;

  /**
   * Bound only as a reference. The binding adds no children, so anything shown inside comes from
   * the caller.
   */
  @NonNull
  public final FrameLayout frContainerFriends;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imvBackStep1;

  @NonNull
  public final LinearLayout llBgPlayerName1Step1;

  @NonNull
  public final LinearLayout llBgPlayerName2Step1;

  @NonNull
  public final LinearLayout llBgStartStep1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvTitleStep1;

  private LayoutFingerprint2PlayerSettingStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtPlayerName1, @NonNull EditText edtPlayerName2,
      @NonNull FrameLayout frContainerFriends, @NonNull ImageView imageView2,
      @NonNull ImageView imvBackStep1, @NonNull LinearLayout llBgPlayerName1Step1,
      @NonNull LinearLayout llBgPlayerName2Step1, @NonNull LinearLayout llBgStartStep1,
      @NonNull TextView textView4, @NonNull TextView tvTitleStep1) {
    this.rootView = rootView;
    this.edtPlayerName1 = edtPlayerName1;
    this.edtPlayerName2 = edtPlayerName2;
    this.frContainerFriends = frContainerFriends;
    this.imageView2 = imageView2;
    this.imvBackStep1 = imvBackStep1;
    this.llBgPlayerName1Step1 = llBgPlayerName1Step1;
    this.llBgPlayerName2Step1 = llBgPlayerName2Step1;
    this.llBgStartStep1 = llBgStartStep1;
    this.textView4 = textView4;
    this.tvTitleStep1 = tvTitleStep1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFingerprint2PlayerSettingStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFingerprint2PlayerSettingStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs; a non-null
    // parent only supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_fingerprint_2_player_setting_step_1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFingerprint2PlayerSettingStep1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, so the constructor is never called
    // with a missing view. For example, if llBgPlayerName2Step1 is absent, the six earlier views
    // were found, id equals R.id.llBgPlayerName2Step1, and llBgStartStep1, textView4 and
    // tvTitleStep1 are never looked up.
    missingId: {
      id = R.id.edtPlayerName1;
      // The result is cast to the local variable's type, so a view at this id that is not an
      // EditText throws ClassCastException here instead of reaching the null check.
      EditText edtPlayerName1 = ViewBindings.findChildViewById(rootView, id);
      if (edtPlayerName1 == null) {
        break missingId;
      }

      id = R.id.edtPlayerName2;
      EditText edtPlayerName2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPlayerName2 == null) {
        break missingId;
      }

      id = R.id.frContainerFriends;
      FrameLayout frContainerFriends = ViewBindings.findChildViewById(rootView, id);
      if (frContainerFriends == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imvBackStep1;
      ImageView imvBackStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imvBackStep1 == null) {
        break missingId;
      }

      id = R.id.llBgPlayerName1Step1;
      LinearLayout llBgPlayerName1Step1 = ViewBindings.findChildViewById(rootView, id);
      if (llBgPlayerName1Step1 == null) {
        break missingId;
      }

      id = R.id.llBgPlayerName2Step1;
      LinearLayout llBgPlayerName2Step1 = ViewBindings.findChildViewById(rootView, id);
      if (llBgPlayerName2Step1 == null) {
        break missingId;
      }

      id = R.id.llBgStartStep1;
      LinearLayout llBgStartStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llBgStartStep1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvTitleStep1;
      TextView tvTitleStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStep1 == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new LayoutFingerprint2PlayerSettingStep1Binding((ConstraintLayout) rootView, edtPlayerName1,
          edtPlayerName2, frContainerFriends, imageView2, imvBackStep1, llBgPlayerName1Step1,
          llBgPlayerName2Step1, llBgStartStep1, textView4, tvTitleStep1);
    }
    // getResourceName gives the full resource name of the first missing id for the message, or
    // throws Resources.NotFoundException if these resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
