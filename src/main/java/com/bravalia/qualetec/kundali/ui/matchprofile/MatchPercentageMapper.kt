/*
 * Unwraps a nullable MatchPercentage as non-null; a null input throws NullPointerException.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage

internal object MatchPercentageMapper : (MatchPercentage?) -> MatchPercentage {
    override fun invoke(matchPercentage: MatchPercentage?): MatchPercentage = matchPercentage!!
}
