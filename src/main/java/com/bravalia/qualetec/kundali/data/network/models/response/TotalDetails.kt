/*
 * Holds minimum required, received and total points as bare doubles.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class TotalDetails(
    val minimum_required: Double,
    val received_points: Double,
    val total_points: Double
)
