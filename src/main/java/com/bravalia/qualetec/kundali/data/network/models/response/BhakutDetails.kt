/*
 * Has the same fields as Bhakut but is a distinct type; AshtakootaDetails.bhakut uses this one.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class BhakutDetails(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
