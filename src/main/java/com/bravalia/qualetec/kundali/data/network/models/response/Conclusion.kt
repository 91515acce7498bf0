/*
 * Report result with a status flag and optional report text.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Conclusion(
    val status: Boolean,
    val report: String?
)
