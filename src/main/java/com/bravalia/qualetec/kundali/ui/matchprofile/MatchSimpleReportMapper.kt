package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.MatchSimpleReport

/**
 * Asserts non-null; a null simple report throws NullPointerException here.
 */
internal object MatchSimpleReportMapper : (MatchSimpleReport?) -> MatchSimpleReport {
    override fun invoke(simpleReport: MatchSimpleReport?): MatchSimpleReport = simpleReport!!
}
