/*
 * Parcelable puja suggestion, so suggestions can be passed between screens. writeToParcel and the
 * Parcel constructor handle the same six fields in the same order. The Boolean travels as one
 * byte.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One puja suggestion: priority orders them, status tells whether it is advised.
 */
data class Suggestion(
    val status: Boolean,
    val priority: Int,
    val title: String?,
    val puja_id: String?,
    val summary: String?,
    val one_line: String?
) : Parcelable {
    /**
     * Parcel has no plain boolean read or write here, so status comes back from a byte: 1 becomes
     * true and 0 becomes false. The remaining reads follow the write order exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the Parcel constructor: status byte, priority int, then the four
     * strings title, puja_id, summary, one_line.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (status) 1 else 0)
        parcel.writeInt(priority)
        parcel.writeString(title)
        parcel.writeString(puja_id)
        parcel.writeString(summary)
        parcel.writeString(one_line)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Suggestion> {
        override fun createFromParcel(parcel: Parcel): Suggestion {
            return Suggestion(parcel)
        }

        override fun newArray(size: Int): Array<Suggestion?> {
            return arrayOfNulls(size)
        }
    }
}
