/*
 * Manglik report of one person: whether the dosha is present, the rules that apply, and the
 * percentages before and after cancellation.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class MangalikRoot(
    val is_present: Boolean,
    val manglik_present_rule: ManglikPresentRule?,
    val manglik_cancel_rule: List<String>?,
    val is_mars_manglik_cancelled: Boolean,
    val manglik_status: String?,
    val percentage_manglik_present: Double,
    val percentage_manglik_after_cancellation: Double,
    val manglik_report: String?
)
