/*
 * Parcelable holder for one lucky-gem entry of a kundali report: the gem's name, deity, substitute
 * stone, and the day, finger, metal and weight to wear it. The Parcel constructor and
 * writeToParcel handle the same seven nullable strings, so an instance can travel in an Intent or
 * Bundle.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class LUCKY(
    val gem_deity: String?, val name: String?, val semi_gem: String?,
    val wear_day: String?, val wear_finger: String?, val wear_metal: String?,
    val weight_caret: String?
) : Parcelable {
    /**
     * Reads the strings in exactly the order writeToParcel writes them. Moving or adding a field
     * on one side only shifts every later value into the wrong property.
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

    /**
     * Android finds this companion by the name CREATOR when it rebuilds LUCKY objects or arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LUCKY> {
        override fun createFromParcel(parcel: Parcel): LUCKY {
            return LUCKY(parcel)
        }

        override fun newArray(size: Int): Array<LUCKY?> {
            return arrayOfNulls(size)
        }
    }
}
