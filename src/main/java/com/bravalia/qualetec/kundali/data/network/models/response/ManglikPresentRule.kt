/*
 * Immutable response record of two string lists, one for aspects and one for houses.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class ManglikPresentRule(
    val based_on_aspect: List<String>,
    val based_on_house: List<String>
)
