/*
 * Holds a holiday with optional reminder fields. As a data class it compares by value, and every
 * field defaults to null.
 */
package com.bravalia.qualetec.network.model.holiday

data class Holiday(
    val date: String? = null,
    val holidayDate: String? = null,
    val isReminder: Boolean? = null,
    val description: String? = null,
    val _id: String? = null,
    val reminderTime: String? = null,
    val title: String? = null,
    val reminderDate: String? = null,
    val userId: String? = null
)
