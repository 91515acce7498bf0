/*
 * Groups birth date, time, coordinates, timezone and ayanamsha into one response record.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

/**
 * Date and time come as separate Ints, while sunrise and sunset stay strings.
 */
data class FemaleAstroDetail(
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
