/*
 * An immutable sound record that can travel in a Bundle or Intent as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.cyrivia.liedetector.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A funny sound; Gson fills it from the remote-config JSON, whose keys are these field names.
 */
data class Sound(
    val id: Int,
    val icon: String,
    val name: String,
    val audioPath: String
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: id, icon, name, audio path. A null string becomes
     * an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(audioPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sound> {
        override fun createFromParcel(parcel: Parcel): Sound {
            return Sound(parcel)
        }

        override fun newArray(size: Int): Array<Sound?> {
            return arrayOfNulls(size)
        }
    }
}
