/*
 * Gana koot for both partners, with points held as whole numbers.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Gana(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Int,
    val total_points: Int
)
