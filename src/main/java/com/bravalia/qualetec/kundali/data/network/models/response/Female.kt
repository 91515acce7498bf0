/*
 * Holds one manglik result: flags, rules, report text, status and two percentages.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

/**
 * Cancel rules are plain strings, while present rules use ManglikPresentRule.
 */
data class Female(
    val is_mars_manglik_cancelled: Boolean,
    val is_present: Boolean,
    val manglik_cancel_rule: List<String>,
    val manglik_present_rule: ManglikPresentRule,
    val manglik_report: String,
    val manglik_status: String,
    val percentage_manglik_after_cancellation: Double,
    val percentage_manglik_present: Double
)
