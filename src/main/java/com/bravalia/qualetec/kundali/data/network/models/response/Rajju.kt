/*
 * Holds a description, two attribute strings and the points received out of the total points.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Rajju(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Int,
    val total_points: Int
)
