/*
 * Has the same five property names as MatchDetailReport, but its ashtakoota, conclusion and
 * manglik use Ashtakoota, Conclusions and Manglik.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MatchMakingDetails(
    val ashtakoota: Ashtakoota,
    val conclusion: Conclusions,
    val manglik: Manglik,
    val rajju_dosha: RajjuDosha,
    val vedha_dosha: VedhaDosha
)
