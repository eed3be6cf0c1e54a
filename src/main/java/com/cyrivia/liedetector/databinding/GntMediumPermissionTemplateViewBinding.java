/*
 * Binds the gnt_medium_permission_template_view layout: a NativeAdView with a MediaView, loader
 * image and text views, and several containers. As with the full template binding, inflate
 * requires a parent, inflates the content into it and binds the parent as the root, so getRoot
 * returns the caller's container. bind locates all twelve views under the given root in the order
 * written. It throws a NullPointerException naming the first id it cannot resolve.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.liedetector.R;

public final class GntMediumPermissionTemplateViewBinding implements ViewBinding {
  /**
   * Kept as plain View because it is either the caller's container or whatever view was passed to
   * bind. Its type is never checked.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat background;

  @NonNull
  public final TextView body;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final LoaderImageView icon;

  @NonNull
  public final LoaderImageView loaderMediaView;

  @NonNull
  public final MediaView mediaView;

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
   * Three LoaderTextView parameters (cta, primary, secondary) and two LoaderImageView ones (icon,
   * loaderMediaView) sit side by side. Reordering them here without reordering bind's call would
   * compile and bind the wrong views.
   */
  private GntMediumPermissionTemplateViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat background, @NonNull TextView body, @NonNull LoaderTextView cta,
      @NonNull LinearLayout headline, @NonNull LoaderImageView icon,
      @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary,
      @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.loaderMediaView = loaderMediaView;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag; the inflated content is always added to parent.
   */
  @NonNull
  public static GntMediumPermissionTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this run-time guard makes a null parent throw with the
    // message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the new views to parent and returns parent. The
    // return value is ignored and parent is bound directly.
    inflater.inflate(R.layout.gnt_medium_permission_template_view, parent);
    // The lookups that follow search everything under parent, including views it held before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static GntMediumPermissionTemplateViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById is generic, so the local's type acts as a cast. A view with this id but
      // of another class throws ClassCastException here instead of reaching the null check.
      id = R.id.background;
      LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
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

      id = R.id.loaderMediaView;
      LoaderImageView loaderMediaView = ViewBindings.findChildViewById(rootView, id);
      if (loaderMediaView == null) {
        break missingId;
      }

      // The layout id is media_view, so a missing-view message shows that name rather than
      // mediaView. The same holds for native_ad_view below.
      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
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

      // Reached only when all twelve lookups succeeded. Because the root is kept as a View, any
      // root type is accepted here.
      return new GntMediumPermissionTemplateViewBinding(rootView, background, body, cta, headline,
          icon, loaderMediaView, mediaView, middle, nativeAdView, primary, secondary, txtAds);
    }
    // For example, with every view present except secondary, the message is "Missing required view
    // with ID: " followed by a name ending in ":id/secondary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
