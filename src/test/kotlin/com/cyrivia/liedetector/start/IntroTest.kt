/*
 * Drives the two-page intro with Robolectric and checks where it leads. Each test launches
 * IntroActivity and taps btnNext twice: the first tap moves to page 1, where the button reads
 * Start, and the second leaves the intro. The test then reads the Intent the intro started. setUp
 * turns the ad switches on, so the Start tap runs through the ad path before it goes on. A
 * permission flag stored through Utils decides whether TipToPlay or Home follows.
 */
package com.cyrivia.liedetector.start

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.intro.IntroActivity
import com.cyrivia.liedetector.screen.tiptoplay.TipToPlayActivity
import com.cyrivia.liedetector.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 3: two intro pages, Next then Start, on to TipToPlay (or Home) and from there Home. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetStandIns()
        // These are set after resetStandIns, so nothing it restores can override them.
        AdsManager.isShowInterAds = true
        AdsManager.isShowNativeAds = true
        AdsManager.isShowFullNativeIntro = true
        AdsManager.isOnlyShowIntroIfUserReOpenApp = true
    }

    /** Next, then Start on the second page; the ads that do not fill are waited out. */
    private fun IntroActivity.nextThenStart() {
        val next = findViewById<TextView>(R.id.btnNext)
        next.performClick()
        idle()
        next.performClick()
        idle(3000)
    }

    @Test
    fun nextThenStartLeadsToTipToPlayAndGotItHome() {
        val intro = launch(IntroActivity::class.java)
        // Two dots mean two pages, so one Next already reaches the last page, where the button
        // turns to Start.
        assertEquals(2, intro.findViewById<ViewGroup>(R.id.dotIndicator).childCount)
        val next = intro.findViewById<TextView>(R.id.btnNext)
        assertEquals("Next", next.text.toString())

        next.performClick()
        idle()
        assertEquals(1, intro.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals("Start", next.text.toString())
        // The selected dot marks the page through its layout gravity, and Gravity.END stands for
        // the second of the two pages.
        val dot = intro.findViewById<View>(R.id.dotSelected).layoutParams as FrameLayout.LayoutParams
        assertEquals(Gravity.END, dot.gravity)

        next.performClick()
        idle(3000)
        val tip = intro.nextStarted()
        assertEquals(TipToPlayActivity::class.java.name, tip.screen)
        // The intro finishes itself when it starts the next screen, so it is not left under it.
        assertTrue(intro.isFinishing)

        // The Intent the intro started is reused to launch TipToPlay, so any extras the intro put
        // on it arrive too.
        val tipToPlay = launch(TipToPlayActivity::class.java, tip)
        tipToPlay.findViewById<TextView>(R.id.tvGotIt).performClick()
        assertEquals(HomeActivity::class.java.name, tipToPlay.nextStarted().screen)
    }

    @Test
    fun permissionAlreadySetGoesStraightHome() {
        // With the permission flag already stored, the intro skips TipToPlay.
        Utils.setPermissionSet(app)
        val intro = launch(IntroActivity::class.java)

        intro.nextThenStart()
        assertEquals(HomeActivity::class.java.name, intro.nextStarted().screen)
    }

    @Test
    fun withNativeAdsOffStartStillGoesOn() {
        // With native ads off, the Start tap takes its other branch, and it must still reach
        // TipToPlay.
        AdsManager.isShowNativeAds = false
        val intro = launch(IntroActivity::class.java)

        intro.nextThenStart()
        assertEquals(TipToPlayActivity::class.java.name, intro.nextStarted().screen)
    }
}
