/*
 * Plays sounds through a single MediaPlayer held in myPlay. playBeep plays a bundled asset with a
 * blocking prepare, playSound loads a URI with an asynchronous prepare, and stopPlay stops and
 * releases the player. isPlay and time read the current player and report false and 0 when there
 * is none.
 */
package com.cyrivia.liedetector.utils

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.util.Log

class RecorderVoice(private val context: Context) {
    private var myPlay: MediaPlayer? = null
    private var myRecorder: MediaRecorder? = null
    private var outputFile: String? = null
    private var isFirstThru = false

    fun playBeep() {
        try {
            myPlay = MediaPlayer()

            // A packed asset is a slice of the APK, so it is read through a descriptor together
            // with its start offset and length.
            val afd: AssetFileDescriptor = context.assets.openFd("sound_blood.mp3")

            if (myPlay != null) {
                // The descriptor is closed once setDataSource has read it, or has failed.
                afd.use { myPlay!!.setDataSource(it.fileDescriptor, it.getStartOffset(), it.getLength()) }
                // prepare blocks until the player is ready, so start can follow at once.
                myPlay!!.prepare()
                myPlay!!.setVolume(1f, 1f)
                myPlay!!.isLooping = false
                myPlay!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun playSound(path: String = "", isLooping: Boolean = false) {
        try {
            myPlay = MediaPlayer()
            myPlay!!.apply {
                setDataSource(context, Uri.parse(path))
                // Playback starts in the prepared listener rather than here, because prepareAsync
                // returns before the player is ready.
                prepareAsync()
                setOnPreparedListener {
                    Log.d("3333333", path)
                    it.start()
                }
                setVolume(1f, 1f)
                this.isLooping = isLooping

                // Nothing to do when playback completes
                setOnCompletionListener {
                }
            }
        } catch (e: Exception) {
            Log.d("3333333", "dsdsds" + e.message)
            e.printStackTrace()
            // A player that could not take the sound is freed at once.
            myPlay?.release()
            myPlay = null
        }
    }

    /**
     * With no player, this only leaves myPlay null.
     */
    fun stopPlay() {
        try {
            if (myPlay != null) {
                myPlay!!.stop()
                myPlay!!.release()
            }
            myPlay = null
        } catch (e: Exception) {
            e.printStackTrace()
            // A player that could not be stopped is still freed.
            myPlay?.release()
            myPlay = null
        }
    }

    val isPlay: Boolean
        get() = myPlay?.isPlaying ?:false

    /**
     * The duration is in milliseconds, and 0 when there is no player.
     */
    val time: Int
        get() = if (myPlay != null) myPlay!!.duration else 0
}
