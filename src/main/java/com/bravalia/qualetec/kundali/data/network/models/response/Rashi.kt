/*
 * Has the same fields as Rajju: a description, two attribute strings, and received and total
 * points.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Rashi(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Int,
    val total_points: Int
)
