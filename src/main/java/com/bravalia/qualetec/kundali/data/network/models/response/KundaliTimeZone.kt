package com.bravalia.qualetec.kundali.data.network.models.response

/**
 * Offset from UTC in hours, as text (for example "5.5").
 */
data class KundaliTimeZone(val timezone: String?)
