/*
 * Shows a language picker: a fixed list of sixteen languages is built, reordered so the stored
 * language sits near the top, and shown in a RecyclerView, while native ads load in a chain where
 * each ad id falls back to a second one. Picking a row moves the adapter's checked position and
 * starts a second ad chain. Confirming saves the flag icon and language tag, then opens Home or
 * Intro, through an ad unless premium. The isAdLoading flag is shared by every ad call so that one
 * request runs at a time.
 */
package com.cyrivia.liedetector.screen.language

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.NativeAdsListener
import com.cyrivia.liedetector.databinding.ActivityLanguageBinding
import com.cyrivia.liedetector.extension.hideBottomNavigationBar
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.extension.setOnSingleClickListener
import com.cyrivia.liedetector.extension.showNotice
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.intro.IntroActivity
import com.cyrivia.liedetector.screen.language.adapter.LanguageAdapter
import com.cyrivia.liedetector.screen.language.model.Country
import com.cyrivia.liedetector.utils.Utils

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(),
    LanguageAdapter.OnItemLanguageListener {
    /**
     * Assigned in initData; the click and confirm handlers read its mPosCheck, so they assume
     * initData has already run.
     */
    private lateinit var mItemLanguageAdapter: LanguageAdapter
    private var mLanguages = ArrayList<Country>()
    /**
     * Set when a request starts and cleared in both listener callbacks; initAdLanguage ignores
     * calls while it is set, so a chain started during a pending load is dropped.
     */
    private var isAdLoading = false

    override fun getViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    /**
     * initData runs first so the list and adapter exist before any ad callback or click can touch
     * them.
     */
    override fun initView() {
        initData()
        hideBottomNavigationBar(this)
        loadId1()
    }

    /**
     * Tries id_1_1; if it fails, the template is made visible and id_1_2 is tried. Success of
     * either id, or failure of id_1_2, hides the loading overlay.
     */
    private fun loadId1() {
        initAdLanguage(R.string.liedetector_native_language_id_1_1) {
            binding?.templateAdLanguage?.setVisibility(View.VISIBLE)
            initAdLanguage(R.string.liedetector_native_language_id_1_2)
        }
    }

    /**
     * The template is switched to the medium language layout only when no request is pending, so a
     * running load is not disturbed. If id_2_1 fails, id_2_2 is tried; success of either leaves
     * the loading overlay as it is.
     */
    private fun loadId2() {
        if (!isAdLoading) {
            binding?.templateAdLanguage?.setVisibility(View.VISIBLE)
            binding?.templateAdLanguage?.setTemplateType(R.layout.gnt_medium_template_language_view_3)
        }
        initAdLanguage(R.string.liedetector_native_language_id_2_1) {
            initAdLanguage(R.string.liedetector_native_language_id_2_2)
        }
    }
    private fun initData() {
        setCheckNotificationPermission(false)
        mLanguages.add(Country(R.drawable.ic_flag_english, getString(R.string.english), "en"))
        mLanguages.add(Country(R.drawable.ic_flag_spain, getString(R.string.spain), "es"))
        mLanguages.add(Country(R.drawable.ic_flag_philippin, getString(R.string.phillipin), "fil"))
        mLanguages.add(Country(R.drawable.ic_flag_uae, getString(R.string.uae), "ar"))
        mLanguages.add(Country(R.drawable.ic_flag_russia, getString(R.string.russian), "ru"))
        mLanguages.add(Country(R.drawable.ic_flag_indonesia, getString(R.string.indonesia), "in"))
        mLanguages.add(Country(R.drawable.ic_flag_italy, getString(R.string.italy), "it"))
        mLanguages.add(Country(R.drawable.ic_flag_india, getString(R.string.india), "hi"))
        mLanguages.add(Country(R.drawable.ic_flag_france, getString(R.string.french), "fr"))
        mLanguages.add(Country(R.drawable.ic_flag_turkey, getString(R.string.turkish), "tr"))
        mLanguages.add(Country(R.drawable.ic_flag_portugal, getString(R.string.portugal), "pt"))
        mLanguages.add(Country(R.drawable.ic_flag_germany, getString(R.string.german), "de"))
        mLanguages.add(Country(R.drawable.ic_flag_korea, getString(R.string.korea), "ko"))
        mLanguages.add(Country(R.drawable.ic_flag_africa, getString(R.string.sounth_african), "af"))
        mLanguages.add(Country(R.drawable.ic_flag_vietnam, getString(R.string.vietnamese), "vi"))
        mLanguages.add(Country(R.drawable.ic_flag_china, getString(R.string.china), "zh"))

        // Move the stored language to the second position unless it is already among the first two
        mLanguages.firstOrNull { it.locale == Utils.getLanguageTag(this) }.also {
            // Example: a stored tag of "fr" matches index 8, so French is removed and reinserted
            // at index 1, giving en, fr, es, and so on. With no match, it is null and indexOf
            // gives -1, and the null check skips the move.
            val index = mLanguages.indexOf(it)
            if (it != null && index != 0 && index != 1) {
                mLanguages.removeAt(index)
                mLanguages.add(1, it)
            }
        }

        binding?.rvLanguage?.setLayoutManager(LinearLayoutManager(this))
        mItemLanguageAdapter = LanguageAdapter(mLanguages, this)
        binding?.rvLanguage?.setAdapter(mItemLanguageAdapter)
    }

    /**
     * Clicking the row that is already checked does nothing. Otherwise both the old and the new
     * row are redrawn, so only one row shows as checked.
     */
    override fun onItemLanguageClick(position: Int) {
        if (position != mItemLanguageAdapter.mPosCheck) {
            val posBefore = mItemLanguageAdapter.mPosCheck
            mItemLanguageAdapter.mPosCheck = position
            binding?.rvLanguage?.adapter?.notifyItemChanged(posBefore)
            binding?.rvLanguage?.adapter?.notifyItemChanged(mItemLanguageAdapter.mPosCheck)
            // Every new selection calls loadId2, but initAdLanguage drops it while an earlier
            // request is still pending.
            loadId2()
            binding?.btnTickLanguage?.setVisibility(View.VISIBLE)
        }
    }

    override fun handleEvents() {
        // Clicks within 500 ms of each other are ignored; an mPosCheck of -1 means no row has been
        // picked yet.
        binding?.btnTickLanguage?.setOnSingleClickListener(500L) {
            if (mItemLanguageAdapter.mPosCheck ==  -1) {
                showNotice(this, R.string.txt_please_select_a_language_first)
            }else {
                val iconFlag = mLanguages[mItemLanguageAdapter.mPosCheck].icon
                Utils.setCurrentFlag(iconFlag, this)
                Utils.setLanguageSet(this)
                Utils.setLanguageTag(mLanguages[mItemLanguageAdapter.mPosCheck].locale, this)
                // The FROM_HOME extra chooses the destination: Home when it is set, Intro by
                // default.
                val intent = if (getIntent().getBooleanExtra("FROM_HOME", false)) {
                    Intent(this, HomeActivity::class.java)
                } else {
                    Intent(this, IntroActivity::class.java)
                }
                // Premium users go straight to the destination; other users get it through
                // showAds, which is asked to finish this screen.
                if (isPremiumUpgraded(this)) {
                    startActivity(intent)
                    finish()
                } else {
                    showAds(intent, isFinish = true)
                }
            }
        }
    }

    private fun initEventAfterLoadAd() {
        binding?.layoutLoadingAdLanguage?.root?.setVisibility(View.GONE)
    }

    /**
     * The eventFail callback runs only when an id other than id_1_2 fails. It defaults to doing
     * nothing, so a failed id_2_2 ends its chain quietly.
     */
    private fun initAdLanguage(idNativeAd: Int, eventFail: () -> Unit = {}) {
        if (!isAdLoading) {
            isAdLoading = true
            binding?.let {
                Utils.loadNativeAds(
                    this,
                    it.templateAdLanguage,
                    idNativeAd,
                    object : NativeAdsListener {
                        override fun onLoadAdNativeSuccess() {
                            isAdLoading = false
                            // Only the first chain's ids hide the loading overlay on success.
                            when (idNativeAd) {
                                R.string.liedetector_native_language_id_1_1,
                                R.string.liedetector_native_language_id_1_2 -> {
                                    initEventAfterLoadAd()
                                }
                            }
                        }

                        override fun onLoadAdNativeFail() {
                            isAdLoading = false
                            when (idNativeAd) {
                                R.string.liedetector_native_language_id_1_2 -> {
                                    initEventAfterLoadAd()
                                }

                                else -> {
                                    eventFail.invoke()
                                }
                            }
                        }
                    },
                )
            }
        }
    }
}
