/*
 * Pairs a mutable list of dosha entries with a float total.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Moon(
    val dosha: ArrayList<Dosha>,
    val total: Float
)
