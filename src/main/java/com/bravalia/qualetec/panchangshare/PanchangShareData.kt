package com.bravalia.qualetec.panchangshare

import java.util.Calendar

/**
 * The day's panchang values that the share slides show.
 */
data class PanchangShareData(
    val date: String?,
    val sunrise: List<String>?,
    val sunset: List<String>?,
    val tithi: List<String>?,
    val nakshatra: List<String>?,
    val yoga: List<String>?,
    val karana: List<String>?,
    val rahuKalam: List<String>?,
    val gulikaiKalam: List<String>?,
    val chandramasa: List<String>?,
    val moonsign: List<String>?,
    val calendar: Calendar,
    val paksha: List<String>?
)
