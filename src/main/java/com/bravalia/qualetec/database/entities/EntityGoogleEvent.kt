/*
 * Holds one device-calendar event as mutable fields, each with a default, so the object can be
 * built empty and filled in later; being Serializable, it can be passed whole.
 */
package com.bravalia.qualetec.database.entities

import java.io.Serializable
import java.util.Date

/**
 * An event of the device calendar, one row of table GoogleEvent. eventId is the row's rowId.
 */
data class EntityGoogleEvent(
    var displayDate: Date? = null,
    var date: String? = null,
    var mDate: Date? = null,
    var mDateAsInt: Int = 0,
    var isToday: Boolean = false,
    var calendarId: Int = 0,
    var isAllDay: Boolean = false,
    var title: String? = null,
    var description: String? = null,
    var timeZone: String? = null,
    var location: String? = null,
    var dateStart: Date? = null,
    var dateEnd: Date? = null,
    var color: String? = null,
    var type: String? = null,
    var eventType: String? = null,
    var isReminder: Boolean = false,
    var rule: String? = null,
    var duration: String? = null,
    var isHoliday: Boolean = false
) : Serializable {
    /**
     * Declared in the body rather than the constructor, so the data class's equals, hashCode, copy
     * and toString leave it out.
     */
    var eventId: Int = 0
}
