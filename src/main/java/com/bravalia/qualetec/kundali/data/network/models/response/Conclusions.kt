/*
 * Match report text that comes together with a status flag.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Conclusions(
    val status: Boolean,
    val match_report: String?
)
