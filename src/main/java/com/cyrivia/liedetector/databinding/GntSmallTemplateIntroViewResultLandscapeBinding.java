/*
 * Holds typed references to the nine child views of a layout with a NativeAdView, loader
 * placeholders, and two ConstraintLayout containers; it needs neither a body nor a secondary view.
 * inflate attaches the layout to a parent and binds that parent, and bind alone can work on an
 * existing tree. All nine IDs are searched in a fixed order, and the first one missing stops the
 * binding with a NullPointerException naming it.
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
 * A binding exists only once all nine children were located, so its fields are never null.
 */
public final class GntSmallTemplateIntroViewResultLandscapeBinding implements ViewBinding {
  /**
   * The view searched by bind; through inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat background;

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
  public final TextView txtAds;

  /**
   * Only bind calls this, and only after every lookup succeeded.
   */
  private GntSmallTemplateIntroViewResultLandscapeBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat background, @NonNull ConstraintLayout content,
      @NonNull LoaderTextView cta, @NonNull LinearLayout headline,
      @NonNull LoaderImageView icon, @NonNull ConstraintLayout middle,
      @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary,
      @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.txtAds = txtAds;
  }

  /**
   * Returns the searched view, which is the parent itself when created through inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntSmallTemplateIntroViewResultLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with its name, since the annotation alone does not enforce
    // this.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here is what lets bind find the new views under parent.
    inflater.inflate(R.layout.gnt_small_template_intro_view_result_landscape, parent);
    return bind(parent);
  }

  @NonNull
  public static GntSmallTemplateIntroViewResultLandscapeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding that view's ID. If content and icon were both
    // missing, content is reported, because it is checked first.
    missingId: {
      id = R.id.background;
      // The lookup searches below rootView, not rootView itself.
      LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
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

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      return new GntSmallTemplateIntroViewResultLandscapeBinding(rootView, background, content, cta,
          headline, icon, middle, nativeAdView, primary, txtAds);
    }
    // getResourceName makes the failing numeric ID readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
