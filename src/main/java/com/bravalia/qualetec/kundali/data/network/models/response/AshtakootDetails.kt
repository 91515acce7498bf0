/*
 * Groups ten nested objects into one response value: eight named factors, plus a conclusion and a
 * total.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class AshtakootDetails(
    val bhakut: Bhakut,
    val conclusion: Conclusion,
    val gan: Gan,
    val maitri: Maitri,
    val nadi: Nadi,
    val tara: Tara,
    val total: Total,
    val varna: Varna,
    val vashya: Vashya,
    val yoni: Yoni
)
