/*
 * Shows a list of sounds from Constants.mSounds with two promotional entries (id -1) inserted, and
 * routes each tap to a store page or to PlaySoundActivity with the chosen Sound. Users without
 * premium go through showAds first. The reward callback sets a flag and stores a boolean in
 * Settings keyed by the sound's id. When the ad is dismissed, the list is redrawn and that flag
 * decides whether to navigate. mPosSelected is set by onItemClick and read later by gotoNextScreen
 * and onUserEarnedReward, so a tap must come before either runs.
 */
package com.cyrivia.liedetector.screen.sound

import android.content.Intent
import android.util.Log

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.adapter.SoundAdapter
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.ads.RewardAdsListener
import com.cyrivia.liedetector.database.model.Sound
import com.cyrivia.liedetector.databinding.ActivityFunnySoundBinding
import com.cyrivia.liedetector.extension.getUrlFromDrawable
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.extension.showNotice
import com.cyrivia.liedetector.interfaces.OnItemClickListener
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.Settings
import com.cyrivia.liedetector.utils.Utils

import java.util.Locale

class FunnySoundActivity : BaseActivity<ActivityFunnySoundBinding>(), OnItemClickListener,
    RewardAdsListener, OnUserEarnedRewardListener {
    private lateinit var mSoundAdapter: SoundAdapter

    private lateinit var mSounds: ArrayList<Sound>
    private var mPosSelected: Int = 0
    private var mIsUserEarnedReward = false

    override fun getViewBinding(): ActivityFunnySoundBinding =
        ActivityFunnySoundBinding.inflate(layoutInflater)

    private fun loadAds() {
        binding?.apply {
            Utils.loadCollapseBannerAds(
                this@FunnySoundActivity,
                frContainer,
                getString(R.string.liedetector_collapse_funnySound_banner_id),
                AdsManager.isShowCollapFunnySoundAds
            )
        }
    }

    override fun initView() {
        loadAds()
        // The list is copied so that inserting promos never changes Constants.mSounds.
        mSounds = ArrayList()
        mSounds.clear()
        mSounds.addAll(Constants.mSounds)
        if (mSounds.isNotEmpty()) {
            // Index 3 needs at least three base sounds, and index 6 is counted after the first
            // insert, so it needs at least five. With ten base sounds, the promos land at
            // positions 3 and 6 of twelve items.
            mSounds.add(
                3, Sound(
                    -1,
                    this.getUrlFromDrawable(R.drawable.ic_ringtone),
                    "Ringtone Maker",
                    "com.asianmobile.ringtonemaker"
                )
            )
            mSounds.add(
                6, Sound(
                    -1,
                    this.getUrlFromDrawable(R.drawable.ic_ghost),
                    "Ghost Detector",
                    "com.cyrivia.ghostdetector"
                )
            )
        }
        mSounds.forEach {
            Log.d("zzzzzzz", "sound " + it.name)
        }
        mSoundAdapter = SoundAdapter(mSounds, this)
        binding?.apply {
            // Keeps up to 20 bound rows off-screen, so scrolling back does not rebind them.
            rvSounds.setItemViewCacheSize(20)
            rvSounds.adapter = mSoundAdapter
        }
    }

    override fun handleEvents() {
        binding?.apply {
            btnHomeSelected.setOnClickListener {
                if (this@FunnySoundActivity.isPremiumUpgraded()) {
                    finish()
                } else {
                    // Without premium, the button does not finish directly; it calls showAds with
                    // no intent.
                    showAds(null, true)
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        mPosSelected = position
        val sound: Sound = mSounds[position]
        // Spaces are removed and the name is lowercased, so a sound named "Air Horn" logs
        // "event_click_sound_airhorn".
        val eventName =
            "event_click_sound_" + mSounds[position].name.replace(" ", "").lowercase(Locale.ROOT)
        Utils.setTrackEvent(this, eventName)
        if (Utils.isInternetAvailable(this)) {
            // Promoted apps (id -1) open their store page instead of a sound
            if (sound.id == -1) {
                // For promo entries, audioPath is what gets passed as the store target.
                Utils.goToCHPlay(this, sound.audioPath)
            } else {
                gotoNextScreen()
            }
        } else {
            this.showNotice(R.string.txt_no_internet)
        }
    }

    override fun onLoadFailOrShowFail() {
        showNotice(R.string.txt_something_went_wrong)
    }

    private fun gotoNextScreen() {
        val intent = Intent(this, PlaySoundActivity::class.java)
        // The whole Sound travels as the "Sound" extra, so Sound must be Parcelable or
        // Serializable.
        intent.putExtra("Sound", mSounds[mPosSelected])
        if (isPremiumUpgraded()) {
            startActivity(intent)
        } else {
            showAds(intent)
        }
    }

    override fun onRewardAdDismissed() {
        // Every row is redrawn after the ad closes, whether or not a reward was earned.
        mSoundAdapter.notifyItemRangeChanged(0, mSounds.size)
        if (mIsUserEarnedReward) {
            // The flag is cleared before navigating, so a later dismissal without a reward does
            // not open the screen again.
            mIsUserEarnedReward = false
            gotoNextScreen()
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        mIsUserEarnedReward = true
        Log.d("555555565666", "onUserEarnedReward")
        // The key is the id as text, so id 12 stores "12" = true. The sound is the one last
        // tapped, through mPosSelected.
        Settings.putBoolean(mSounds[mPosSelected].id.toString(), true)
    }

}
