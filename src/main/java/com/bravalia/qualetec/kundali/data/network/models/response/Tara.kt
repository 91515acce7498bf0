/*
 * Holds a description with points received out of total points.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Tara(
    val description: String,
    val received_points: Double,
    val total_points: Double
)
