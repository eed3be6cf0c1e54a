/*
 * Holds typed references to the thirteen child views of a layout built around a NativeAdView and a
 * MediaView, with LoaderTextView and LoaderImageView placeholders next to plain views. inflate
 * attaches the layout to a caller-supplied parent and passes that same parent to bind. bind
 * resolves every child by resource ID and either returns a binding or throws. Callers then reach
 * the views through the final fields, and getRoot yields the view bind searched.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.liedetector.R;

/**
 * Instances only come out of bind, so a caller holding one can use any field without a null check.
 */
public final class GntMediumTemplateViewFakeCollapseBinding implements ViewBinding {
  /**
   * The view bind searched; when the binding came from inflate, this is the parent container
   * itself rather than a newly inflated child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView btnHideMediaView;

  @NonNull
  public final ConstraintLayout csMain;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final FrameLayout frameMediaView;

  @NonNull
  public final LoaderImageView icon;

  @NonNull
  public final LinearLayout llNative;

  @NonNull
  public final LoaderImageView loaderMediaView;

  /**
   * Resolved from R.id.media_view, so the field name and the layout ID differ; a rename on either
   * side must keep this lookup matching.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  @NonNull
  public final LoaderTextView secondary;

  @NonNull
  public final TextView txtAds;

  private GntMediumTemplateViewFakeCollapseBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull ImageView btnHideMediaView, @NonNull ConstraintLayout csMain,
      @NonNull LoaderTextView cta, @NonNull FrameLayout frameMediaView,
      @NonNull LoaderImageView icon, @NonNull LinearLayout llNative,
      @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary,
      @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.body = body;
    this.btnHideMediaView = btnHideMediaView;
    this.csMain = csMain;
    this.cta = cta;
    this.frameMediaView = frameMediaView;
    this.icon = icon;
    this.llNative = llNative;
    this.loaderMediaView = loaderMediaView;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.txtAds = txtAds;
  }

  /**
   * Returns whatever bind was given, which after inflate is the parent passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntMediumTemplateViewFakeCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this fails up front with the
    // parameter's name instead of later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate adds the inflated views to parent, so the
    // return value is not needed and bind is handed parent itself.
    inflater.inflate(R.layout.gnt_medium_template_view_fake_collapse, parent);
    return bind(parent);
  }

  @NonNull
  public static GntMediumTemplateViewFakeCollapseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to that view's ID, skipping the return. For
    // example, if body is found but btnHideMediaView is not, id holds R.id.btnHideMediaView and no
    // later ID is searched.
    missingId: {
      id = R.id.body;
      // findChildViewById looks through the children of rootView and their descendants, not
      // rootView itself, so a root carrying this ID would not pass.
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnHideMediaView;
      ImageView btnHideMediaView = ViewBindings.findChildViewById(rootView, id);
      if (btnHideMediaView == null) {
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

      id = R.id.frameMediaView;
      FrameLayout frameMediaView = ViewBindings.findChildViewById(rootView, id);
      if (frameMediaView == null) {
        break missingId;
      }

      id = R.id.icon;
      LoaderImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llNative;
      LinearLayout llNative = ViewBindings.findChildViewById(rootView, id);
      if (llNative == null) {
        break missingId;
      }

      id = R.id.loaderMediaView;
      LoaderImageView loaderMediaView = ViewBindings.findChildViewById(rootView, id);
      if (loaderMediaView == null) {
        break missingId;
      }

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

      return new GntMediumTemplateViewFakeCollapseBinding(rootView, body, btnHideMediaView, csMain,
          cta, frameMediaView, icon, llNative, loaderMediaView, mediaView, nativeAdView, primary,
          secondary, txtAds);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message shows which entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
