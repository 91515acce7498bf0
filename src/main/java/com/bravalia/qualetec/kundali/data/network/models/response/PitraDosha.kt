/*
 * Pitri dosha result: whether it is present, the rules matched, the conclusion, remedies and
 * effects.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class PitraDosha(
    val what_is_pitri_dosha: String?,
    val is_pitri_dosha_present: Boolean,
    val rules_matched: List<String>?,
    val conclusion: String?,
    val remedies: List<String>?,
    val effects: List<String>?
)
