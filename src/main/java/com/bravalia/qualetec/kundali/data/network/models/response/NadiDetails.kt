/*
 * Declares the same fields and types as Nadi, so either can hold identical values.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class NadiDetails(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
