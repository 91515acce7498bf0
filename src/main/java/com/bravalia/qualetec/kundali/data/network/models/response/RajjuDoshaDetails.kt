/*
 * Holds only a status flag, the same shape as RajjuDosha.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class RajjuDoshaDetails(
    val status: Boolean
)
