/*
 * Robolectric tests of the feedback screen. Send stays inactive until there is a topic with text
 * or text alone that is not just spaces, and it then sends a mail whose body starts with the topic
 * tag and the text. The attach flow asks for image storage and either picks an image or, when
 * denied, opens the app's settings page. setUp gives every test a new screen, and the small
 * helpers find the topic chips, the text field and the send button by id. sentMail and
 * sendLooksEnabled read what Send did and how Send looks.
 */
package com.cyrivia.liedetector.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.feedback.FeedbackActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    /**
     * A new screen is launched in setUp for every test, so no state carries over between tests.
     */
    private lateinit var screen: FeedbackActivity

    // The system's permission prompt, as Robolectric starts it.
    private val permissionPrompt = "android.content.pm.action.REQUEST_PERMISSIONS"

    @Before
    fun setUp() {
        resetStandIns()
        screen = launch(FeedbackActivity::class.java)
    }

    /**
     * Topics are read by their position in the chip group; index 0 and index 3 are the ones used
     * below.
     */
    private fun topic(index: Int) = screen.findViewById<ViewGroup>(R.id.chipGroup).getChildAt(index)

    private fun write(text: String) = screen.findViewById<EditText>(R.id.edtFeedback).setText(text)

    private fun send() = screen.findViewById<View>(R.id.tvSend).performClick()

    /**
     * Send counts as disabled only while its text color is exactly #A7A7A7; any other color counts
     * as enabled.
     */
    private fun sendLooksEnabled() =
        screen.findViewById<TextView>(R.id.tvSend).currentTextColor != Color.parseColor("#A7A7A7")

    /** The mail inside the chooser that send opened, or null when send did nothing. */
    private fun sentMail(): Intent? =
        screen.nextStarted()?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)

    @Test
    fun aChosenTopicEnablesSendWhichMailsTopicAndText() {
        // Before any topic or text is given, Send looks disabled and tapping it starts nothing.
        assertFalse(sendLooksEnabled())
        send()
        assertNull(screen.nextStarted())

        topic(0).performClick()
        write("The needle froze")
        assertTrue(sendLooksEnabled())
        send()

        val chooser = screen.nextStarted()!!
        // The chooser wraps the mail in EXTRA_INTENT, and the first EXTRA_EMAIL recipient is the
        // feedback address.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals(screen.getString(R.string.email_feedback), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        // For example, a topic tag T gives a body starting "T, \n\nThe needle froze\n\n".
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!
            .startsWith(topic(0).tag.toString() + ", \n\nThe needle froze\n\n"))

        // Back from the mail app, the user is on Home.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null)
        // After the chooser returns, Home is started and the feedback screen finishes.
        assertEquals(HomeActivity::class.java.name, screen.nextStarted()?.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theOtherTopicNeedsText() {
        // Topic 3 alone sends nothing; once text is added the mail goes and carries that text.
        topic(3).performClick()
        send()
        assertNull(sentMail())
        write("Something else")
        send()
        assertTrue(sentMail()!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Something else"))
    }

    @Test
    fun textAloneEnablesSendButSpacesDoNot() {
        // Text made only of spaces sends nothing.
        write("   ")
        send()
        assertNull(sentMail())
        write("Only words")
        send()
        // Text without a topic gives a body with no tag prefix, starting straight with the two
        // newlines.
        assertTrue(sentMail()!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("\n\nOnly words"))
    }

    @Test
    fun attachAsksForStorageThenPicksAnImageThatTheMailCarries() {
        screen.findViewById<View>(R.id.imvUpload).performClick()
        // The first tap only opens the system prompt for READ_MEDIA_IMAGES.
        assertEquals(permissionPrompt, screen.nextStarted()?.action)
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])

        // The permission is granted on the application before the callback runs, and the screen
        // then starts an ACTION_PICK.
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val request = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = screen.nextStarted()!!
        assertEquals(Intent.ACTION_PICK, pick.action)

        val image = Uri.parse("content://media/external/images/media/7")
        // The picked image comes back as the result's data, after which the delete icon becomes
        // visible.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(image))
        idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.imvDelete).visibility)

        write("See the picture")
        send()
        // EXTRA_STREAM must hold exactly the one picked uri.
        assertEquals(arrayListOf(image), sentMail()!!.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun aDeniedStoragePermissionOpensTheAppSettings() {
        screen.findViewById<View>(R.id.imvUpload).performClick()
        assertEquals(permissionPrompt, screen.nextStarted()?.action)
        val request = shadowOf(screen).lastRequestedPermission
        // On a denial the screen opens the app's details page in Settings, addressed by a package:
        // uri.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        val next = screen.nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        assertEquals("package:${screen.packageName}", next.dataString)
    }
}
