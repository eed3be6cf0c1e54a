/*
 * Gives result screens a shared result reveal, a one-time rating prompt and reward-ad handling.
 * The reveal animations alternate between lie-side and true-side texts, picked at random by
 * getStateText, and give each text a matching background from the two image maps until the
 * requested result is reached. handleShowDialogRate checks a per-mode first-time flag in Settings
 * before showDialogRate picks a dialog style. The reward callbacks record an earned reward and
 * call the subclass's onRewardGranted once the ad closes, or at once if the ad fails.
 */
package com.cyrivia.liedetector.screen

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.RewardAdsListener
import com.cyrivia.liedetector.extension.showRatingDialog
import com.cyrivia.liedetector.extension.showRatingDialogNew
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.Settings
import com.cyrivia.liedetector.utils.Utils

/**
 * It implements both RewardAdsListener and OnUserEarnedRewardListener, so one instance receives
 * both sets of ad callbacks.
 */
abstract class BaseResultActivity<VB : ViewBinding> : BaseActivity<VB>(), RewardAdsListener,
    OnUserEarnedRewardListener {
    /**
     * Set by the earned callback and consumed on dismissal, so onRewardGranted runs at most once
     * per earned reward and not at all if the ad closes before one is earned.
     */
    private var mIsUserEarnedReward = false

    /**
     * Picks one of three string ids at random for the given side: true gives the true text or one
     * of two uncertain texts, false gives the lie text or one of two others.
     */
    fun getStateText(isResult: Boolean) =
        if (isResult) {
            listOf(
                R.string.txt_result_notification_true,
                R.string.txt_only_god_knows,
                R.string.txt_better_not_tell_you_now
            )
        } else {
            listOf(R.string.txt_result_notification_lie, R.string.txt_try_again, R.string.txt_404_error)
        }.random()

    /**
     * Maps a text id from getStateText to a vertical background: the true text to the true image,
     * the two uncertain texts to analyzing and the three lie-side texts to lying, with any other
     * id falling back to analyzing.
     */
    fun getImageStateNew(textResId: Int) =
        when (textResId) {
            R.string.txt_result_notification_true -> {
                R.drawable.bg_true_vertical
            }
            R.string.txt_only_god_knows -> {
                R.drawable.bg_analyzing_vertical
            }
            R.string.txt_better_not_tell_you_now -> {
                R.drawable.bg_analyzing_vertical
            }

            R.string.txt_result_notification_lie -> {
                R.drawable.bg_lying_vertical
            }
            R.string.txt_try_again -> {
                R.drawable.bg_lying_vertical
            }
            R.string.txt_404_error -> {
                R.drawable.bg_lying_vertical
            }
            else -> {
                R.drawable.bg_analyzing_vertical
            }
        }


    /**
     * Same mapping as getImageStateNew, but with the non-vertical backgrounds used by the
     * one-player reveal.
     */
    fun getImageState1playerNew(textResId: Int) =
        when (textResId) {
            R.string.txt_result_notification_true -> {
                R.drawable.bg_true
            }
            R.string.txt_only_god_knows -> {
                R.drawable.bg_analyzing
            }
            R.string.txt_better_not_tell_you_now -> {
                R.drawable.bg_analyzing
            }

            R.string.txt_result_notification_lie -> {
                R.drawable.bg_lying
            }
            R.string.txt_try_again -> {
                R.drawable.bg_lying
            }
            R.string.txt_404_error -> {
                R.drawable.bg_lying
            }
            else -> {
                R.drawable.bg_analyzing
            }
        }

    /**
     * After a one-second delay on the main looper, replays slide_in_up on tv and switches sides
     * after each pass. With result false it stops after seven passes (false, true, and so on,
     * ending on false) and calls animEnd six times. With result true it plays an eighth pass
     * ending on the true side and calls animEnd seven times.
     */
    fun setResultAnimation1Player(
        result: Boolean,
        tv: TextView,
        fl: FrameLayout,
        animStart: () -> Unit,
        animEnd: () -> Unit,
    ) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            var count = 0
            var resultTemp = false

            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_up)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Shows the side chosen when the pass starts; resultTemp flips only after a
                    // pass ends, so the first pass always shows a lie-side text.
                    getStateText(resultTemp).apply {
                        fl.background = ContextCompat.getDrawable(this@BaseResultActivity, getImageState1playerNew(this))
                        tv.setText(this)
                        animStart()
                    }
                }

                override fun onAnimationEnd(animation: Animation) {
                    Log.d("zzzzzzzzzz", "onAnimationEnd $count")
                    // count first reaches 6 when the seventh pass ends, so at least seven passes
                    // play, and the side check may add one more.
                    if (count >= 6 && resultTemp == result) {
                        return
                    }
                    // Restarting from inside onAnimationEnd reuses the same Animation and
                    // listener, so count and resultTemp carry across passes.
                    tv.startAnimation(animation)
                    count++
                    resultTemp = !resultTemp
                    animEnd()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            tv.startAnimation(animation)
        }, 1000)
    }

    /**
     * Same alternating reveal as setResultAnimation1Player, but it uses slide_right_left and the
     * vertical backgrounds from getImageStateNew.
     */
    fun setResultAnimation(result: Boolean, tv: TextView, fl: FrameLayout, animStart: () -> Unit, animEnd: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            var count = 0
            var resultTemp = false

            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_right_left)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    getStateText(resultTemp).apply {
                        fl.background = ContextCompat.getDrawable(this@BaseResultActivity, getImageStateNew(this))
                        tv.setText(this)
                        animStart()
                    }
                }

                override fun onAnimationEnd(animation: Animation) {
                    Log.d("zzzzzzzzzz", "onAnimationEnd $count")
                    if (count >= 6 && resultTemp == result) {
                        return
                    }
                    tv.startAnimation(animation)
                    count++
                    resultTemp = !resultTemp
                    animEnd()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            tv.startAnimation(animation)
        }, 1000)
    }

    /**
     * Prompts only while the global flag is on, and only on the first result for the mode: 1 to 4
     * select the OnePlayer, TwoPlayer, Voice and Eye first-time flags, and any other value does
     * nothing.
     */
    fun handleShowDialogRate(typeScreen: Int) {
        //show rating
        if (Constants.IS_SHOW_RATING_AFTER_FIRST_RESULT)
            when (typeScreen) {
                1 -> {
                    if (Settings.isFirstTimeResultOnePlayer) {
                        showDialogRate()
                        // The flag is cleared even when showDialogRate returns without a dialog,
                        // so each mode prompts at most once.
                        Settings.isFirstTimeResultOnePlayer = false
                    }
                }
                2 -> {
                    if (Settings.isFirstTimeResultTwoPlayer) {
                        // Only mode 2 passes is2player, and it matters only when option 2 selects
                        // showRatingDialogNew.
                        showDialogRate(true)
                        Settings.isFirstTimeResultTwoPlayer = false
                    }
                }
                3 -> {
                    if (Settings.isFirstTimeResultVoice) {
                        showDialogRate()
                        Settings.isFirstTimeResultVoice = false
                    }
                }
                4 -> {
                    if (Settings.isFirstTimeResultEye) {
                        showDialogRate()
                        Settings.isFirstTimeResultEye = false
                    }
                }
            }
    }

    private fun showDialogRate(is2player: Boolean = false) {
        // Once the activity is finishing or destroyed, a toast is shown instead of a dialog.
        if (isFinishing || isDestroyed) {
            Toast.makeText(this, "Rating", Toast.LENGTH_SHORT).show()
            return
        }

        // Nothing is shown when Utils.isRating reports true. Option 2 selects the newer dialog,
        // and 1 or any other value selects the original one.
        if (!Utils.isRating(this))
            when (Constants.OPTION_DIALOG_RATING) {
                1 -> {
                    showRatingDialog()
                }
                2 -> {
                    showRatingDialogNew(is2player = is2player)
                }
                else -> {
                    showRatingDialog()
                }
            }
    }

    /**
     * Empty and without a super call, so the back button does nothing on result screens.
     */
    override fun onBackPressed() {
    }

    /**
     * A failed load or show still grants the reward, without waiting for an earned callback.
     */
    override fun onLoadFailOrShowFail() {
        onRewardGranted()
        Log.d("zzzzzz", "onLoadFailOrShowFail")
    }

    override fun onRewardAdDismissed() {
        Log.d("zzzzzz", "onRewardAdDismissed")
        // Grants only if onUserEarnedReward arrived before dismissal, then resets the flag for the
        // next ad.
        if (mIsUserEarnedReward) {
            onRewardGranted()
            mIsUserEarnedReward = false
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.d("zzzzzz", "onUserEarnedReward")
        mIsUserEarnedReward = true
    }

    /**
     * Reached from onLoadFailOrShowFail or from onRewardAdDismissed after an earned reward.
     */
    abstract fun onRewardGranted()
}
