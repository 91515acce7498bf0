package com.bravalia.qualetec.kundali.data.network.models.response

/**
 * Pairs a female and a male attribute with a description, and received and total points.
 */
data class Varna(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
