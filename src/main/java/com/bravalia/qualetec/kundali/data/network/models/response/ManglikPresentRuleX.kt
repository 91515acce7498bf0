/*
 * Holds two non-null string lists of rules, one split by aspect and one by house.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class ManglikPresentRuleX(
    val based_on_aspect: List<String>,
    val based_on_house: List<String>
)
