/*
 * Holds an optional list of remedy strings and an optional explanation text, written into a Parcel
 * and rebuilt from it in the same order.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class SadhesatiSuggestion(
        val remedies: List<String>?,
        val what_is_sadhesati: String?
) : Parcelable {
    /**
     * createStringArrayList reads back what writeStringList wrote, and a null list comes back as
     * null; the explanation text follows it.
     */
    constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(remedies)
        parcel.writeString(what_is_sadhesati)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SadhesatiSuggestion> {
        override fun createFromParcel(parcel: Parcel): SadhesatiSuggestion {
            return SadhesatiSuggestion(parcel)
        }

        override fun newArray(size: Int): Array<SadhesatiSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
