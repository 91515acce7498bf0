package com.bravalia.qualetec.database.entities

import java.io.Serializable
import java.util.Date

/**
 * All properties default to null, so a no-arg constructor exists and any field may be missing.
 */
data class EntityHoliday(

    val date: String? = null,
    val isReminder: Boolean? = null,
    val holidayDate: Date? = null,
    val description: String? = null,
    val id: String? = null,
    val reminderTime: Date? = null,
    val title: String? = null,
    val reminderDate: Date? = null,
    val userId: String? = null
) : Serializable {

    // Kept out of the constructor so it takes no part in equals, hashCode and toString
    var rowId: Int = 0
}
