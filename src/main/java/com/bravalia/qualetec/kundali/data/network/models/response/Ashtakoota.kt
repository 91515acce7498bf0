/*
 * Holds the received points as a Double alongside a Boolean status flag.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Ashtakoota(
    val received_points: Double,
    val status: Boolean
)
