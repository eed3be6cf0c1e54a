/*
 * Opens the funny-sound list the way a notification does, then checks its rows, where taps lead
 * and the no-connection case. openFunnySounds starts the splash with TYPE_SCREEN 1, lets it run,
 * takes the two intents it started (Home, then the list) and launches the list from the list's own
 * intent. tapRow clicks a laid-out row and idles so the started intent or toast is there to read.
 * A sound row opens PlaySoundActivity with its Sound parcel, the Ghost Detector row opens a store
 * page, and with both networks down a tap only shows a toast.
 */
package com.cyrivia.liedetector.sound

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.database.model.Sound
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.sound.FunnySoundActivity
import com.cyrivia.liedetector.screen.sound.PlaySoundActivity
import com.cyrivia.liedetector.screen.splash.SplashActivity
import com.cyrivia.liedetector.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/**
 * The funny-sound list as the app opens it from a notification: the splash (TYPE_SCREEN 1) reads the
 * sounds from the remote-config defaults and opens the list above Home.
 */
internal fun openFunnySounds(): FunnySoundActivity {
    // The shared sound list is emptied so the splash fills it again, and rows from an earlier test
    // cannot pile up.
    Constants.mSounds.clear()
    val splashIntent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        .putExtra("TYPE_SCREEN", 1)
    val splash = launch(SplashActivity::class.java, splashIntent)
    // 2000 ms lets the splash finish its wait and start the next screens.
    idle(2000)
    // nextStarted is drained until it returns null; reversing the drained intents gives the order
    // the assertion expects, Home before the list.
    val started = generateSequence { splash.nextStarted() }.toList().reversed()
    assertEquals(listOf(HomeActivity::class.java.name, FunnySoundActivity::class.java.name),
        started.map { it.component!!.className })
    // The list is launched with the intent the splash built, so it receives whatever extras the
    // splash put there.
    val list = launch(FunnySoundActivity::class.java, started[1])
    idle()
    return list
}

/** Taps the row at [position] of the list. */
internal fun FunnySoundActivity.tapRow(position: Int) {
    // Only laid-out rows have a view holder; the !! fails the test when the position has none.
    binding.rvSounds.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

@RunWith(RobolectricTestRunner::class)
class FunnySoundTest {

    @Before
    fun setUp() {
        resetStandIns()
    }

    /**
     * Reads every row's name, so all rows must be laid out at once; otherwise the !! fails.
     */
    private fun rowNames(rows: RecyclerView): List<String> = (0 until rows.adapter!!.itemCount).map {
        rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString()
    }

    @Test
    fun theListHasTheDefaultSoundsWithTwoStoreLinksAndASoundOpensPlaySound() {
        val list = openFunnySounds()

        // Seven rows in this exact order, read from the remote-config defaults.
        assertEquals(
            listOf("Air Horn", "Fingerprint Scanner", "Lie Detector Scan", "Ringtone Maker",
                "Eye Scanner", "Bomb", "Ghost Detector"),
            rowNames(list.binding.rvSounds)
        )
        list.tapRow(1)
        val play = list.nextStarted()!!
        assertEquals(PlaySoundActivity::class.java.name, play.component!!.className)
        // The Sound parcel carries the tapped row's name to the player screen.
        assertEquals("Fingerprint Scanner", play.getParcelableExtra("Sound", Sound::class.java)!!.name)
    }

    @Test
    fun aStoreLinkOpensItsStorePage() {
        val list = openFunnySounds()

        list.tapRow(6)

        val store = list.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Row 6, Ghost Detector, opens that app's store page instead of the player.
        assertEquals("market://details?id=com.cyrivia.ghostdetector", store.dataString)
    }

    @Test
    fun withoutAConnectionATapShowsTheNoInternetNotice() {
        val list = openFunnySounds()
        val connectivity = shadowOf(list.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Mobile and Wi-Fi are both marked disconnected, so the screen sees no connection
        // whichever of the two it checks.
        for (type in listOf(ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI)) {
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED))
        }

        list.tapRow(0)

        assertEquals(list.getString(R.string.txt_no_internet), ShadowToast.getTextOfLatestToast())
        // With no connection the tap shows the no-internet toast and starts nothing.
        assertNull(list.nextStarted())
    }
}
