package com.cyrivia.liedetector.start

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.nextStarted
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.intro.IntroActivity
import com.cyrivia.liedetector.screen.language.LanguageActivity
import com.cyrivia.liedetector.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 2: the language list, the check on a tapped row, and the tick that saves and goes on. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetStandIns()
        allowFirstClick()
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out yet. The idle
     * lets the list lay out first, and the !! fails at once if the row is still missing.
     */
    private fun LanguageActivity.row(position: Int): View {
        idle()
        return findViewById<RecyclerView>(R.id.rvLanguage).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * It idles on both sides of the tap, so work queued before it and anything the tap posts both
     * run before the test asserts.
     */
    private fun LanguageActivity.tick() {
        idle(1000)
        findViewById<View>(R.id.btnTickLanguage).performClick()
        idle(1000)
    }

    @Test
    fun chosenLanguageIsSavedAndIntroFollows() {
        val screen = launch(LanguageActivity::class.java)
        assertEquals(16, screen.findViewById<RecyclerView>(R.id.rvLanguage).adapter!!.itemCount)

        screen.row(2).performClick()
        assertTrue(screen.row(2).findViewById<RadioButton>(R.id.rbCheck).isChecked)
        assertFalse(screen.row(0).findViewById<RadioButton>(R.id.rbCheck).isChecked)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnTickLanguage).visibility)

        screen.tick()
        // On a fresh install row 2 is Filipino, so the tick stores tag fil together with the
        // Philippine flag.
        assertEquals("fil", Utils.getLanguageTag(app))
        assertEquals(R.drawable.ic_flag_philippin, Utils.getCurrentFlag(app))
        assertTrue(Utils.isLanguageSet(app))
        assertEquals(IntroActivity::class.java.name, screen.nextStarted().screen)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun storedLanguageIsListedSecond() {
        // A stored tag moves that language to position 1, while English stays at position 0.
        Utils.setLanguageTag("vi", app)
        val screen = launch(LanguageActivity::class.java)

        val second = screen.row(1).findViewById<TextView>(R.id.txtNameCountry).text
        assertEquals(app.getString(R.string.vietnamese), second)
        assertEquals(app.getString(R.string.english),
            screen.row(0).findViewById<TextView>(R.id.txtNameCountry).text)
    }

    @Test
    fun openedFromHomeTheTickGoesBackHome() {
        // The key must match the extra the activity reads, letter for letter, or the tick goes to
        // the intro instead.
        val intent = Intent(app, LanguageActivity::class.java).putExtra("FROM_HOME", true)
        val screen = launch(LanguageActivity::class.java, intent)

        screen.row(0).performClick()
        screen.tick()
        assertEquals(HomeActivity::class.java.name, screen.nextStarted().screen)
    }

    @Test
    fun tickWithNothingChosenAsksForALanguage() {
        val screen = launch(LanguageActivity::class.java)

        screen.tick()
        // With nothing chosen, the tick only warns: no language flag is stored and no screen is
        // started.
        assertEquals(app.getString(R.string.txt_please_select_a_language_first), ShadowToast.getTextOfLatestToast())
        assertFalse(Utils.isLanguageSet(app))
        assertNull(screen.nextStarted())
    }
}
