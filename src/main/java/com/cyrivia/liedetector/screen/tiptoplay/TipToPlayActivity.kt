/*
 * Shows the tips-to-play screen and opens HomeActivity when Got it is tapped; initView has nothing
 * to set up.
 */
package com.cyrivia.liedetector.screen.tiptoplay

import android.content.Intent
import com.cyrivia.liedetector.databinding.ActivityTipToPlayBinding
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.home.HomeActivity

class TipToPlayActivity : BaseActivity<ActivityTipToPlayBinding>() {
    override fun getViewBinding(): ActivityTipToPlayBinding {
        return ActivityTipToPlayBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun handleEvents() {
        binding?.apply {
            tvGotIt.setOnClickListener {
                // The activity is not finished here, so it stays on the back stack beneath
                // HomeActivity.
                startActivity(Intent(this@TipToPlayActivity, HomeActivity::class.java))
            }
        }
    }
}
