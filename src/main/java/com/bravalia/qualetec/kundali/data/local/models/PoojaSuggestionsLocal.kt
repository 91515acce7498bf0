/*
 * Carries a profile's suggestion responses across Android Parcel boundaries. A Parcel is read by
 * position, so writeToParcel and the Parcel constructor must handle fields in the same order:
 * profileId, then language, then the four suggestion objects. CREATOR lets the framework rebuild
 * instances from a Parcel.
 */
package com.bravalia.qualetec.kundali.data.local.models

import android.os.Parcel
import android.os.Parcelable
import com.bravalia.qualetec.kundali.data.network.models.response.BasicGemDetails
import com.bravalia.qualetec.kundali.data.network.models.response.PoojaSuggesion
import com.bravalia.qualetec.kundali.data.network.models.response.RudhrakshaSuggestion
import com.bravalia.qualetec.kundali.data.network.models.response.SadhesatiSuggestion

/**
 * The constructor property defaoutl is never written to or read from the parcel, so after a round
 * trip it holds "ss". Because it is the only primary-constructor property, the generated equals,
 * hashCode and copy consider only defaoutl and ignore all the body fields.
 */
data class PoojaSuggestionsLocal(var defaoutl: String = "ss") : Parcelable {
    var profileId: Int = 0
    var language: String = "en"

    var poojaSuggestions: PoojaSuggesion? = null

    var rudhrakshaSuggestion: RudhrakshaSuggestion? = null

    var sadhesatiSuggestion: SadhesatiSuggestion? = null

    var gemSuggestion: BasicGemDetails? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed value that writeValue stored. The hard cast to Int relies on
        // profileId being non-nullable, so a non-null Int is always written.
        profileId = parcel.readValue(Int::class.java.classLoader) as Int
        // The !! matches writeString(language) in writeToParcel, which is given a non-nullable
        // String.
        language = parcel.readString()!!
        poojaSuggestions = parcel.readParcelable(PoojaSuggesion::class.java.classLoader)
        rudhrakshaSuggestion = parcel.readParcelable(RudhrakshaSuggestion::class.java.classLoader)
        sadhesatiSuggestion = parcel.readParcelable(SadhesatiSuggestion::class.java.classLoader)
        gemSuggestion = parcel.readParcelable(BasicGemDetails::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(profileId)
        parcel.writeString(language)
        parcel.writeParcelable(poojaSuggestions, flags)
        parcel.writeParcelable(rudhrakshaSuggestion, flags)
        parcel.writeParcelable(sadhesatiSuggestion, flags)
        parcel.writeParcelable(gemSuggestion, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoojaSuggestionsLocal> {
        override fun createFromParcel(parcel: Parcel): PoojaSuggestionsLocal {
            return PoojaSuggestionsLocal(parcel)
        }

        override fun newArray(size: Int): Array<PoojaSuggestionsLocal?> {
            return arrayOfNulls(size)
        }
    }
}
