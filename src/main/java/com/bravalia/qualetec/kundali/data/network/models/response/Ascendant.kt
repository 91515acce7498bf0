/*
 * Pairs a list of Dosha entries with a Float total.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Ascendant(
    val dosha: ArrayList<Dosha>,
    val total: Float
)
