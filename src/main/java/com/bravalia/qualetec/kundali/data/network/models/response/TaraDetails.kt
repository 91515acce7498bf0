/*
 * Holds a description, the female and male attribute texts, and received and total points.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class TaraDetails(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
