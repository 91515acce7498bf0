/*
 * Holds one checklist with its reminder settings and items. Every property is read-only and
 * defaults to null, so any subset can be supplied.
 */
package com.bravalia.qualetec.network.model.checklist

open class CheckList(
    val date: String? = null,
    val isReminder: Boolean? = null,
    val description: String? = null,
    val _id: String? = null,
    val checklistDate: String? = null,
    val reminderTime: String? = null,
    val title: String? = null,
    val items: List<CheckListItem?>? = null,
    val reminderDate: String? = null,
    val userId: String? = null
)
