/*
 * Holds the optional, mutable fields for creating a note, plus a toString that lists them for
 * logging.
 */
package com.bravalia.qualetec.network.response.notes

class CreateNotesRequest(
    var isReminder: Boolean? = null,
    var description: String? = null,
    var notesDate: String? = null,
    var reminderTime: String? = null,
    var title: String? = null,
    var reminderDate: String? = null,
)
{

    /**
     * Every field is printed even when null, and then appears as the text null.
     */
    override fun toString(): String {
        return "CreateNotesRequest(isReminder=$isReminder," +
                " description=$description," +
                " holidayDate=$notesDate," +
                " reminderTime=$reminderTime," +
                " title=$title," +
                " reminderDate=$reminderDate)"
    }

}
