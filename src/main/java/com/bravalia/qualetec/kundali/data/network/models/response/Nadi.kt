/*
 * Nadi score as received versus total points, plus both partners' attributes.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Nadi(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
