/*
 * Holds one matching report's results as ten separate detail objects, including a total and a
 * conclusion, with no logic or checks of its own.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class AshtakootaDetails(
    val bhakut: BhakutDetails,
    val conclusion: Conclusion,
    val gan: GanDetails,
    val maitri: MaitriDetails,
    val nadi: NadiDetails,
    val tara: TaraDetails,
    val total: TotalDetails,
    val varna: VarnaDetails,
    val vashya: VashyaDetails,
    val yoni: YoniDetails
)
