/*
 * Checks the one-player and two-player result screens: how the verdict text animates, and where
 * rescan, try-again and home lead. Each test builds the intent the result dialog would send and
 * launches the screen directly. Rescans are counted per detector in Settings against a free
 * allowance in Utils. At or past that allowance a dialog offers a rewarded ad or premium, while
 * premium users and the voice detector rescan with no dialog. A reward from a supplied RewardedAd
 * finishes the screen as a rescan, and in two-player mode it starts a new scan with the same
 * names.
 */
package com.cyrivia.liedetector.result

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.eye.EyeDetectorActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerScanActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersGetStartActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.premium.BillingClientSetup
import com.cyrivia.liedetector.screen.premium.activity.PremiumActivity
import com.cyrivia.liedetector.screen.result.ResultActivity
import com.cyrivia.liedetector.screen.result.ResultTwoPlayerActivity
import com.cyrivia.liedetector.screen.voice.VoiceDetectorActivity
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.Settings
import com.cyrivia.liedetector.utils.Utils
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView

@RunWith(RobolectricTestRunner::class)
class ResultTest {

    @After
    fun tearDown() {
        // Real view animations are a global Robolectric switch turned on by the verdict test, so
        // it is turned off after every test.
        ShadowView.setUseRealViewAnimations(false)
    }

    @Before
    fun setUp() {
        resetStandIns()
        AdsManager.isShowInterAds = false
        AdsManager.isShowOpenAds = false
        Utils.onShow = false
        // Both free allowances are set to 2, so a test reaches the limit by setting its counter to
        // the same field.
        Utils.fingerScanFreeTimeRescan = 2
        Utils.twoPlayerScanFreeTimeRescan = 2
        Constants.timesShowResultFingerOnePlayer = 0
    }

    /** The intent the one-player result dialog's OK starts (BaseActivity.showResultDialog). */
    private fun onePlayer(result: Boolean, typeScreen: Int) =
        Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putExtra("IS_ONE_PLAYER_MODE", true).putExtra("RESULT", result).putExtra("TYPE_SCREEN", typeScreen)

    /**
     * Ann's verdict is true and Bob's false, in the friends mode; the rescan test checks that both
     * names carry over to the next scan.
     */
    private fun twoPlayers() = Intent(RuntimeEnvironment.getApplication(), ResultTwoPlayerActivity::class.java)
        .putExtra("PLAYER_NAME_1", "Ann").putExtra("PLAYER_NAME_2", "Bob")
        .putExtra("RESULT", true).putExtra("RESULT2", false).putExtra("IS_FRIEND_PLAYER", true)

    /**
     * The three texts a true verdict may end on, or the three of a lie verdict; the verdict test
     * compares the shown text against these lists.
     */
    private fun texts(activity: Activity, isTrue: Boolean) = (if (isTrue) listOf(
        R.string.txt_result_notification_true, R.string.txt_only_god_knows, R.string.txt_better_not_tell_you_now
    ) else listOf(R.string.txt_result_notification_lie, R.string.txt_try_again, R.string.txt_404_error))
        .map { activity.getString(it) }

    /**
     * The class name of the next started intent, or null when nothing was started.
     */
    private fun Activity.started() = nextStarted()?.component?.className

    @Test
    fun verdictAnimatesToTheGivenResultAndAFreeRescanGoesBack() {
        // Needed because the result text's animation is restarted from its own end listener, which
        // Robolectric's default runner would drop.
        ShadowView.setUseRealViewAnimations(true)
        val result = launch(ResultActivity::class.java, onePlayer(true, 1))
        val shown = mutableSetOf<String>()
        // 40 passes of 150 ms play six seconds of frames, recording each text the view shows along
        // the way.
        repeat(40) {
            playAnimations(150, result.binding.tvResult)
            shown += result.binding.tvResult.text.toString()
        }
        assertTrue(shown.any { it in texts(result, false) })
        // The text passes through a lie text at some point, yet a true verdict ends on one of the
        // true texts.
        assertTrue(result.binding.tvResult.text.toString() in texts(result, true))

        result.binding.btnRescan.performClick()
        assertTrue(result.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
        // With the counter at 0 and an allowance of 2, the first rescan is free: no dialog, the
        // screen finishes and the counter becomes 1.
        assertEquals(1, Settings.rescanOnePlayerTime)
    }

    @Test
    fun pastTheFreeRescansTheDialogOffersAnAdWhoseRewardRescans() {
        // The counter is at the allowance, so the next rescan is not free and the video reward
        // icon is shown on the rescan button.
        Settings.rescanOnePlayerTime = Utils.fingerScanFreeTimeRescan
        val result = launch(ResultActivity::class.java, onePlayer(false, 1))
        assertEquals(View.VISIBLE, result.binding.imvVideoReward.visibility)
        result.binding.btnRescan.performClick()
        assertFalse(result.isFinishing)

        // The rewarded ad is supplied before Watch Ads is tapped; idle lets the ad's callbacks
        // run, and the reward finishes the screen as a rescan.
        AdsStandIn.nextRewardedAd = RewardedAd()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llWatchAds).performClick()
        idle()
        assertTrue(result.isFinishing)
    }

    @Test
    fun pastTheFreeRescansGetPremiumOpensPremium() {
        // TYPE_SCREEN 4 uses the eye detector's own counter and allowance.
        Settings.rescanEyeDetectorTime = Utils.eyeScanFreeTimeRescan
        val result = launch(ResultActivity::class.java, onePlayer(false, 4))
        result.binding.btnRescan.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llGetPremium).performClick()
        assertEquals(PremiumActivity::class.java.name, result.started())
        // Premium opens on top while the result screen stays open.
        assertFalse(result.isFinishing)
    }

    @Test
    fun premiumRescansFreelyPastTheFreeRescans() {
        // The expiry is in seconds and one hour ahead, which makes BillingClientSetup report
        // premium.
        BillingClientSetup.updateTimeUpgrade(RuntimeEnvironment.getApplication(), System.currentTimeMillis() / 1000 + 3600)
        Settings.rescanOnePlayerTime = Utils.fingerScanFreeTimeRescan
        val result = launch(ResultActivity::class.java, onePlayer(true, 1))
        result.binding.btnRescan.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(result.isFinishing)
    }

    @Test
    fun voiceResultRescansFreelyPastTheFreeRescans() {
        // The voice detector, TYPE_SCREEN 3, rescans with no dialog even three past its allowance.
        Settings.rescanVoiceDetectorTime = Utils.voiceScanFreeTimeRescan + 3
        val result = launch(ResultActivity::class.java, onePlayer(true, 3))
        result.binding.btnRescan.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(result.isFinishing)
    }

    @Test
    fun tryAgainOpensTheNextDetector() {
        // Type 1 appears twice with different targets, so what try-again opens for type 1 depends
        // on the launches before it in this loop, and the list order matters.
        val expected = listOf(
            1 to VoiceDetectorActivity::class.java,
            1 to FingerTwoPlayersGetStartActivity::class.java,
            3 to EyeDetectorActivity::class.java,
            4 to FingerScanActivity::class.java,
        )
        expected.forEach { (type, next) ->
            val result = launch(ResultActivity::class.java, onePlayer(true, type))
            result.binding.btnTryAgain.performClick()
            assertEquals(next.name, result.started())
            assertTrue(result.isFinishing)
        }
    }

    @Test
    fun homeOpensHome() {
        val result = launch(ResultActivity::class.java, onePlayer(true, 1))
        result.binding.imgBackHome.performClick()
        assertEquals(HomeActivity::class.java.name, result.started())
    }

    @Test
    fun twoPlayerRescanAsksForAnAdWhoseRewardScansTheSamePlayersAgain() {
        val result = launch(ResultTwoPlayerActivity::class.java, twoPlayers())
        result.binding.btnRescan.performClick()
        // Rescan in two-player mode goes straight to the ad dialog and starts nothing until the
        // reward.
        assertNull(result.nextStarted())
        AdsStandIn.nextRewardedAd = RewardedAd()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llWatchAds).performClick()
        idle()
        val scan = result.nextStarted()!!
        // The reward starts the two-player scan with the same player names.
        assertEquals(FingerTwoPlayersActivity::class.java.name, scan.component!!.className)
        assertEquals("Ann", scan.getStringExtra("PLAYER_NAME_1"))
        assertEquals("Bob", scan.getStringExtra("PLAYER_NAME_2"))
    }

    @Test
    fun twoPlayerTryAgainOpensEyeDetectorAndHomeOpensHome() {
        val result = launch(ResultTwoPlayerActivity::class.java, twoPlayers())
        result.binding.btnTryAgain.performClick()
        assertEquals(EyeDetectorActivity::class.java.name, result.started())
        // A fresh screen is launched for the home button.
        val again = launch(ResultTwoPlayerActivity::class.java, twoPlayers())
        again.binding.imgBackHomeTwoPlayer.performClick()
        assertEquals(HomeActivity::class.java.name, again.started())
    }
}
