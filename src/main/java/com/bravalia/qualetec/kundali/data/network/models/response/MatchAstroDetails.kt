/*
 * Pairs the female and male astro details in one non-null response object.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MatchAstroDetails(
    val female_astro_details: FemaleAstroDetails,
    val male_astro_details: MaleAstroDetails
)
