package com.bravalia.qualetec.numerology.data

import android.os.Parcel
import android.os.Parcelable

/**
 * What the numerology form collects: the person, the birth time and place as shown, and the two
 * numbers worked out from the birth date (psychic from the day, destiny from the whole date).
 */
data class PersonalData(
    var name: String? = null,
    var gender: String? = null,
    var age: String? = null,
    var birthTime: String? = null,
    var birthLocation: String? = null,
    var locationTime: String? = null,
    var phychicNumer: Int? = null,
    var destinyNumber: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(age)
        parcel.writeString(birthTime)
        parcel.writeString(birthLocation)
        parcel.writeString(locationTime)
        parcel.writeValue(phychicNumer)
        parcel.writeValue(destinyNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalData> {
        override fun createFromParcel(parcel: Parcel): PersonalData {
            return PersonalData(parcel)
        }

        override fun newArray(size: Int): Array<PersonalData?> {
            return arrayOfNulls(size)
        }
    }
}
