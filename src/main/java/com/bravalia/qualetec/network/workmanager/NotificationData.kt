/*
 * Turns stored event, note, holiday and checklist rows into one serializable shape holding text,
 * an id, a reminder time, a type tag and the reminder flag. Each ModelMapper.from overload copies
 * the same fields from its source row and sets the matching NotificationType, so later code can
 * handle all four kinds alike and still tell them apart.
 */
package com.bravalia.qualetec.network.workmanager

import com.bravalia.qualetec.database.entities.EntityCheckList
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.database.entities.EntityNotes
import java.io.Serializable
import java.util.Date

/**
 * Every field defaults to null except type, which defaults to EVENT, and only isReminder can
 * change after construction; java.io.Serializable lets an instance be written with Java
 * serialization.
 */
open class NotificationData(
    val description: String? = null,
    val _id: String? = null,
    val reminderTime: Date? = null,
    val title: String? = null,
    val type:NotificationType = NotificationType.EVENT,
    var isReminder: Boolean? = null
) :Serializable{

    object ModelMapper{
        /**
         * Events take the reminder time from reminderTimeDB, their Date field, while the other
         * three overloads read a field named reminderTime.
         */
        fun from(event: EntityEvent): NotificationData {
            return NotificationData(
                description = event.description,
                _id = event.id,
                reminderTime = event.reminderTimeDB,
                title = event.title,
                type =  NotificationType.EVENT,
                isReminder = event.isReminder
            )
        }

        fun from(notes: EntityNotes): NotificationData {
            return NotificationData(
                description = notes.description,
                _id = notes.id,
                reminderTime = notes.reminderTime,
                title = notes.title,
                type = NotificationType.NOTES,
                isReminder = notes.isReminder
            )
        }

        fun from(holiday: EntityHoliday): NotificationData {
            return NotificationData(
                description = holiday.description,
                _id = holiday.id,
                reminderTime = holiday.reminderTime,
                title = holiday.title,
                type = NotificationType.HOLIDAY,
                isReminder = holiday.isReminder
            )
        }

        fun from(checkList: EntityCheckList): NotificationData {
            return NotificationData(
                description = checkList.description,
                _id = checkList.id,
                reminderTime = checkList.reminderTime,
                title = checkList.title,
                type = NotificationType.CHECKLIST,
                isReminder = checkList.isReminder
            )
        }
    }
}
