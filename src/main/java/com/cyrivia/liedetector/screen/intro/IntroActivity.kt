/*
 * Runs a two-page intro pager and then leaves it through showAds, asking BaseActivity to finish
 * this screen. initView chooses the native ad template from AdsManager.typeNativeAdIntro and loads
 * an ad into it, trying a second ad unit once if the first fails. It then fills the pager,
 * attaches the dot indicator, and on each page change moves the selected-dot marker and relabels
 * the button. In handleEvents, Next on the first page moves forward. On the last page it either
 * continues at once or first loads a full-screen native ad, continuing on load failure or when
 * that ad's close button is pressed. The private showAds picks HomeActivity or TipToPlayActivity
 * as the next screen.
 */
package com.cyrivia.liedetector.screen.intro

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.adapter.ViewPagerAdapter
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.ads.NativeAdsListener
import com.cyrivia.liedetector.database.model.Intro
import com.cyrivia.liedetector.databinding.ActivityIntroBinding
import com.cyrivia.liedetector.extension.hideBottomNavigationBar
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.tiptoplay.TipToPlayActivity
import com.cyrivia.liedetector.utils.Utils

class IntroActivity : BaseActivity<ActivityIntroBinding>() {

    private var mIsNextScreen: Boolean = false

    override fun getViewBinding(): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(layoutInflater)
    }

    /**
     * Re-capitalizes the button label, for example "NEXT" becomes "Next". It is called after every
     * setText because setText replaces the formatted label.
     */
    @SuppressLint("SetTextI18n")
    private fun upperCase() {
        binding?.btnNext?.let {
            it.text = binding?.btnNext?.text.toString().lowercase()
                .replaceFirstChar { char -> char.uppercase() }
        }
    }

    override fun initView() {
        hideBottomNavigationBar()

        // A nonzero typeNativeAdIntro selects the small intro template, and 0 selects the medium
        // language template.
        binding?.myTemplate?.setTemplateType(if (AdsManager.typeNativeAdIntro != 0) R.layout.gnt_small_template_intro_view_new else R.layout.gnt_medium_template_language_view)
        binding?.run {
            Utils.loadNativeIntroAds(
                this@IntroActivity,
                myTemplate,
                R.string.liedetector_app_native_intro_id,
                object : NativeAdsListener {
                    override fun onLoadAdNativeFail() {
                        Log.d("7777777411111", "onLoadAdNativeFail: ")
                        // The fallback load passes no listener, so a second failure ends there
                        // without another retry.
                        Utils.loadNativeIntroAds(
                            this@IntroActivity,
                            myTemplate,
                            R.string.liedetector_app_native_intro_id_1
                        )
                    }

                    override fun onLoadAdNativeSuccess() {
                        Log.d("7777777411111", "onLoadAdNativeSuccess: ")
                    }
                })
        }

        // The page count here drives the last-page check in onPageSelected.
        val listIntro = ArrayList<Intro>().apply {
            add(Intro(R.drawable.img_intro1, R.string.txt_prank_your_friends))
            add(Intro(R.drawable.img_intro2, R.string.txt_200_funny_sound_effects))
        }
        upperCase()

        val adapter = ViewPagerAdapter(listIntro)
        binding?.viewPager?.adapter = adapter
        binding?.let {
            it.dotIndicator.attachTo(it.viewPager)
        }
        // A single 20sdp by 6sdp LayoutParams is shared by every page change; only its gravity is
        // switched before it is assigned to dotSelected.
        val params = FrameLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.size_20_sdp),
            resources.getDimensionPixelSize(R.dimen.size_6_sdp)
        )
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // With two pages, index 1 puts the marker at END and labels the button Start, and
                // index 0 puts it at START with Next.
                if (position == listIntro.size - 1) {
                    params.gravity = Gravity.END
                    binding?.dotSelected?.layoutParams = params
                    binding?.btnNext?.setText(R.string.txt_start)
                } else {
                    params.gravity = Gravity.START
                    binding?.dotSelected?.layoutParams = params
                    binding?.btnNext?.setText(R.string.txt_next)
                }
                upperCase()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Goes to HomeActivity only when Utils.isPermissionSet and
     * AdsManager.isOnlyShowIntroIfUserReOpenApp are both true; otherwise it goes to
     * TipToPlayActivity.
     */
    private fun showAds() {
        val i =
            if (Utils.isPermissionSet(this) && AdsManager.isOnlyShowIntroIfUserReOpenApp)
                Intent(this, HomeActivity::class.java)
            else
                Intent(this, TipToPlayActivity::class.java)
        showAds(i, isFinish = true)
    }

    override fun handleEvents() {
        binding?.btnNext?.setOnClickListener {
            binding?.apply {
                // The hard-coded 1 matches the two-page list: index 0 advances, index 1 finishes.
                // Next on the first page may show an interstitial between the pages, which starts
                // no screen.
                if (viewPager.currentItem < 1) {
                    if (viewPager.currentItem == 0 && AdsManager.isShowAdsWhenNextTwoScreenIntro) {
                        if (!isPremiumUpgraded())
                            showAds(null)
                    }
                    // The page advances whether or not showAds was called above.
                    viewPager.currentItem = viewPager.currentItem + 1
                } else {
                    mIsNextScreen = true
                    // Premium with the full native flag off continues at once. With the flag on,
                    // the full native ad is loaded whether or not the user is premium. A
                    // non-premium user with the flag off also continues at once.
                    if (isPremiumUpgraded() && AdsManager.isShowFullNativeIntro.not()) {
                        showAds()
                    } else {
                        if (AdsManager.isShowFullNativeIntro) {
                            Utils.loadFullNativeAds(
                                this@IntroActivity,
                                itemIntroFullNative,
                                R.string.liedetector_full_native_intro_id,
                                object : NativeAdsListener {
                                    override fun onLoadAdNativeFail() {
                                        // The full native view is hidden on failure so the next
                                        // screen is reached without a blank overlay.
                                        itemIntroFullNative.visibility = View.GONE
                                        showAds()
                                    }

                                    override fun onLoadAdNativeSuccess() {
                                        // On success, continuing waits for the close button, which
                                        // hides the ad view before moving on.
                                        binding?.itemIntroFullNative?.btnCloseAds?.setOnClickListener {
                                            binding?.itemIntroFullNative?.visibility = View.GONE
                                            showAds()
                                        }
                                    }
                                })
                        } else {
                            showAds()
                        }
                    }
                }
            }
        }
    }
}
