/*
 * Bundles the overall conclusion with separate female and male manglik details.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MatchMangalikDetails(
    val conclusion: Conclusion,
    val female: Female,
    val male: Male
)
