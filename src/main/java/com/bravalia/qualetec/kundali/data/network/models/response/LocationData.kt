package com.bravalia.qualetec.kundali.data.network.models.response

/**
 * Places search result: the candidates found for the query.
 */
data class LocationData(
    val candidates: ArrayList<Candidate>?,
    val status: String?
)
