/*
 * Shows the two-player result screen. It reads both player names and verdicts from the launching
 * intent, animates each verdict and may load a collapsible banner ad. The rescan button either
 * rescans directly or, when the reward icon is selected, opens a dialog that offers a rewarded ad
 * or the premium screen. A granted reward also leads to reScan. The rescan, Try Again and Home
 * paths go through showAds unless the user is premium.
 */
package com.cyrivia.liedetector.screen.result

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.ads.RewardAdsManager
import com.cyrivia.liedetector.databinding.ActivityResultTwoPlayer1Binding
import com.cyrivia.liedetector.databinding.LayoutDialogPremiumLandspaceBinding
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.extension.onCreateDialog
import com.cyrivia.liedetector.screen.BaseResultActivity
import com.cyrivia.liedetector.screen.eye.EyeDetectorActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.premium.activity.PremiumActivity
import com.cyrivia.liedetector.utils.MySharePreference
import com.cyrivia.liedetector.utils.Settings
import com.cyrivia.liedetector.utils.Utils

class ResultTwoPlayerActivity : BaseResultActivity<ActivityResultTwoPlayer1Binding>() {

    /**
     * Counts finished first-player animations for this activity instance, and is reset to zero
     * each time it reaches 10.
     */
    private var countShowResult = 0
    private lateinit var sharePref: MySharePreference
    /**
     * Defaults to true when the extra is missing, and is forwarded on rescan to choose the
     * question set.
     */
    private var isFriendsPlayer = true

    override fun getViewBinding() = ActivityResultTwoPlayer1Binding.inflate(layoutInflater)

    private fun loadAds() {
        // The banner loads only when the flag is on and the user is not premium; in every other
        // case the container is set to GONE so it takes no space.
        if (AdsManager.isShowCollapseResultTwoPlayersAds) {
            if (!isPremiumUpgraded()) {
                binding?.frContainer?.let {
                    Utils.loadCollapseBannerAds(
                        this,
                        it,
                        getString(R.string.liedetector_collapse_result_2_player_banner_id),
                        AdsManager.isShowCollapseResultTwoPlayersAds,
                    )
                }
            } else {
                binding?.frContainer?.visibility = View.GONE
            }
        } else {
            binding?.frContainer?.visibility = View.GONE
        }
    }

    override fun initView() {
        loadAds()
        sharePref = MySharePreference(this)
        binding?.tvPlayerName1?.text = intent.getStringExtra("PLAYER_NAME_1")
        binding?.tvPlayerName2?.text = intent.getStringExtra("PLAYER_NAME_2")

        // Both verdicts default to false when the extras are absent.
        val result = intent.getBooleanExtra("RESULT", false)
        val result2 = intent.getBooleanExtra("RESULT2", false)
        isFriendsPlayer = intent.getBooleanExtra("IS_FRIEND_PLAYER", true)

        binding?.apply {
            // Only this first animation drives the audio and the rate counter. The second one
            // passes empty callbacks, so each screen counts once.
            setResultAnimation(
                result,
                tvResult1,
                imgResult1,
                { scanEffectAudioNormal() },
                {
                    processShowResult()
                    stopAudioEffect()
                }
            )

            setResultAnimation(result2, tvResult2, imgResult2, {}, {

            })
        }

        // The icon is hidden and unselected only for a premium user whose rescan count is below
        // the free limit. Any non-premium user always gets the selected icon, so btnRescan opens
        // the dialog.
        if (Settings.rescanTwoPlayerTime < Utils.twoPlayerScanFreeTimeRescan && isPremiumUpgraded()) {
            binding?.imvVideoReward?.visibility = View.GONE
            binding?.imvVideoReward?.isSelected = false
        } else {
            binding?.imvVideoReward?.visibility = View.VISIBLE
            binding?.imvVideoReward?.isSelected = true
        }
    }

    private fun processShowResult() {
        countShowResult++
        if (countShowResult >= 10) {
            countShowResult = 0
            Handler(Looper.getMainLooper()).postDelayed({
                handleShowDialogRate(2)
            }, 1000)
        }
    }

    override fun handleEvents() {
        binding?.btnRescan?.setOnClickListener {
            sharePref.setValueBoolean("CLICK_SHOW_DIALOG_RESULT", true)
            // The count rises before the icon check, but the icon state was fixed in initView, so
            // this click does not change the branch taken now.
            Settings.rescanTwoPlayerTime++
            if (binding?.imvVideoReward?.isSelected == true) {
                val binding =
                    LayoutDialogPremiumLandspaceBinding.inflate(
                        layoutInflater
                    )
                val dialog = onCreateDialog(binding.root, true)
                binding.imgClosePremiumDialog.setOnClickListener {
                    dialog.dismiss()
                }
                binding.llWatchAds.setOnClickListener {
                    // When the reward is granted, onRewardGranted below calls reScan.
                    RewardAdsManager.showRewardAds(
                        this,
                        this,
                        this,
                        R.string.liedetector_reward_ads_two_player_id
                    )
                    dialog.dismiss()
                }
                binding.llGetPremium.setOnClickListener {
                    startActivity(
                        Intent(
                            this@ResultTwoPlayerActivity,
                            PremiumActivity::class.java
                        )
                    )
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                reScan()
            }
        }
        binding?.btnTryAgain?.setOnClick(Intent(this, EyeDetectorActivity::class.java))
        binding?.imgBackHomeTwoPlayer?.setOnClick(Intent(this, HomeActivity::class.java))
    }

    override fun onRewardGranted() {
        reScan()
    }

    private fun reScan() {
        // The names are read from Activity.intent before the local val intent below shadows it.
        val playerName1 = intent.getStringExtra("PLAYER_NAME_1")
        val playerName2 = intent.getStringExtra("PLAYER_NAME_2")

        val intent = Intent(
            this@ResultTwoPlayerActivity,
            FingerTwoPlayersActivity::class.java
        ).apply {
            putExtra("PLAYER_NAME_1", playerName1)
            putExtra("PLAYER_NAME_2", playerName2)
            putExtra(
                "QUESTION_FOR_TWO_PLAYERS",
                Utils.getQuestion(this@ResultTwoPlayerActivity, isFriendsPlayer)
            )
            putExtra("IS_FRIEND_PLAYER", isFriendsPlayer)
        }
        // Unlike setOnClick below, this path does not call finish and does not pass isFinish =
        // true.
        if (isPremiumUpgraded()) {
            startActivity(intent)
        } else {
            showAds(intent)
        }

    }

    /**
     * Shared by the Try Again and Home buttons. Premium users navigate and finish at once; others
     * go through showAds with finishing requested.
     */
    private fun View.setOnClick(intent: Intent) {
        setOnClickListener {
            sharePref.setValueBoolean("CLICK_SHOW_DIALOG_RESULT", true)
            // The qualified this is required because, inside this extension, this is the View.
            if (this@ResultTwoPlayerActivity.isPremiumUpgraded()) {
                startActivity(intent)
                finish()
            } else {
                showAds(intent, isFinish = true)
            }
        }
    }

    /**
     * Back only finishes, skipping super and any ad.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.tvResult1?.clearAnimation()
        binding?.tvResult2?.clearAnimation()
    }

    /**
     * The result animations are also stopped when the screen loses focus, not only on destroy.
     */
    override fun onPause() {
        super.onPause()
        binding?.tvResult1?.clearAnimation()
        binding?.tvResult2?.clearAnimation()
    }
}
