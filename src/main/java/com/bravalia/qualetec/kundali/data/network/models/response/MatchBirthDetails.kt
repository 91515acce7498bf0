/*
 * Uses the same property names as MatchAstroDetails but holds the singular FemaleAstroDetail and
 * MaleAstroDetail types.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MatchBirthDetails(
    val female_astro_details: FemaleAstroDetail,
    val male_astro_details: MaleAstroDetail
)
