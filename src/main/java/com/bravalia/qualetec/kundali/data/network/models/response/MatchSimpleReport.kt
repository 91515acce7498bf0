/*
 * Combines ashtakoota, manglik, rajju and vedha results with one shared conclusion.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MatchSimpleReport(
    val ashtakoota: Ashtakoota,
    val conclusion: Conclusion,
    val manglik: Manglik,
    val rajju_dosha: RajjuDosha,
    val vedha_dosha: VedhaDosha
)
