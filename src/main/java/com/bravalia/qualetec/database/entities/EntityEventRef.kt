package com.bravalia.qualetec.database.entities

import java.util.Date

/**
 * One day that an event covers, one row of table EventRef: the event's id and the day.
 */
data class EntityEventRef(
    var displayDate: Date? = null,
    var id: String? = null
) {
    var rowId: Int = 0
}
