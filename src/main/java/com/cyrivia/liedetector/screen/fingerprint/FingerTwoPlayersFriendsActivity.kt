/*
 * Collects two player names for the friends mode of the two-player fingerprint game and forwards
 * them to the question screen. initView loads a collapsible banner and sets the friends title.
 * handleEvents builds an intent carrying both names and IS_FRIEND_PLAYER set to true. This is the
 * only difference in behaviour from the couple screen, apart from the banner id and title.
 */
package com.cyrivia.liedetector.screen.fingerprint

import android.content.Intent
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.databinding.LayoutFingerprint2PlayerSettingStep1Binding
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.utils.Utils

class FingerTwoPlayersFriendsActivity : BaseActivity<LayoutFingerprint2PlayerSettingStep1Binding>() {

    override fun getViewBinding() = LayoutFingerprint2PlayerSettingStep1Binding.inflate(layoutInflater)

    private fun loadAds() {
        binding?.apply {
            Utils.loadCollapseBannerAds(
                this@FingerTwoPlayersFriendsActivity,
                frContainerFriends,
                getString(R.string.liedetector_collapse_friend_banner_id),
                AdsManager.isShowCollapseAds
            )
        }
    }

    override fun initView() {
        loadAds()
        binding?.apply {
            tvTitleStep1.text = getString(R.string.txt_friends)
        }
    }

    override fun handleEvents() {
        binding?.imvBackStep1?.setOnClickListener {
            finish()
        }

        binding?.llBgStartStep1?.setOnClickListener {
            // A null text would become the string "null"; an empty field gives "".
            val playerName1 = binding?.edtPlayerName1?.text.toString()
            val playerName2 = binding?.edtPlayerName2?.text.toString()
            val intent = Intent(this, FingerTwoPlayersQuestionActivity::class.java)
            intent.putExtra("PLAYER_NAME_1", playerName1)
            intent.putExtra("PLAYER_NAME_2", playerName2)
            // true matches the default that FingerTwoPlayersQuestionActivity uses when this extra
            // is missing, so friends mode is also what a launch without the flag gets.
            intent.putExtra("IS_FRIEND_PLAYER", true)
            // Navigation happens through showAds, not a direct startActivity call.
            showAds(intent)
        }
    }
}
