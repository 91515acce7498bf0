/*
 * Converts a nullable MatchDetailReport to non-null by assertion, so a null input throws
 * NullPointerException.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.MatchDetailReport

internal object MatchDetailedReportMapper : (MatchDetailReport?) -> MatchDetailReport {
    override fun invoke(detailReport: MatchDetailReport?): MatchDetailReport= detailReport!!
}
