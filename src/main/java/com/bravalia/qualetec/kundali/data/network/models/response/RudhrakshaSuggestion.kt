/*
 * Holds four nullable text fields for one suggestion and can be written to and rebuilt from an
 * Android Parcel, so it can be handed between components.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class RudhrakshaSuggestion(
    val detail: String?,
    val img_url: String?,
    val name: String?,
    val recommend: String?
) : Parcelable {
    /**
     * Reads the four strings in exactly the order writeToParcel writes them; fields are matched by
     * position, not by name, so changing the order on one side only mixes up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        parcel.writeString(img_url)
        parcel.writeString(name)
        parcel.writeString(recommend)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and newArray returns an array of nulls
     * to be filled in.
     */
    companion object CREATOR : Parcelable.Creator<RudhrakshaSuggestion> {
        override fun createFromParcel(parcel: Parcel): RudhrakshaSuggestion {
            return RudhrakshaSuggestion(parcel)
        }

        override fun newArray(size: Int): Array<RudhrakshaSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
