/*
 * Carries seven optional text fields and makes them Parcelable so a BENEFIC can be passed between
 * Android components; the constructor, writeToParcel and CREATOR must agree on one field order.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class BENEFIC(
    val gem_deity: String?, val name: String?, val semi_gem: String?,
    val wear_day: String?, val wear_finger: String?, val wear_metal: String?,
    val weight_caret: String?
) : Parcelable {
    /**
     * Reads the seven strings back in the same order writeToParcel wrote them; reordering either
     * side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null fields are written as null strings, and readString returns them as null, so absent
     * values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gem_deity)
        parcel.writeString(name)
        parcel.writeString(semi_gem)
        parcel.writeString(wear_day)
        parcel.writeString(wear_finger)
        parcel.writeString(wear_metal)
        parcel.writeString(weight_caret)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BENEFIC> {
        override fun createFromParcel(parcel: Parcel): BENEFIC {
            return BENEFIC(parcel)
        }

        override fun newArray(size: Int): Array<BENEFIC?> {
            return arrayOfNulls(size)
        }
    }
}
