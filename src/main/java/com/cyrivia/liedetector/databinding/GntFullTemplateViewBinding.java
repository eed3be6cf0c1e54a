/*
 * Binds the gnt_full_template_view layout: a NativeAdView with a MediaView, loader text and image
 * views, a SpinKitView spinner, a close button and two ConstraintLayout containers. inflate always
 * takes a parent and puts the inflated content into it. bind is then called on that parent, so the
 * caller's container becomes the binding's root. bind looks up all twelve views under whatever
 * root it is given and throws on the first one it cannot find.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.liedetector.R;

public final class GntFullTemplateViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was bound. When it comes from inflate,
   * that is the caller's parent, so no layout type is assumed or cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView btnCloseAds;

  @NonNull
  public final ConstraintLayout csMain;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final LoaderImageView icon;

  @NonNull
  public final ConstraintLayout layoutLoadingAds;

  @NonNull
  public final LinearLayout llNative;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtAds;

  /**
   * Several parameters share types: body and txtAds are TextViews, csMain and layoutLoadingAds are
   * ConstraintLayouts, and cta and primary are LoaderTextViews. The order must match bind's call
   * exactly.
   */
  private GntFullTemplateViewBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull ImageView btnCloseAds, @NonNull ConstraintLayout csMain,
      @NonNull LoaderTextView cta, @NonNull LoaderImageView icon,
      @NonNull ConstraintLayout layoutLoadingAds, @NonNull LinearLayout llNative,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull LoaderTextView primary, @NonNull SpinKitView spinKit, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.body = body;
    this.btnCloseAds = btnCloseAds;
    this.csMain = csMain;
    this.cta = cta;
    this.icon = icon;
    this.layoutLoadingAds = layoutLoadingAds;
    this.llNative = llNative;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.spinKit = spinKit;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag; the content always goes into parent.
   */
  @NonNull
  public static GntFullTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail with the
    // message "parent" before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the new views to parent and returns
    // parent. The result is ignored because bind searches from parent directly.
    inflater.inflate(R.layout.gnt_full_template_view, parent);
    // Lookups then cover everything under parent, including any views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static GntFullTemplateViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnCloseAds;
      ImageView btnCloseAds = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAds == null) {
        break missingId;
      }

      id = R.id.csMain;
      ConstraintLayout csMain = ViewBindings.findChildViewById(rootView, id);
      if (csMain == null) {
        break missingId;
      }

      id = R.id.cta;
      LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      LoaderImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutLoadingAds;
      ConstraintLayout layoutLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingAds == null) {
        break missingId;
      }

      id = R.id.llNative;
      LinearLayout llNative = ViewBindings.findChildViewById(rootView, id);
      if (llNative == null) {
        break missingId;
      }

      // The layout ids media_view, native_ad_view and spin_kit use underscores, so an error names
      // them in that form rather than by field name.
      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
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

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new GntFullTemplateViewBinding(rootView, body, btnCloseAds, csMain, cta, icon,
          layoutLoadingAds, llNative, mediaView, nativeAdView, primary, spinKit, txtAds);
    }
    // For example, if body and btnCloseAds are found but csMain is not, the message ends with
    // ":id/csMain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
