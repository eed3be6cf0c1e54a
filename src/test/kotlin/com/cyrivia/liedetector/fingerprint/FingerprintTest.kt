/*
 * Robolectric tests of the fingerprint screens. For one player, a held press swaps the result
 * lights and ends in a dialog that opens the result, while an early release cancels. For two
 * players, the flow runs from choosing friends and entering names, through the question countdown,
 * to a dual scan and a verdict for each player. touch sends raw press and release events to the
 * scan pads, light reads which image resource an ImageView shows, and verdictTexts lists the three
 * possible verdict strings for a true or a lie result. setUp clears the ad flags and Utils.onShow
 * before each test, and tearDown undoes the animation switch that one test turns on.
 */
package com.cyrivia.liedetector.fingerprint

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.result.playAnimations
import com.cyrivia.liedetector.screen.fingerprint.FingerScanActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersFriendsActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersGetStartActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerTwoPlayersQuestionActivity
import com.cyrivia.liedetector.screen.result.ResultActivity
import com.cyrivia.liedetector.screen.result.ResultTwoPlayerActivity
import com.cyrivia.liedetector.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView

@RunWith(RobolectricTestRunner::class)
class FingerprintTest {

    @Before
    fun setUp() {
        resetStandIns()
        // These flags are shared static state, so they are reset before each test.
        AdsManager.isShowInterAds = false
        AdsManager.isShowOpenAds = false
        Utils.onShow = false
    }

    @After
    fun tearDown() {
        // setUseRealViewAnimations is a static setting; the two-player test turns it on, and it is
        // turned off here so later tests do not inherit it.
        ShadowView.setUseRealViewAnimations(false)
    }

    private fun touch(view: View, action: Int) {
        // The event is at (1, 1) inside the view, with down time and event time both 0; it comes
        // from MotionEvent's pool and is recycled after dispatch.
        val event = MotionEvent.obtain(0L, 0L, action, 1f, 1f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Returns the resource id the current drawable was created from, so a change of light shows up
     * as a different id.
     */
    private fun ImageView.light() = shadowOf(drawable).createdFromResId

    @Test
    fun holdingScanFourSecondsAlternatesLightsThenResultDialogOpensResult() {
        val scan = launch(FingerScanActivity::class.java)
        touch(scan.binding.btnDetector, MotionEvent.ACTION_DOWN)
        idle()
        val first = scan.binding.imgTrue.light()
        idle(500)
        // After 500 ms the true light shows a different image, and there is no dialog yet.
        assertNotEquals(first, scan.binding.imgTrue.light())
        assertNull(ShadowDialog.getLatestDialog())

        // With the earlier 500 ms this makes about 4100 ms of holding, just past the four seconds
        // in the test name.
        idle(3600)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnOK).performClick()
        val result = scan.nextStarted()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        // The default here is 0, and the single-player scan must send 1.
        assertEquals(1, result.getIntExtra("TYPE_SCREEN", 0))
    }

    @Test
    fun liftingEarlyCancelsWithNoResult() {
        val scan = launch(FingerScanActivity::class.java)
        touch(scan.binding.btnDetector, MotionEvent.ACTION_DOWN)
        idle(2000)
        // Releasing at 2000 ms, halfway, must cancel: 5000 ms later there is no dialog, nothing
        // has started, and both lights are back to kq_normal.
        touch(scan.binding.btnDetector, MotionEvent.ACTION_UP)
        idle(5000)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(scan.nextStarted())
        assertEquals(R.drawable.kq_normal, scan.binding.imgTrue.light())
        assertEquals(R.drawable.kq_normal, scan.binding.imgLie.light())
    }

    @Test
    fun twoPlayersFromGetStartToAVerdictForEach() {
        val getStart = launch(FingerTwoPlayersGetStartActivity::class.java)
        getStart.binding.btnFriends.performClick()
        val names = launch(FingerTwoPlayersFriendsActivity::class.java, getStart.nextStarted())
        names.binding.edtPlayerName1.setText("Ann")
        names.binding.edtPlayerName2.setText("Bob")
        // The names are typed before the tap so they travel through every screen to the result.
        names.binding.llBgStartStep1.performClick()

        val question = launch(FingerTwoPlayersQuestionActivity::class.java, names.nextStarted())
        // The countdown tap is disabled until the countdown finishes; after 5000 ms it is enabled
        // and shows the go text.
        assertFalse(question.binding.viewClickCountDown.isEnabled)
        idle(5000)
        assertTrue(question.binding.viewClickCountDown.isEnabled)
        assertEquals(question.getString(R.string.txt_go), question.binding.tvCountDown.text.toString())
        question.binding.viewClickCountDown.performClick()

        val scan = launch(FingerTwoPlayersActivity::class.java, question.nextStarted())
        // The question typed on the question screen must reach the scan screen unchanged.
        assertEquals(question.binding.tvQuestion.text.toString(), scan.binding.tvQuestion.text.toString())
        scan.binding.btnLetStart.performClick()
        touch(scan.binding.btnDetector, MotionEvent.ACTION_DOWN)
        // Both pads must be held at once; after 5100 ms the result dialog is expected.
        touch(scan.binding.btnDetector2, MotionEvent.ACTION_DOWN)
        idle(5100)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()

        val resultIntent = scan.nextStarted()!!
        // Real animations are switched on before the result screen starts, so playAnimations can
        // run its 6000 ms of them on the two verdict views.
        ShadowView.setUseRealViewAnimations(true)
        val result = launch(ResultTwoPlayerActivity::class.java, resultIntent)
        playAnimations(6000, result.binding.tvResult1, result.binding.tvResult2)
        assertEquals("Ann", result.binding.tvPlayerName1.text.toString())
        assertEquals("Bob", result.binding.tvPlayerName2.text.toString())
        // The RESULT and RESULT2 extras decide each player's list; the text shown must be one of
        // the three strings in that list.
        assertTrue(verdictTexts(result, resultIntent.getBooleanExtra("RESULT", false)).contains(result.binding.tvResult1.text.toString()))
        assertTrue(verdictTexts(result, resultIntent.getBooleanExtra("RESULT2", false)).contains(result.binding.tvResult2.text.toString()))
    }

    @Test
    fun pausingTheQuestionCountdownAtFiveGoesOnAfterResume() {
        val controller = Robolectric.buildActivity(FingerTwoPlayersQuestionActivity::class.java).setup()
        idle(500)
        // At 500 ms the countdown reads 5; it must still reach the enabled state within 5000 ms
        // after a pause and resume.
        assertEquals("5", controller.get().binding.tvCountDown.text.toString())
        controller.pause().resume()
        idle(5000)
        assertTrue(controller.get().binding.viewClickCountDown.isEnabled)
    }

    /**
     * A true result allows the true notice and two joke answers, and a lie allows the lie notice
     * and two others.
     */
    private fun verdictTexts(activity: android.app.Activity, isTrue: Boolean) = (if (isTrue) listOf(
        R.string.txt_result_notification_true, R.string.txt_only_god_knows, R.string.txt_better_not_tell_you_now
    ) else listOf(R.string.txt_result_notification_lie, R.string.txt_try_again, R.string.txt_404_error))
        .map { activity.getString(it) }

    @Test
    fun oneOfTwoPlayersLettingGoStopsTheScan() {
        // The extras are built by hand, so the scan screen can be tested without the screens that
        // come before it.
        val scan = launch(FingerTwoPlayersActivity::class.java, Intent().putExtra("PLAYER_NAME_1", "Ann")
            .putExtra("PLAYER_NAME_2", "Bob").putExtra("QUESTION_FOR_TWO_PLAYERS", "Q?"))
        scan.binding.btnLetStart.performClick()
        touch(scan.binding.btnDetector, MotionEvent.ACTION_DOWN)
        touch(scan.binding.btnDetector2, MotionEvent.ACTION_DOWN)
        idle(2000)
        // Only the second player lets go, and that alone must stop the scan with no dialog and no
        // result.
        touch(scan.binding.btnDetector2, MotionEvent.ACTION_UP)
        idle(5000)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(scan.nextStarted())
    }
}
