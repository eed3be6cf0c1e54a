package com.cyrivia.liedetector.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.cyrivia.liedetector.R

/**
 * Shows a native ad in one of the gnt_* templates, inflated into this view from the
 * `gnt_template_type` attribute or [setTemplateType]. Templates differ in the views they hold, so
 * every view is looked up by id and may be missing.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * 0 means no template: the view stays empty and every looked-up view is null.
     */
    @LayoutRes
    private var templateType = 0
    private var styles: NativeTemplateStyle? = null

    private var nativeAdView: NativeAdView? = null
    private var primaryView: TextView? = null
    private var secondaryView: TextView? = null
    private var bodyView: TextView? = null
    private var callToActionView: TextView? = null
    private var iconView: ImageView? = null
    private var mediaView: MediaView? = null
    private var loaderMediaView: View? = null
    private var frameMediaView: View? = null
    private var layoutLoadingAds: View? = null

    // Stands in for a button the template lacks: never shown, so a listener set on it never runs.
    private val placeholderView by lazy { View(context) }

    /** The ad's content; the whole view when the template has no llNative. */
    val llNative: View
        get() = findViewById(R.id.llNative) ?: this

    /** The button that folds away the media of the fake-collapse template. */
    val btnHideMediaView: View
        get() = findViewById(R.id.btnHideMediaView) ?: placeholderView

    /** The close button of the full-screen template, if the template has one. */
    val btnCloseAds: View?
        get() = findViewById(R.id.btnCloseAds)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0)
        try {
            // Stays 0 when the attribute is absent.
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, 0)
        } finally {
            attributes.recycle()
        }
        inflateTemplate()
    }

    fun setTemplateType(@LayoutRes templateType: Int) {
        this.templateType = templateType
        inflateTemplate()
    }

    private fun inflateTemplate() {
        // The old template views are removed first, so the fields below never point at a detached
        // layout.
        removeAllViews()
        if (templateType != 0) {
            LayoutInflater.from(context).inflate(templateType, this, true)
        }
        // Looked up again after each inflate, since a new template may lack some of these ids.
        nativeAdView = findViewById(R.id.native_ad_view)
        primaryView = findViewById(R.id.primary)
        secondaryView = findViewById(R.id.secondary)
        bodyView = findViewById(R.id.body)
        callToActionView = findViewById(R.id.cta)
        iconView = findViewById(R.id.icon)
        mediaView = findViewById(R.id.media_view)
        loaderMediaView = findViewById(R.id.loaderMediaView)
        frameMediaView = findViewById(R.id.frameMediaView)
        layoutLoadingAds = findViewById(R.id.layoutLoadingAds)
    }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
        invalidate()
        requestLayout()
    }

    /**
     * Puts the ad's headline, advertiser, body, call to action, icon and media into the template's
     * views and hands them and the ad to the NativeAdView.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        primaryView?.text = nativeAd.headline
        secondaryView?.let {
            val advertiser = nativeAd.advertiser
            it.text = advertiser
            // The advertiser is optional, so its line hides when empty instead of taking up space.
            it.visibility = if (advertiser.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        bodyView?.text = nativeAd.body
        callToActionView?.text = nativeAd.callToAction
        iconView?.let {
            val icon = nativeAd.icon?.drawable
            it.setImageDrawable(icon)
            it.visibility = if (icon == null) View.GONE else View.VISIBLE
        }
        mediaView?.let {
            it.mediaContent = nativeAd.mediaContent
            it.visibility = View.VISIBLE
        }
        loaderMediaView?.visibility = View.GONE

        // The views are registered before setNativeAd, so the SDK knows which views belong to the
        // ad.
        nativeAdView?.let {
            it.headlineView = primaryView
            it.bodyView = bodyView
            it.callToActionView = callToActionView
            it.iconView = iconView
            it.mediaView = mediaView
            it.setNativeAd(nativeAd)
        }
    }

    /**
     * Back to the waiting look before a new request, so a reused template shows no earlier ad.
     */
    fun resetLoading() {
        primaryView?.text = ""
        secondaryView?.text = ""
        bodyView?.text = ""
        callToActionView?.text = ""
        iconView?.setImageDrawable(null)
        // INVISIBLE rather than GONE, so the template keeps its size while the loader shows.
        mediaView?.visibility = View.INVISIBLE
        loaderMediaView?.visibility = View.VISIBLE
    }

    /** Shows the loading layout in place of the ad's content while the ad loads. */
    fun showLoadingAdsLayout() {
        visibility = View.VISIBLE
        layoutLoadingAds?.visibility = View.VISIBLE
        findViewById<View>(R.id.llNative)?.visibility = View.INVISIBLE
    }

    /** Shows the ad's content and hides the loading layout. */
    fun showLayoutAds() {
        layoutLoadingAds?.visibility = View.GONE
        findViewById<View>(R.id.llNative)?.visibility = View.VISIBLE
    }

    /** Folds away the media part of the fake-collapse template and its hide button. */
    fun hideMediaViewInNativeFakeCollapse() {
        (frameMediaView ?: mediaView)?.visibility = View.GONE
        // The hide button goes too, since the media it folds away is already hidden.
        findViewById<View>(R.id.btnHideMediaView)?.visibility = View.GONE
    }
}
