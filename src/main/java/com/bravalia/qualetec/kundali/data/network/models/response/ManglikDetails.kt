/*
 * Carries the same three fields as Manglik as a separate immutable type.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class ManglikDetails(
    val female_percentage: Double,
    val male_percentage: Double,
    val status: Boolean
)
