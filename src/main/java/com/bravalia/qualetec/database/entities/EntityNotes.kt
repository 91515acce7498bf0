package com.bravalia.qualetec.database.entities

import java.io.Serializable
import java.util.Date

/**
 * A note of the user, one row of table Notes. Same shape as EntityHoliday, with notesDate for the
 * day it belongs to.
 */
data class EntityNotes(

    val date: String? = null,
    val isReminder: Boolean? = null,
    val notesDate: Date? = null,
    val description: String? = null,
    val id: String? = null,
    val reminderTime: Date? = null,
    val title: String? = null,
    val reminderDate: Date? = null,
    val userId: String? = null
) : Serializable {

    var rowId: Int = 0
}
