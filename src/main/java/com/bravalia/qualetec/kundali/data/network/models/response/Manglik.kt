/*
 * Immutable response record pairing a boolean status with male and female percentages.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Manglik(
    val female_percentage: Double,
    val male_percentage: Double,
    val status: Boolean
)
