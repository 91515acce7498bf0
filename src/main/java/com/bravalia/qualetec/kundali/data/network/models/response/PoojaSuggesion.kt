/*
 * Holds an optional list of Suggestion items and an optional summary, and turns them into an
 * Android Parcel and back so they can be passed between components.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

class PoojaSuggesion(
    val suggestions: ArrayList<Suggestion>?,
    val summary: String?
) : Parcelable {
    /**
     * Reads the typed list with Suggestion's creator first, then the summary, which is the same
     * order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Suggestion.CREATOR),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(suggestions)
        parcel.writeString(summary)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoojaSuggesion> {
        override fun createFromParcel(parcel: Parcel): PoojaSuggesion {
            return PoojaSuggesion(parcel)
        }

        override fun newArray(size: Int): Array<PoojaSuggesion?> {
            return arrayOfNulls(size)
        }
    }
}
