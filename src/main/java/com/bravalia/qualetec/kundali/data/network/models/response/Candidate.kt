package com.bravalia.qualetec.kundali.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One place found by the search. timeZone is not part of the search answer: it is set once the
 * place's time zone is known, before the place is stored in a profile.
 */
data class Candidate(
    val formatted_address: String?,
    val name: String?,
    val geometry: Geometry?,
    var timeZone: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Geometry::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formatted_address)
        parcel.writeString(name)
        parcel.writeParcelable(geometry, flags)
        parcel.writeString(timeZone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Candidate> {
        override fun createFromParcel(parcel: Parcel): Candidate {
            return Candidate(parcel)
        }

        override fun newArray(size: Int): Array<Candidate?> {
            return arrayOfNulls(size)
        }
    }
}
