/*
 * Holds one result: both partners' attributes, a description, and points received out of a total.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Bhakut(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
