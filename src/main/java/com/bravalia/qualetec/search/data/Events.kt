package com.bravalia.qualetec.search.data

/**
 * One social event found by the events search.
 */
data class Events(
    var _id: String? = null,
    var title: String? = null,
    var categoryName: String? = null,
    var startDate: String? = null,
    var address: String? = null
)
