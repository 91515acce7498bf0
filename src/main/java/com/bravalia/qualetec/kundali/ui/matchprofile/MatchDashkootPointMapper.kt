/*
 * Unwraps a nullable MatchDashKootDetails for callers that need a non-null value; null input
 * throws NullPointerException.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.MatchDashKootDetails

internal object MatchDashkootPointMapper : (MatchDashKootDetails?) -> MatchDashKootDetails {
    override fun invoke(dashKoot: MatchDashKootDetails?): MatchDashKootDetails = dashKoot!!
}
