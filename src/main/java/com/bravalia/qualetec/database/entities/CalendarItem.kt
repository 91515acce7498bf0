package com.bravalia.qualetec.database.entities

/**
 * One day of the month grid and the week view: the day's panchang with the user's and the bundled
 * records of that day.
 */
data class CalendarItem(
    val panchang: EntityPanchang?,
    val checkList: ArrayList<EntityCheckList>,
    val notes: ArrayList<EntityNotes>,
    val holiday: ArrayList<EntityHoliday>,
    val holidayLocal: ArrayList<EntityHolidayLocal>,
    val fasting: ArrayList<EntityFasting>,
    val googleEvent: ArrayList<EntityGoogleEvent>,
    val events: ArrayList<EntityEvent>
) {
    var position: Int = 0

    /** Day of the month of a day cell of the month grid; 0 for a blank or ad cell. */
    var index: Int = 0

    /** Marks the month grid's native-ad cell. */
    var isSynced: Boolean = false
}
