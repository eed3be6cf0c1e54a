/*
 * Extension functions that build and show the app's dialogs on activities: a version check on the
 * splash screen and two rating prompts. Each one inflates a view binding, wraps its root with
 * onCreateDialog, shows the dialog and then wires click listeners. Those listeners dismiss the
 * dialog and either call Utils.goToCHPlay, open a feedback path, finish the activity or hand
 * control back through a callback. In the star dialog the chosen count lives in a local captured
 * by every listener, and resetStar and handleRatingStar redraw the same binding those listeners
 * touch.
 */
package com.cyrivia.liedetector.extension

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.liedetector.BuildConfig
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.databinding.DialogUpdateVersionBinding
import com.cyrivia.liedetector.databinding.LayoutDialogRatingAppBinding
import com.cyrivia.liedetector.databinding.LayoutRateUsBinding
import com.cyrivia.liedetector.screen.feedback.FeedbackActivity
import com.cyrivia.liedetector.screen.splash.SplashActivity
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.Utils

/**
 * Picks one of three cases from the build's version code. For example, with a minimum of 10 and a
 * current of 12, build 9 gets a dialog whose continue button finishes the activity, build 11 gets
 * a dismissible dialog, and build 12 or higher skips the dialog and calls showAds at once. In the
 * first case showAds is never reached.
 */
fun SplashActivity.showUpdateVersionDialog(showAds: () -> Unit) {
    // Stays true only in the below-minimum case, where btnContinue must close the activity instead
    // of letting the user past the dialog.
    var canFinish = true
    val dialogBinding = DialogUpdateVersionBinding.inflate(layoutInflater)
    val dialog = onCreateDialog(dialogBinding.root, false)
    if (BuildConfig.VERSION_CODE < Constants.MINIMUM_VERSION_CODE) {
        dialog.show()
    }
    else if (BuildConfig.VERSION_CODE < Constants.CURRENT_VERSION_CODE) {
        // Only the optional-update case reveals btnDoLater, so this is the only case that offers a
        // way out besides btnContinue.
        dialogBinding.btnDoLater.visible()
        dialog.show()
        canFinish = false
    }
    else {
        showAds()
    }

    // The listeners are wired after the dialog is shown. In the up-to-date case the dialog is
    // never shown, so they never fire.
    dialogBinding.btnGotoStore.setOnClickListener {
        Utils.goToCHPlay(this)
    }
    dialogBinding.btnContinue.setOnClickListener {
        if (canFinish) {
            finish()
        }
        else {
            dialog.dismiss()
            showAds()
        }
    }
    dialogBinding.btnDoLater.setOnClickListener {
        dialog.dismiss()
        showAds()
    }
}
/**
 * Returns without building anything when the activity is finishing or destroyed, so no dialog is
 * attached to a window that is going away.
 */
fun AppCompatActivity.showRatingDialog() {
    if (isFinishing || isDestroyed) {
        return
    }

    val dialogBinding = LayoutDialogRatingAppBinding.inflate(layoutInflater)
    val dialog = onCreateDialog(dialogBinding.root, false)
    // Stays 0 until a star image is tapped. A submit with no star tapped therefore depends only on
    // the rating bar.
    var starNumber = 0

    dialog.show()

    dialogBinding.apply {
        // Each star listener records its count, sets the texts through handleRatingStar, then
        // clears all five images and lights stars 1 to n. Tapping star 3, for example, leaves
        // stars 4 and 5 disabled.
        ivStar1.setOnClickListener {
            starNumber = 1
            handleRatingStar(dialogBinding, starNumber, applicationContext)
            resetStar(dialogBinding)
            ivStar1.setImageResource(R.drawable.ic_rating_enable)
        }

        ivStar2.setOnClickListener {
            starNumber = 2
            handleRatingStar(dialogBinding, starNumber, applicationContext)
            resetStar(dialogBinding)
            ivStar1.setImageResource(R.drawable.ic_rating_enable)
            ivStar2.setImageResource(R.drawable.ic_rating_enable)

        }

        ivStar3.setOnClickListener {
            starNumber = 3
            handleRatingStar(dialogBinding, starNumber, applicationContext)
            resetStar(dialogBinding)
            ivStar1.setImageResource(R.drawable.ic_rating_enable)
            ivStar2.setImageResource(R.drawable.ic_rating_enable)
            ivStar3.setImageResource(R.drawable.ic_rating_enable)
        }

        // Stars 4 and 5 skip resetStar and set all five images directly. Tapping 4 lights stars 1
        // to 4 and turns star 5 off explicitly.
        ivStar4.setOnClickListener {
            starNumber = 4
            handleRatingStar(dialogBinding, starNumber, applicationContext)
            ivStar1.setImageResource(R.drawable.ic_rating_enable)
            ivStar2.setImageResource(R.drawable.ic_rating_enable)
            ivStar3.setImageResource(R.drawable.ic_rating_enable)
            ivStar4.setImageResource(R.drawable.ic_rating_enable)
            ivStar5.setImageResource(R.drawable.ic_rating_disable)

        }

        ivStar5.setOnClickListener {
            starNumber = 5
            handleRatingStar(dialogBinding, starNumber, applicationContext)
            ivStar1.setImageResource(R.drawable.ic_rating_enable)
            ivStar2.setImageResource(R.drawable.ic_rating_enable)
            ivStar3.setImageResource(R.drawable.ic_rating_enable)
            ivStar4.setImageResource(R.drawable.ic_rating_enable)
            ivStar5.setImageResource(R.drawable.ic_rating_enable)
        }

        // Truncates the float rating, so 3.5 becomes 3 and gets the bad texts. A rating of 0
        // matches no branch and leaves both texts empty, yet the button is still revealed.
        ratingbar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                var title = ""
                var des = ""
                when (rating.toInt()) {
                    1 -> {
                        title = getString(R.string.txt_title_bad)
                        des = getString(R.string.txt_content_bad)
                    }

                    2 -> {
                        title = getString(R.string.txt_title_bad)
                        des = getString(R.string.txt_content_bad)
                    }

                    3 -> {
                        title = getString(R.string.txt_title_bad)
                        des = getString(R.string.txt_content_bad)
                    }

                    4 -> {
                        title = getString(R.string.txt_title_good)
                        des = getString(R.string.txt_content_good)
                    }

                    5 -> {
                        title = getString(R.string.txt_title_good)
                        des = getString(R.string.txt_content_good)
                    }
                }

                txtTitleDialogRating.text = title
                txtDesDialogRating.text = des
                dialogBinding.btnRatingApp.visible()
            }

        btnRatingApp.setOnClickListener {
            Utils.setIsRating(applicationContext)
            // Either source reaching 4 takes the store path. A rating bar at 2 with star 4 tapped
            // still calls goToCHPlay. Every other outcome dismisses the dialog and calls
            // sendFeedback. setIsRating runs on both paths.
            if (ratingbar.rating >= 4 || starNumber >= 4) {
                dialog.dismiss()
                Utils.goToCHPlay(this@showRatingDialog)
            } else {
                dialog.dismiss()
                this@showRatingDialog.sendFeedback()
            }
        }

        btnMaybeLater.setOnClickListener { dialog.dismiss() }
    }


}

/**
 * Shows a full-window rating prompt in immersive mode, rotated when is2player is true. Submitting
 * marks the app as rated before calling goToCHPlay. "Later" opens FeedbackActivity without marking
 * anything, and tapping the background only dismisses the prompt.
 */
fun AppCompatActivity.showRatingDialogNew(is2player: Boolean = false) {
    // These flags apply to the activity's own window. The dialog has a separate window, so the
    // same flags are set on it again when it shows.
    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    val binding = LayoutRateUsBinding.inflate(layoutInflater)
    val dialog = onCreateDialog(binding.root, true, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    if(is2player) {
        // Turns the background view, and everything drawn inside it, by 90 degrees.
        binding.bg.rotation = 90f
    }
    // The listener is registered before show(), so this showing already makes the window fullscreen.
    dialog.setOnShowListener {
        dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
    dialog.show()
    binding.bg.setOnClickListener {
        dialog.dismiss()
    }

    binding.llSubmit.setOnClickListener {
        Utils.setIsRating(applicationContext)
        dialog.dismiss()
        Utils.goToCHPlay(this@showRatingDialogNew)
    }

    binding.llLater.setOnClickListener {
        dialog.dismiss()
        this@showRatingDialogNew.startActivity(Intent(this@showRatingDialogNew, FeedbackActivity::class.java))
    }
}

/**
 * Sets all five star images to disabled. Callers re-enable stars 1 to n afterwards, so the order
 * of the calls matters.
 */
private fun resetStar(binding: LayoutDialogRatingAppBinding) {
    for (view in arrayOf(binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4, binding.ivStar5)) {
        view.setImageResource(R.drawable.ic_rating_disable)
    }
}
/**
 * Only 1 to 5 pick texts; the title and description are put on the dialog and the rating button is
 * shown.
 */
private fun handleRatingStar(binding: LayoutDialogRatingAppBinding, ratingNumber: Int, context: Context) {
    var title = ""
    var des = ""
    // Values 1 to 3 share the bad pair of strings and 4 to 5 the good pair. This matches the
    // threshold of 4 that btnRatingApp uses to choose between the store and feedback.
    when (ratingNumber) {
        1 -> {
            title = context.getString(R.string.txt_title_bad)
            des = context.getString(R.string.txt_content_bad)
        }
        2 -> {
            title = context.getString(R.string.txt_title_bad)
            des = context.getString(R.string.txt_content_bad)
        }
        3 -> {
            title = context.getString(R.string.txt_title_bad)
            des = context.getString(R.string.txt_content_bad)
        }
        4 -> {
            title = context.getString(R.string.txt_title_good)
            des = context.getString(R.string.txt_content_good)
        }
        5 -> {
            title = context.getString(R.string.txt_title_good)
            des = context.getString(R.string.txt_content_good)
        }
    }
    binding.txtTitleDialogRating.text = title
    binding.txtDesDialogRating.text = des
    binding.btnRatingApp.visible()
}
