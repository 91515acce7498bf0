package com.bravalia.qualetec.database.entities

import java.util.Date

/**
 * A fasting day from the bundled data, one row of table fasting, keyed by its date.
 */
data class EntityFasting(
    var date: Date? = null,
    var title: String? = null,
    var icon: Int? = null
)
