/*
 * Gives typed references to the child views of the activity_language layout, one of which is
 * wrapped in its own binding object for an included sub-layout. inflate builds the tree and passes
 * the root to bind. bind resolves each id in a fixed order and wraps the included view through
 * LayoutLoadingAdLanguageBinding.bind. It then either returns a fully filled instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTickLanguage;

  @NonNull
  public final FrameLayout flAdsLanguage;

  /**
   * Holds a binding rather than a View, so the included layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutLoadingAdLanguageBinding layoutLoadingAdLanguage;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TemplateView templateAdLanguage;

  @NonNull
  public final TextView txtTitle;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnTickLanguage, @NonNull FrameLayout flAdsLanguage,
      @NonNull LayoutLoadingAdLanguageBinding layoutLoadingAdLanguage,
      @NonNull RelativeLayout relativeLayout9, @NonNull RecyclerView rvLanguage,
      @NonNull TemplateView templateAdLanguage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnTickLanguage = btnTickLanguage;
    this.flAdsLanguage = flAdsLanguage;
    this.layoutLoadingAdLanguage = layoutLoadingAdLanguage;
    this.relativeLayout9 = relativeLayout9;
    this.rvLanguage = rvLanguage;
    this.templateAdLanguage = templateAdLanguage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's root rather than the parent.
    // Attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so when a break leaves the block it still holds the missing
    // view's id for the message.
    int id;
    missingId: {
      id = R.id.btnTickLanguage;
      ImageView btnTickLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnTickLanguage == null) {
        break missingId;
      }

      id = R.id.flAdsLanguage;
      FrameLayout flAdsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLanguage == null) {
        break missingId;
      }

      id = R.id.layoutLoadingAdLanguage;
      // Fetched as a plain View because only its presence is tested here before it is wrapped.
      View layoutLoadingAdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingAdLanguage == null) {
        break missingId;
      }
      // Runs before relativeLayout9 and the later ids are checked, so any exception this call
      // raises escapes without those lookups and without the missingId message.
      LayoutLoadingAdLanguageBinding binding_layoutLoadingAdLanguage = LayoutLoadingAdLanguageBinding.bind(layoutLoadingAdLanguage);

      id = R.id.relativeLayout9;
      RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout9 == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.templateAdLanguage;
      TemplateView templateAdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (templateAdLanguage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The ConstraintLayout cast still throws
      // ClassCastException if the layout root is another type.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnTickLanguage, flAdsLanguage,
          binding_layoutLoadingAdLanguage, relativeLayout9, rvLanguage, templateAdLanguage, txtTitle
          );
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
