package com.cyrivia.liedetector.letstart

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.letstart.LetStartActivity
import com.cyrivia.liedetector.screen.letstart.fragment.FingerPrintFragment
import com.cyrivia.liedetector.screen.letstart.fragment.SoundFragment
import com.cyrivia.liedetector.screen.result.ResultActivity
import com.cyrivia.liedetector.utils.Settings
import com.cyrivia.liedetector.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LetStartTest {

    @Before
    fun setUp() {
        resetStandIns()
        AdsManager.isShowInterAds = false
        Utils.onShow = false
    }

    private inline fun <reified T : Fragment> LetStartActivity.page(): View =
        supportFragmentManager.fragments.first { it is T }.requireView()

    @Test
    fun tabsScanWithTheVolumeKeyVerdictAndListTheSounds() {
        val controller = Robolectric.buildActivity(LetStartActivity::class.java).setup()
        val screen = controller.get()
        idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnFingerSelected).visibility)

        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        val event = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        screen.page<FingerPrintFragment>().findViewById<View>(R.id.btnDetector).dispatchTouchEvent(event)
        idle(6600)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
        val result = screen.nextStarted()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertTrue(result.getBooleanExtra("RESULT", false))

        screen.findViewById<View>(R.id.btnSound).performClick()
        idle()
        assertEquals(3, screen.findViewById<ViewPager2>(R.id.vpDetector).currentItem)
        assertEquals(5, screen.page<SoundFragment>().findViewById<RecyclerView>(R.id.rvSounds).adapter!!.itemCount)

        screen.findViewById<View>(R.id.btnEye).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAllowPermission))

        controller.pause().stop()
        assertTrue(Settings.getLastResult())
    }
}
