/*
 * Asserts that a MatchMakingDetails is present and returns it as non-null; null input throws
 * NullPointerException.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.MatchMakingDetails

internal object MatchMakinglikDetailsMapper : (MatchMakingDetails?) -> MatchMakingDetails {
    override fun invoke(matchMakingDetails: MatchMakingDetails?): MatchMakingDetails = matchMakingDetails!!
}
