/*
 * Binds the activity_funny_sound layout. inflate builds the view tree, and bind looks up eleven
 * required views in a fixed order, from bottomNav to tvSound. The private constructor runs only
 * when all lookups succeed, so every public field of an instance is non-null and fixed. A missing
 * view stops bind at that id with a NullPointerException, and later ids are not checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

public final class ActivityFunnySoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomNav;

  /**
   * btnHome and btnHomeSelected are separate required views with their own ids, as are btnSound
   * and btnSoundSelected, so both views of each pair must exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnHomeSelected;

  @NonNull
  public final RelativeLayout btnSound;

  @NonNull
  public final RelativeLayout btnSoundSelected;

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSound;

  /**
   * The binding only holds the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSounds;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSound;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ActivityFunnySoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomNav, @NonNull RelativeLayout btnHome,
      @NonNull RelativeLayout btnHomeSelected, @NonNull RelativeLayout btnSound,
      @NonNull RelativeLayout btnSoundSelected, @NonNull FrameLayout frContainer,
      @NonNull ImageView ivHome, @NonNull ImageView ivSound, @NonNull RecyclerView rvSounds,
      @NonNull TextView tvHome, @NonNull TextView tvSound) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.btnHome = btnHome;
    this.btnHomeSelected = btnHomeSelected;
    this.btnSound = btnSound;
    this.btnSoundSelected = btnSoundSelected;
    this.frContainer = frContainer;
    this.ivHome = ivHome;
    this.ivSound = ivSound;
    this.rvSounds = rvSounds;
    this.tvHome = tvHome;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout, so callers need no cast of their
    // own.
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params and the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityFunnySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunnySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the binding's root is the inflated view, then adds it
    // to parent only when attachToParent is true. A null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_funny_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunnySoundBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.bottomNav;
      // Each lookup searches below rootView; the generic result is cast on assignment, so a view
      // with a matching id but the wrong class throws ClassCastException here.
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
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

      id = R.id.frContainer;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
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

      id = R.id.rvSounds;
      // A view with this id that is not a RecyclerView fails the cast here instead of reaching the
      // missing-id path.
      RecyclerView rvSounds = ViewBindings.findChildViewById(rootView, id);
      if (rvSounds == null) {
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

      // The rootView cast is evaluated only after all eleven lookups, so the layout's root must be
      // a ConstraintLayout or this line throws ClassCastException.
      return new ActivityFunnySoundBinding((ConstraintLayout) rootView, bottomNav, btnHome,
          btnHomeSelected, btnSound, btnSoundSelected, frContainer, ivHome, ivSound, rvSounds,
          tvHome, tvSound);
    }
    // The exception carries the resource name, for example "com.cyrivia.liedetector:id/rvSounds",
    // not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
