package com.bravalia.qualetec.kundali.data.network.models.response

/**
 * One phase of sadhesati in the native's life.
 */
data class SandeshtiBaseItem(
    val moon_sign: String?,
    val saturn_sign: String?,
    val is_saturn_retrograde: Boolean,
    val type: String?,
    val date: String?,
    val millisecond: Long,
    val summary: String?
)
