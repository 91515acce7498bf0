/*
 * Holds ten named match results plus a Total, each as its own non-null type.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

/**
 * streeDeergha is the only camelCase property; all the others are single lowercase words.
 */
data class MatchDashKootDetails(
    val dina: Dina,
    val gana: Gana,
    val mahendra: Mahendra,
    val rajju: Rajju,
    val rashi: Rashi,
    val rasyadhipati: Rasyadhipati,
    val streeDeergha: StreeDeergha,
    val total: Total,
    val vashya: Vashya,
    val vedha: Vedha,
    val yoni: Yoni
)
