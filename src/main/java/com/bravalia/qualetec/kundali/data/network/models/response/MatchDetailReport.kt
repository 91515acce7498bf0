/*
 * Shares RajjuDosha and VedhaDosha with MatchMakingDetails but uses AshtakootaDetails, ConclusionX
 * and ManglikDetails.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MatchDetailReport(
    val ashtakoota: AshtakootaDetails,
    val conclusion: ConclusionX,
    val manglik: ManglikDetails,
    val rajju_dosha: RajjuDosha,
    val vedha_dosha: VedhaDosha
)
