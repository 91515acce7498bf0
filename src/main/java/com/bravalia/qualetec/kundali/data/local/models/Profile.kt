/*
 * Room entity for the profile table that is also Parcelable, so the same object can be stored and
 * passed between Android components. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: day, month, year, hour, min, geoname, name, isSelected, gender, id.
 */
package com.bravalia.qualetec.kundali.data.local.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate

/**
 * With autoGenerate, Room treats the null default id as unset and assigns a key on insert. As a
 * data class, equals includes id, so a saved copy and an unsaved copy with otherwise identical
 * fields are not equal.
 */
@Entity(tableName = "profile")
data class Profile(
    var day: Int?	=-1,
    var month: Int? = 0,
    var year: Int? = 0,
    var hour: Int? = -1,
    var min: Int? = -1,
    var geoname: Candidate? = null,
    var name: String? = null,
    var isSelected: Int? = 0,
    var gender : String? = null,
    @PrimaryKey(autoGenerate = true) val id: Int? = null ) : Parcelable {

    /**
     * Each Int is read with readValue and a safe cast. A null written by writeValue therefore
     * comes back as null instead of failing the cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(Candidate::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(day)
        parcel.writeValue(month)
        parcel.writeValue(year)
        parcel.writeValue(hour)
        parcel.writeValue(min)
        // writeParcelable writes a null marker when geoname is null, and readParcelable then
        // returns null for it.
        parcel.writeParcelable(geoname, flags)
        parcel.writeString(name)
        parcel.writeValue(isSelected)
        parcel.writeString(gender)
        // id is written last to match the constructor's final argument; adding a field means
        // updating both sides at the same position.
        parcel.writeValue(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
