/*
 * Collects two player names for the couple mode of the two-player fingerprint game and passes them
 * on to the question screen. initView loads a collapsible banner into frContainerFriends and sets
 * the couple title. handleEvents makes the back icon finish the screen. The start button builds an
 * intent with both names and IS_FRIEND_PLAYER set to false.
 */
package com.cyrivia.liedetector.screen.fingerprint

import android.content.Intent
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.databinding.LayoutFingerprint2PlayerSettingStep1Binding
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.utils.Utils

class FingerTwoPlayersCoupleActivity : BaseActivity<LayoutFingerprint2PlayerSettingStep1Binding>() {

    override fun getViewBinding() = LayoutFingerprint2PlayerSettingStep1Binding.inflate(layoutInflater)

    private fun loadAds() {
        binding?.apply {
            Utils.loadCollapseBannerAds(
                this@FingerTwoPlayersCoupleActivity,
                frContainerFriends,
                getString(R.string.liedetector_collapse_couple_banner_id),
                AdsManager.isShowCollapseAds
            )
        }
    }

    override fun initView() {
        loadAds()
        binding?.apply {
            tvTitleStep1.text = getString(R.string.txt_couple)
        }
    }

    override fun handleEvents() {
        binding?.imvBackStep1?.setOnClickListener {
            finish()
        }

        binding?.llBgStartStep1?.setOnClickListener {
            // An empty field gives an empty string, but a null text turns into the literal string
            // "null" through Kotlin's nullable toString.
            val playerName1 = binding?.edtPlayerName1?.text.toString()
            val playerName2 = binding?.edtPlayerName2?.text.toString()
            val intent = Intent(this, FingerTwoPlayersQuestionActivity::class.java)
            intent.putExtra("PLAYER_NAME_1", playerName1)
            intent.putExtra("PLAYER_NAME_2", playerName2)
            // false is what selects couple mode: FingerTwoPlayersQuestionActivity reads this flag
            // with a default of true and hands it to Utils.getQuestion.
            intent.putExtra("IS_FRIEND_PLAYER", false)
            // The intent goes to showAds instead of startActivity, so the question screen is
            // reached only through that method.
            showAds(intent)
        }
    }
}
