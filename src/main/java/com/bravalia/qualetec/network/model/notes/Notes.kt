/*
 * Holds a note with optional reminder fields. As a data class it compares by value, and every
 * field defaults to null.
 */
package com.bravalia.qualetec.network.model.notes

data class Notes(
    val date: String? = null,
    val isReminder: Boolean? = null,
    val notesDate: String? = null,
    val description: String? = null,
    val _id: String? = null,
    val reminderTime: String? = null,
    val title: String? = null,
    val reminderDate: String? = null,
    val userId: String? = null
)
