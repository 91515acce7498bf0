/*
 * Bundles three optional nested Parcelable objects so they travel as one parcel, written and read
 * back in a fixed order.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class BasicGemDetails(val BENEFIC: BENEFIC?, val LIFE: LIFE?, val LUCKY: LUCKY?) : Parcelable {
    /**
     * Each readParcelable uses this class's loader to rebuild the nested object, in the same order
     * writeParcelable used below; an object written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BasicGemDetails::class.java.classLoader),
        parcel.readParcelable(BasicGemDetails::class.java.classLoader),
        parcel.readParcelable(BasicGemDetails::class.java.classLoader)
    ) {
    }

    /**
     * The flags are passed through to each nested object's own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(BENEFIC, flags)
        parcel.writeParcelable(LIFE, flags)
        parcel.writeParcelable(LUCKY, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicGemDetails> {
        override fun createFromParcel(parcel: Parcel): BasicGemDetails {
            return BasicGemDetails(parcel)
        }

        override fun newArray(size: Int): Array<BasicGemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
