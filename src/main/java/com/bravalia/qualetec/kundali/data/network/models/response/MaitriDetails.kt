/*
 * Mirrors Maitri's fields and types exactly but is a separate type, so values aren't
 * interchangeable.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MaitriDetails(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
