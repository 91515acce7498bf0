/*
 * Holds one optional match report text from a parsed response.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class ConclusionX(
    val match_report: String?
)
