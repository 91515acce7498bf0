/*
 * Models one day's panchang data decoded from JSON with Gson. Each @SerializedName maps a JSON key
 * to a property, and alternate names let one property accept other key spellings, such as Tithulu
 * for Tithi. Time windows like Rahu Kalam arrive as lists of strings rather than single values.
 * Extending BaseObservable lets data binding observe the object, though no property here raises a
 * change notification itself.
 */
package com.bravalia.qualetec.database.entities

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class EntityPanchang(
    var displayDate: Date? = null,
    @SerializedName("date")
    var date: String? = null,
    var displayDay: String? = null,
    var displayLunarMonth: String? = null,

    @SerializedName("week")
    val week: String? = null,
    @SerializedName("Sunrise")
    var Sunrise: String? = null,
    @SerializedName("Sunset")
    var Sunset: String? = null,
    @SerializedName("Moonrise")
    var Moonrise: String? = null,
    @SerializedName("Moonset")
    var Moonset: String? = null,
    @SerializedName("Moonsign")
    val Moonsign: String? = null,
    @SerializedName("Sunsign")
    val Sunsign: String? = null,
    @SerializedName(value = "Tithi", alternate = ["Tithulu"])
    var Tithi: String? = null,
    @SerializedName(value = "Skipped Tithi", alternate = ["Skipped Tithulu"])
    val SkippedTithi: String? = null,
    @SerializedName(
        value = "Nakshatra", alternate = ["Nakshatramulu", "Nakshathram"]
    )
    var Nakshatra: String? = null,
    @SerializedName(
        value = "Skipped Nakshatra",
        alternate = [
            "Skipped Nakshathram",
            "Skipped Nakshatramulu"
        ]
    )
    val SkippedNakshatra: String? = null,
    @SerializedName(
        value = "Paksha", alternate = ["Pakshamulu"]
    )
    val Paksha: String? = null,
    @SerializedName(
        value = "Yoga", alternate = ["Yogalu"]
    )
    val Yoga: String? = null,
    @SerializedName(
        value = "First Karana", alternate = [
            "First Karanamulu"
        ]
    )
    val FirstKarana: String? = null,
    @SerializedName(
        value = "Second Karana",
        alternate = ["Second Karanamulu"]
    )
    val SecondKarana: String? = null,
    @SerializedName(
        value = "Skipped Karana",
        alternate = ["Skipped Karanamulu"]
    )
    val SkippedKarana: String? = null,
    @SerializedName("Abhijit")
    val Abhijit: List<String>? = null,
    @SerializedName(
        value = "Dur Muhurtam",
        alternate = ["Durmuhurtamulu", "Durmuhurta"]
    )
    val DurMuhurtam: List<String>? = null,
    @SerializedName(
        value = "Amrit Kalam", alternate = ["Amrita Kala"]
    )
    val AmritKalam: List<String>? = null,
    @SerializedName("Rahu Kalam")
    val RahuKalam: List<String>? = null,
    @SerializedName("Gulikai Kalam")
    val GulikaiKalam: List<String>? = null,
    @SerializedName("Yamaganda")
    val Yamaganda: List<String>? = null,
    @SerializedName(value = "Shaka Samvat", alternate = ["Shaka Samvata"])
    val ShakaSamvat: String? = null,
    @SerializedName("Vikram Samvat")
    val VikramSamvat: String? = null,
    @SerializedName("Gujarati Samvat")
    val GujaratiSamvat: String? = null,
    @SerializedName("Amanta Month")
    val AmantaMonth: String? = null,
    @SerializedName("Purnimanta Month")
    val PurnimantaMonth: String? = null,
    @SerializedName("Amrita Yoga")
    val AmritaYoga: List<String>? = null,
    @SerializedName("Vakra Yoga")
    val VakraYoga: List<String>? = null,
    @SerializedName("Shunya Yoga")
    val ShunyaYoga: List<String>? = null,
    @SerializedName("Lunar Month")
    var LunarMonth: String? = null,
    @SerializedName("Localdate")
    var localdate: List<String> = ArrayList(),
    var tithilist: List<String> = ArrayList(),
    var chandramasa: List<String>? = null
) : BaseObservable()
