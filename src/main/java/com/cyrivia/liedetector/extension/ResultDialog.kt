package com.cyrivia.liedetector.extension

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.TemplateView
import com.cyrivia.liedetector.databinding.LayoutDialogResultBinding
import com.cyrivia.liedetector.databinding.LayoutDialogResultLandspaceBinding
import com.cyrivia.liedetector.screen.letstart.LetStartActivity
import com.cyrivia.liedetector.screen.result.ResultActivity
import com.cyrivia.liedetector.utils.Utils

/**
 * The "result is ready" dialog; its OK opens the result screen that resultIntent names. Two-player
 * results get the landscape dialog. Only OK closes it, and a native ad loads into it meanwhile.
 */
internal fun Activity.openResultDialog(resultIntent: Intent, isOnePlayerMode: Boolean) {
    // Left unassigned here; each branch must set all three exactly once, which the compiler
    // checks.
    val root: View
    val btnOK: View
    val template: TemplateView
    // The two layouts are separate bindings with differently named ad templates, so each branch
    // picks its own views.
    if (isOnePlayerMode) {
        val dialogBinding = LayoutDialogResultBinding.inflate(layoutInflater)
        root = dialogBinding.root
        btnOK = dialogBinding.btnOK
        template = dialogBinding.templateAdDialogResult
    } else {
        val dialogBinding = LayoutDialogResultLandspaceBinding.inflate(layoutInflater)
        root = dialogBinding.root
        btnOK = dialogBinding.btnOK
        template = dialogBinding.templateAdDialogResultLandscape
    }
    // Not cancelable: back and outside taps are ignored, so the result screen is reached only
    // through OK.
    val dialog = onCreateDialog(root, false)
    Utils.loadNativeAds(this, template, R.string.liedetector_native_popup_result_id)
    btnOK.setOnClickListener {
        // Dismissed before the next screen starts, so the dialog is not still over this screen on
        // return.
        dialog.dismiss()
        startActivity(resultIntent)
    }
    dialog.show()
}

/**
 * The result dialog of the let-start tabs. type is the tab (0 fingerprint, 1 eye, 2 voice), given
 * to ResultActivity as its screen type (1, 4, 3). Without a result, the verdict the volume keys
 * set on LetStartActivity is shown.
 */
fun Fragment.showResultDialog(
    result: Boolean = (activity as? LetStartActivity)?.mResult ?: false,
    type: Int = 0,
) {
    // Throws if the fragment is not attached. If the host is not a LetStartActivity, the default
    // result is false.
    val activity = requireActivity()
    // Example: tab 1 gives 4, tab 2 gives 3, and tab 0 or any other value gives 1.
    val typeScreen = when (type) {
        1 -> 4
        2 -> 3
        else -> 1
    }
    val intent = Intent(activity, ResultActivity::class.java)
    // Always one player, so openResultDialog below uses the portrait layout.
    intent.putExtra("IS_ONE_PLAYER_MODE", true)
    intent.putExtra("RESULT", result)
    intent.putExtra("TYPE_SCREEN", typeScreen)
    activity.openResultDialog(intent, true)
}

// Same JVM signature as the receiver form above, hence the JvmName.
@JvmName("showResultDialogOf")
fun showResultDialog(fragment: Fragment, result: Boolean, type: Int) =
    fragment.showResultDialog(result, type)
