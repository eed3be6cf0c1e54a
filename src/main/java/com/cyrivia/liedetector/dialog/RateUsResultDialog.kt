/*
 * Shows a full-screen rate-us dialog on a transparent window. onCreate uses the binding inflated
 * when the dialog is built, writes SHOW_DIALOG_RESULT_THE_FIRST to MySharePreference, then wires
 * three buttons: submit calls Utils.setIsRating and Utils.goToCHPlay, while later and close only
 * dismiss.
 */
package com.cyrivia.liedetector.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.cyrivia.liedetector.databinding.LayoutRateUsResultBinding
import com.cyrivia.liedetector.utils.MySharePreference
import com.cyrivia.liedetector.utils.Utils

/**
 * The rate-us dialog of the scan screens. Once shown it is marked as shown, so the screens that
 * read SHOW_DIALOG_RESULT_THE_FIRST do not open it again.
 */
class RateUsResultDialog(private val activity: Activity) : Dialog(activity) {
    private val binding = LayoutRateUsResultBinding.inflate(activity.layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView, because Android throws once the
        // window has content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The flag is written as soon as the dialog is created, whether or not the user then taps
        // any button.
        MySharePreference(activity).setValueBoolean("SHOW_DIALOG_RESULT_THE_FIRST", true)

        binding.llSubmit.setOnClickListener {
            Utils.setIsRating(activity)
            dismiss()
            Utils.goToCHPlay(activity)
        }
        binding.llLater.setOnClickListener { dismiss() }
        binding.ivCloseRate.setOnClickListener { dismiss() }
    }
}
