package com.cyrivia.liedetector.extension

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.cyrivia.liedetector.databinding.LayoutDialogGuideBinding

/**
 * A title-less dialog holding view on a transparent window. isCancelable false leaves only the
 * dialog's own buttons to close it; width and height are the window's size (-1 fills the screen);
 * isCenterDialog pins it to the middle.
 */
fun Context.onCreateDialog(
    view: View,
    isCancelable: Boolean = true,
    width: Int = WindowManager.LayoutParams.MATCH_PARENT,
    height: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    isCenterDialog: Boolean = false,
): Dialog {
    val dialog = Dialog(this)
    // Must come before setContentView, or Android throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(view)
    // With false, back and taps outside do nothing.
    dialog.setCancelable(isCancelable)
    dialog.window?.let { window ->
        window.setLayout(width, height)
        // Transparent, so the layout's own background and corners show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (isCenterDialog) {
            window.setGravity(Gravity.CENTER)
        }
    }
    return dialog
}

/**
 * Passes only isCancelable, so the window keeps full width, wrap height and no centring.
 */
fun onCreateDialog(activity: Activity, view: View, isCancelable: Boolean = true): Dialog {
    return activity.onCreateDialog(view, isCancelable)
}

/**
 * The how-to-play guide; OK closes it.
 */
fun Activity.showGuideDialog() {
    val dialogBinding = LayoutDialogGuideBinding.inflate(layoutInflater)
    // Cancelable, so back or a tap outside also closes it.
    val dialog = onCreateDialog(dialogBinding.root, true)
    dialogBinding.btnOK.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}
