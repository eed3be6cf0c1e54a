/*
 * Holds typed references to the eleven child views of a layout with a NativeAdView, loader
 * placeholders, and two ConstraintLayout containers, but no MediaView. inflate attaches the layout
 * to a parent and binds that parent, while bind alone works on any view tree already holding these
 * IDs. Each ID is searched in turn; a complete set yields an immutable binding, and a gap throws a
 * NullPointerException naming the first missing ID.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.liedetector.R;

/**
 * Instances are built only after every required child was found, so none of the fields can be
 * null.
 */
public final class GntSmallTemplateIntroViewNewBinding implements ViewBinding {
  /**
   * The view whose descendants were searched; after inflate it is the parent argument itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat background;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final LoaderImageView icon;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  @NonNull
  public final LoaderTextView secondary;

  @NonNull
  public final TextView txtAds;

  /**
   * Private, so bind's full set of checks stands in front of every instance.
   */
  private GntSmallTemplateIntroViewNewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat background, @NonNull TextView body,
      @NonNull ConstraintLayout content, @NonNull LoaderTextView cta,
      @NonNull LinearLayout headline, @NonNull LoaderImageView icon,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary,
      @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.txtAds = txtAds;
  }

  /**
   * Gives back the searched view, which after inflate is the caller's own container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntSmallTemplateIntroViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter's name when the annotation is ignored and null is passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is given as root, the layout's views end up inside it, so bind runs over
    // parent rather than the inflater's return value.
    inflater.inflate(R.layout.gnt_small_template_intro_view_new, parent);
    return bind(parent);
  }

  @NonNull
  public static GntSmallTemplateIntroViewNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id naming the failed lookup, and control lands on the throw after the block.
    // Example: if background, body and content are present but cta is absent, the message names
    // R.id.cta and the remaining IDs go unchecked.
    missingId: {
      id = R.id.background;
      // Only rootView's children and their descendants are searched, never rootView itself.
      LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      LoaderImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      LoaderTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      LoaderTextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      return new GntSmallTemplateIntroViewNewBinding(rootView, background, body, content, cta,
          headline, icon, middle, nativeAdView, primary, secondary, txtAds);
    }
    // Reached only by a break; the resource name makes the missing ID readable in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
