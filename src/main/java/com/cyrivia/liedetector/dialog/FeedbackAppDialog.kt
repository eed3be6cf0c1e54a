/*
 * A title-less, full-width dialog that collects a star count and free text and hands them to an
 * e-mail chooser. The star listeners share starNumber with sendMail, so the mail carries the last
 * rating tapped, or 0 if no star was tapped. Sending and cancelling both dismiss the dialog.
 */
package com.cyrivia.liedetector.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.databinding.LayoutDialogFeedbackAppBinding

/**
 * The feedback dialog of Settings: a star rating and a text, sent by e-mail to the feedback
 * address.
 */
class FeedbackAppDialog(context: Context) : Dialog(context) {
    /**
     * Inflated with no parent when the dialog is built, then set as its content in onCreate.
     */
    private val binding = LayoutDialogFeedbackAppBinding.inflate(LayoutInflater.from(context))
    private var starNumber = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // The sizes are applied after setContentView; the transparent background removes the
        // window's default backdrop so only the layout is drawn.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.apply {
            val stars = arrayOf(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5)
            stars.forEachIndexed { index, star ->
                star.setOnClickListener {
                    // Stars up to the tapped one light up, the rest go off
                    starNumber = index + 1
                    // Example: tapping the third star sets starNumber to 3, so stars at indexes 0
                    // to 2 are enabled and those at 3 and 4 are disabled.
                    stars.forEachIndexed { i, view ->
                        view.setImageResource(
                            if (i < starNumber) R.drawable.ic_rating_enable else R.drawable.ic_rating_disable
                        )
                    }
                }
            }

            btnSend.setOnClickListener {
                sendMail(edtFeedback.text.toString())
                // Dismisses right after trying to start the chooser, whether or not a mail app was
                // found.
                dismiss()
            }
            btnCancel.setOnClickListener { dismiss() }
        }
    }

    private fun sendMail(content: String) {
        // If starting the chooser throws ActivityNotFoundException, a toast is shown instead.
        try {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.email_feedback)))
            val subject = String.format(
                context.getString(R.string.txt_feedback) + ": " + context.getString(R.string.app_name),
                context.getString(R.string.app_name)
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            // The body starts with the rating, for example 4/5, then a blank line and the typed
            // text.
            emailIntent.putExtra(Intent.EXTRA_TEXT, "$starNumber/5\n\n$content")
            context.startActivity(
                Intent.createChooser(emailIntent, context.getString(R.string.txt_send_feedback))
            )
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                context.getString(R.string.txt_no_email_applications_found), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
