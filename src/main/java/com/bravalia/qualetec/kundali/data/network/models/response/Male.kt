/*
 * Holds a manglik result: presence, cancellation flag and rules, present rule, status, report
 * text, and percentages present and after cancellation.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Male(
    val is_mars_manglik_cancelled: Boolean,
    val is_present: Boolean,
    val manglik_cancel_rule: List<String>,
    val manglik_present_rule: ManglikPresentRuleX,
    val manglik_report: String,
    val manglik_status: String,
    val percentage_manglik_after_cancellation: Double,
    val percentage_manglik_present: Double
)
