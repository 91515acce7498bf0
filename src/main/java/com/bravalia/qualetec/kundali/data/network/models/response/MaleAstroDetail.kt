/*
 * Immutable response record of a person's date, time, coordinates, timezone, ayanamsha and sunrise
 * and sunset strings, with no logic.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MaleAstroDetail(
    val ayanamsha: Double,
    val day: Int,
    val gender: String,
    val hour: Int,
    val latitude: Double,
    val longitude: Double,
    val minute: Int,
    val month: Int,
    val name: String,
    val sunrise: String,
    val sunset: String,
    val timezone: Double,
    val year: Int
)
