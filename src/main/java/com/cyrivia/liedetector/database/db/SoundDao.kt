/*
 * Reads every row of the sound table into Sound objects, ordered by id, through the helper's
 * readable database.
 */
package com.cyrivia.liedetector.database.db

import com.cyrivia.liedetector.database.model.Sound

/**
 * Reads the sounds stored in SoundDatabase.
 */
class SoundDao(private val database: SoundDatabase) {

    fun getAllSounds(): List<Sound> {
        val sounds = ArrayList<Sound>()
        // use closes the cursor even if reading a row throws.
        database.readableDatabase.query(
            SoundDatabase.TABLE_SOUND,
            arrayOf(SoundDatabase.COLUMN_ID, SoundDatabase.COLUMN_ICON, SoundDatabase.COLUMN_NAME, SoundDatabase.COLUMN_AUDIO_PATH),
            null, null, null, null,
            SoundDatabase.COLUMN_ID
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // The indexes follow the projection order: id, icon, name, audio path.
                sounds.add(Sound(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)))
            }
        }
        return sounds
    }
}
