/*
 * Holds one koot's description, both partners' attributes, and integer received and total points.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Mahendra(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Int,
    val total_points: Int
)
