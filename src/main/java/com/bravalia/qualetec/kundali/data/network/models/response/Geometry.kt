/*
 * Wraps an optional Location so a found place can travel through a Parcel. The location is written
 * and read back as one nested Parcelable, using Location's class loader.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class Geometry(val location: Location?) : Parcelable {
    /**
     * Reads the single Location that writeToParcel writes, so the two must stay in step.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable<Location>(Location::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Geometry> {
        override fun createFromParcel(parcel: Parcel): Geometry {
            return Geometry(parcel)
        }

        override fun newArray(size: Int): Array<Geometry?> {
            return arrayOfNulls(size)
        }
    }
}
