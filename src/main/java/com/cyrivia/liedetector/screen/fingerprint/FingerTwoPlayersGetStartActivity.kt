/*
 * Entry screen of the two-player fingerprint game, where the user picks friends or couple mode.
 * Each choice logs a tracking event and then opens the matching setup screen. On each resume it
 * may show a rating dialog, based on three stored boolean flags. showRateTheFirst reads sharePref,
 * which is assigned only in initView, so the check depends on initView having run before the first
 * onResume.
 */
package com.cyrivia.liedetector.screen.fingerprint

import android.content.Intent
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.databinding.ActivityFingerTwoPlayersGetStartBinding
import com.cyrivia.liedetector.dialog.RateUsResultDialog
import com.cyrivia.liedetector.extension.hideBottomNavigationBar
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.utils.MySharePreference
import com.cyrivia.liedetector.utils.Utils

class FingerTwoPlayersGetStartActivity : BaseActivity<ActivityFingerTwoPlayersGetStartBinding>() {

    /**
     * lateinit: touching it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharePref: MySharePreference
    override fun getViewBinding() = ActivityFingerTwoPlayersGetStartBinding.inflate(layoutInflater)

    private fun loadAds() {
        binding?.apply {
            // Unlike the setup and question screens, no show-flag argument is passed here.
            Utils.loadCollapseBannerAds(
                this@FingerTwoPlayersGetStartActivity,
                frContainer,
                getString(R.string.liedetector_collapse_finger2player_banner_id)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Nothing in this class changes the flags it reads, so the dialog
        // can reappear each time the screen returns to the foreground.
        showRateTheFirst()
    }

    private fun showRateTheFirst() {
        // The dialog shows only when SHOW_DIALOG_RESULT_THE_FIRST is false and both
        // OPEN_SPLASH_THE_FIRST and CLICK_SHOW_DIALOG_RESULT are true; any other combination skips
        // it.
        if (!sharePref.getValueBoolean("SHOW_DIALOG_RESULT_THE_FIRST")) {
            if (sharePref.getValueBoolean("OPEN_SPLASH_THE_FIRST")) {
                if (sharePref.getValueBoolean("CLICK_SHOW_DIALOG_RESULT")) {
                    showRating()
                }
            }
        }
    }

    private fun showRating() {
        val dialogResult = RateUsResultDialog(this)
        dialogResult.show()
    }

    override fun initView() {
        sharePref = MySharePreference(this)
        loadAds()
        hideBottomNavigationBar(this)
    }

    override fun handleEvents() {
        binding?.imvBack?.setOnClickListener {
            finish()
        }

        binding?.btnFriends?.setOnClickListener {
            // The event is logged before the screen opens, on every tap.
            Utils.setTrackEvent(this, "event_click_fingerprint_friends")
            startActivity(Intent(this, FingerTwoPlayersFriendsActivity::class.java))
        }

        binding?.btnCouple?.setOnClickListener {
            Utils.setTrackEvent(this, "event_click_fingerprint_couple")
            startActivity(Intent(this, FingerTwoPlayersCoupleActivity::class.java))
        }
    }
}
