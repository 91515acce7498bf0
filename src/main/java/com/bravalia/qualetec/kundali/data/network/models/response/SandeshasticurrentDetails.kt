/*
 * Current sadhesati state on the consideration date: moon and saturn signs, whether saturn is
 * retrograde, and the phase with its start and end dates.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class SandeshasticurrentDetails(
    val consideration_date: String?,
    val is_saturn_retrograde: Boolean,
    val moon_sign: String?,
    val saturn_sign: String?,
    val is_undergoing_sadhesati: String?,
    val sadhesati_phase: String?,
    val sadhesati_status: Boolean,
    val start_date: String?,
    val end_date: String?,
    val what_is_sadhesati: String?
)
