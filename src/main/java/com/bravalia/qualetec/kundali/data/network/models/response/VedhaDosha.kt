/*
 * Vedha dosha check, reduced to a single present-or-absent flag.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class VedhaDosha(
    val status: Boolean
)
