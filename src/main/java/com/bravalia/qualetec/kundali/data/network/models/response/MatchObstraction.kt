/*
 * Holds whether a vedha is present alongside its textual report.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MatchObstraction(
    val is_present: Boolean,
    val vedha_name: Boolean,
    val vedha_report: String
)
