/*
 * A SQLiteOpenHelper kept as one shared instance built on the application context. On first open
 * it creates the sound table and seeds it with five built-in sounds, whose icon and audio fields
 * are android.resource URIs. A version change drops the table and seeds it again, so any other
 * rows are lost. SoundDao reads the data through soundDao().
 */
package com.cyrivia.liedetector.database.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.database.model.Sound

/**
 * The app's sounds in a SQLite database; it is created with the sounds the app ships as raw
 * resources.
 */
class SoundDatabase private constructor(private val context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_SOUND ($COLUMN_ID INTEGER PRIMARY KEY, $COLUMN_ICON TEXT NOT NULL, " +
                    "$COLUMN_NAME TEXT NOT NULL, $COLUMN_AUDIO_PATH TEXT NOT NULL)"
        )
        // Ids are set explicitly from the list (1 to 5), and SoundDao sorts by them, so this order
        // is the order readers see.
        for (sound in defaultSounds()) {
            val values = ContentValues()
            values.put(COLUMN_ID, sound.id)
            values.put(COLUMN_ICON, sound.icon)
            values.put(COLUMN_NAME, sound.name)
            values.put(COLUMN_AUDIO_PATH, sound.audioPath)
            db.insert(TABLE_SOUND, null, values)
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The table is dropped rather than migrated, and onCreate then seeds the built-in list
        // again.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_SOUND")
        onCreate(db)
    }

    fun soundDao(): SoundDao {
        return SoundDao(this)
    }

    // The same sounds as the remote-config default list
    private fun defaultSounds(): List<Sound> {
        return listOf(
            Sound(1, getUrlFromRes(R.drawable.ic_air_horn), "Air Horn", getUrlFromRes(R.raw.sound)),
            Sound(2, getUrlFromRes(R.drawable.ic_fingerprint), "Fingerprint Scanner", getUrlFromRes(R.raw.fingerprint)),
            Sound(3, getUrlFromRes(R.drawable.ic_scan), "Lie Detector Scan", getUrlFromRes(R.raw.scansound_effect2)),
            Sound(4, getUrlFromRes(R.drawable.ic_eye), "Eye Scanner", getUrlFromRes(R.raw.eyescansound_effect2)),
            Sound(5, getUrlFromRes(R.drawable.ic_bomb), "Bomb", getUrlFromRes(R.raw.sound))
        )
    }

    // android.resource://<package>/<type>/<name>
    private fun getUrlFromRes(res: Int): String {
        return "android.resource://" + context.packageName + "/" +
                context.resources.getResourceTypeName(res) + "/" + context.resources.getResourceEntryName(res)
    }

    companion object {
        const val DATABASE_NAME = "sound.db"
        const val DATABASE_VERSION = 1
        const val TABLE_SOUND = "sound"
        const val COLUMN_ID = "id"
        const val COLUMN_ICON = "icon"
        const val COLUMN_NAME = "name"
        const val COLUMN_AUDIO_PATH = "audioPath"

        @Volatile
        private var INSTANCE: SoundDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from both building a helper. Only the
         * application context is kept, so the shared instance holds no activity.
         */
        fun getInstance(context: Context): SoundDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SoundDatabase(context.applicationContext).also { INSTANCE = it }
            }
        }
    }
}
