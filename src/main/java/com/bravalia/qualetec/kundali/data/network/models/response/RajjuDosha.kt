/*
 * Wraps a single boolean status flag from the network response.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class RajjuDosha(
    val status: Boolean
)
