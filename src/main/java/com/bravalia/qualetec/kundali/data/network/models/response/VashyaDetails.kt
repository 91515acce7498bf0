/*
 * Vashya koot score with fractional points: male and female attributes, plus points received out
 * of the total.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class VashyaDetails(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
