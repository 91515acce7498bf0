/*
 * Unwraps a nullable MatchAstroDetails to a non-null value; a null input throws
 * NullPointerException immediately.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.MatchAstroDetails

internal object MatchAstroDetailsMapper : (MatchAstroDetails?) -> MatchAstroDetails {
    override fun invoke(astroDetails: MatchAstroDetails?): MatchAstroDetails = astroDetails!!
}
