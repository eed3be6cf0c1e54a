/*
 * Checks PlaySoundActivity's play button, duration choices and volume bar against Robolectric's
 * media player and audio manager. openFirstSound opens the first sound from the list and registers
 * a ten-minute length for its audio URI, so no timer in a test runs out before the sound itself
 * would end. isPlaying reads the button tag and the animation's visibility, and asserts that they
 * agree with the state of the most recently created player. The chosen duration stops a play once
 * it has passed, and a choice made mid-play is not applied to the next play's timer.
 */
package com.cyrivia.liedetector.sound

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.cyrivia.liedetector.database.model.Sound
import com.cyrivia.liedetector.idle
import com.cyrivia.liedetector.launch
import com.cyrivia.liedetector.resetStandIns
import com.cyrivia.liedetector.screen.sound.PlaySoundActivity
import com.cyrivia.liedetector.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PlaySoundTest {
    /**
     * Every MediaPlayer the screen creates, in creation order; the latest one is the one whose
     * state isPlaying checks.
     */
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun setUp() {
        resetStandIns()
        // The create listener is set before any screen launches, so no player escapes the list.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    /**
     * The first sound of the list, opened from the list. The player knows its audio (an
     * android.resource URI) as a sound longer than any play of the test.
     */
    private fun openFirstSound(): PlaySoundActivity {
        val list = openFunnySounds()
        list.tapRow(0)
        val intent = list.nextStarted()!!
        val sound = intent.getParcelableExtra("Sound", Sound::class.java)!!
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(list, Uri.parse(sound.audioPath)), ShadowMediaPlayer.MediaInfo(10 * 60_000, 0))
        return launch(PlaySoundActivity::class.java, intent)
    }

    private fun PlaySoundActivity.isPlaying(): Boolean {
        val playing = binding.btnPlaySound.tag == "1" && binding.lottieView.visibility == View.VISIBLE
        // With no player created yet, the expected state is not playing, so the screen's UI must
        // show stopped as well.
        assertEquals(playing, players.lastOrNull()?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } ?: false)
        return playing
    }

    @Test
    fun playStartsTheSoundAndTheAnimationAndStopEndsThem() {
        val screen = openFirstSound()
        assertFalse(screen.isPlaying())

        screen.binding.btnPlaySound.performClick()
        idle()
        assertTrue(screen.isPlaying())

        screen.binding.btnPlaySound.performClick()
        idle()
        assertFalse(screen.isPlaying())
    }

    @Test
    fun theChosenDurationStopsThePlayAfterThatTime() {
        val screen = openFirstSound()
        screen.binding.tv30s.performClick()
        assertTrue(screen.binding.tv30s.isSelected)
        assertFalse(screen.binding.tv15s.isSelected)

        screen.binding.btnPlaySound.performClick()
        idle(29_000)
        // After 29 s of the chosen 30 s the sound is still playing; one more second ends it.
        assertTrue(screen.isPlaying())
        idle(1_000)
        assertFalse(screen.isPlaying())
    }

    @Test
    fun aDurationPickedWhilePlayingDoesNotCutTheNextPlayShort() {
        val screen = openFirstSound()
        screen.binding.btnPlaySound.performClick()
        screen.binding.tv2m.performClick()
        screen.binding.btnPlaySound.performClick()
        screen.binding.btnPlaySound.performClick()
        // Play, pick 2 minutes mid-play, stop, then play again; 15 s into the new play it is still
        // running, so no timer left from the first play has cut it short.
        idle(15_000)
        assertTrue(screen.isPlaying())
    }

    @Test
    fun draggingTheVolumeBarToItsEndSetsTheLoudestVolume() {
        val screen = openFirstSound()
        val audio = screen.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val bar = screen.binding.sbVolume
        // The volume starts below the maximum, so reaching the maximum below shows the drag
        // changed it.
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) < audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))

        // x is one pixel inside the bar's right edge, and the down and up events land on the same
        // spot.
        val x = bar.width.toFloat() - 1
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0))
        }

        // The bar's end reads 100, and that sets the music stream to its maximum volume.
        assertEquals(100, bar.progress)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
