/*
 * Drives the settings screen under Robolectric by clicking each row and checking the dialog it
 * shows or the intent it starts, then works the feedback and rating dialogs one by one. Each test
 * launches a fresh SettingActivity. Dialogs are fetched with ShadowDialog.getLatestDialog and
 * started intents with nextStarted, so each check has to come right after the click that caused
 * it. Four stars in the rating dialog lead to the store page and mark the app as rated, while
 * three stars lead to FeedbackActivity instead.
 */
package com.cyrivia.liedetector.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.dialog.FeedbackAppDialog
import com.cyrivia.liedetector.extension.showRatingDialog
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.feedback.FeedbackActivity
import com.cyrivia.liedetector.screen.setting.SettingActivity
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() {
        resetStandIns()
        // The privacy row's VIEW intent is compared with this same field, so setting it here gives
        // the row a known, non-empty value to open.
        Constants.PRIVACY_LINK = "https://example.com/privacy"
    }

    @Test
    fun eachSettingsRowDoesItsPart() {
        val settings = launch(SettingActivity::class.java)
        // The store URI that both the rate dialog's submit and the share text point at, built from
        // this screen's own package name.
        val market = "market://details?id=${settings.packageName}"

        settings.findViewById<View>(R.id.lnGuidePrank).performClick()
        // getLatestDialog returns the most recently shown dialog, so it is read straight after the
        // row's click and before anything else opens one.
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        guide.findViewById<View>(R.id.btnOK).performClick()
        assertFalse(guide.isShowing)

        settings.findViewById<View>(R.id.lnShareApp).performClick()
        // The share row must start something; the !! fails the test at once when nothing was
        // started.
        val share = settings.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share goes through a chooser, so the actual SEND intent sits in EXTRA_INTENT; its
        // text has to end with this package's store id.
        val shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${settings.packageName}"))

        settings.findViewById<View>(R.id.lnRateUs).performClick()
        // Submitting in the rate dialog both opens the store URI and sets the rated flag that
        // Utils.isRating reads afterwards.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llSubmit).performClick()
        assertEquals(market, settings.nextStarted()!!.dataString)
        assertTrue(Utils.isRating(settings))

        settings.findViewById<View>(R.id.lnFeedback).performClick()
        val feedback = ShadowDialog.getLatestDialog()
        // Both the type and isShowing are checked, so an older dialog left showing cannot satisfy
        // this.
        assertTrue(feedback is FeedbackAppDialog && feedback.isShowing)

        settings.findViewById<View>(R.id.lnPrivacyPolicy).performClick()
        val privacy = settings.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(Constants.PRIVACY_LINK, privacy.dataString)
    }

    @Test
    fun theFeedbackDialogMailsTheStarsAndTheText() {
        val settings = launch(SettingActivity::class.java)
        settings.findViewById<View>(R.id.lnFeedback).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping the fourth star is what puts "4/5" at the head of the mail body checked below.
        dialog.findViewById<View>(R.id.ivStar4).performClick()
        dialog.findViewById<EditText>(R.id.edtFeedback).setText("More questions")
        dialog.findViewById<View>(R.id.btnSend).performClick()

        assertFalse(dialog.isShowing)
        // The mail is wrapped in a chooser like the share, so the SEND intent is taken from
        // EXTRA_INTENT of the started intent.
        val mail = settings.nextStarted()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(settings.getString(R.string.email_feedback), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        // The body is the star count out of five, a blank line, then the typed text: star 4 and
        // "More questions" give "4/5\n\nMore questions".
        assertEquals("4/5\n\nMore questions", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun fourStarsOrMoreInTheRatingDialogOpenTheStore() {
        val settings = launch(SettingActivity::class.java)
        // The rating dialog is opened through the extension directly, not through the lnRateUs
        // row, so its own buttons (ivStar, btnRatingApp) are under test here.
        settings.showRatingDialog()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.ivStar4).performClick()
        dialog.findViewById<View>(R.id.btnRatingApp).performClick()

        assertFalse(dialog.isShowing)
        // With four stars btnRatingApp closes the dialog and opens the same store URI the settings
        // row uses.
        assertEquals("market://details?id=${settings.packageName}", settings.nextStarted()!!.dataString)
        assertTrue(Utils.isRating(settings))
    }

    @Test
    fun fewerStarsInTheRatingDialogOpenFeedback() {
        val settings = launch(SettingActivity::class.java)
        settings.showRatingDialog()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.ivStar3).performClick()
        dialog.findViewById<View>(R.id.btnRatingApp).performClick()

        assertFalse(dialog.isShowing)
        // Three stars send the user to FeedbackActivity; the safe calls turn a missing intent into
        // a failed assertion instead of a crash.
        assertEquals(FeedbackActivity::class.java.name, settings.nextStarted()?.component?.className)
    }
}
