/*
 * Carries integer percentages for each matching check, plus an overall score and a good-match
 * verdict.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MatchPercentage(
    val ashtakoota_percentage: Int,
    val is_match_good: Boolean,
    val manglik_match_percentage: Int,
    val match_percentage: Int,
    val rajju_match_percentage: Int,
    val vedha_match_percentage: Int
)
