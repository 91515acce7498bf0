/*
 * Request body for creating an event. It holds the title, description, time range with time zone,
 * all-day and reminder flags, location, contact number and a list of file strings. Every field
 * defaults to null.
 */
package com.bravalia.qualetec.network.response.events

data class CreateEventsRequest(

        var isReminder: Boolean? = null,
        var description: String? = null,
        var notesDate: String? = null,
        var reminderTime: String? = null,
        var title: String? = null,
        var reminderDate: String? = null,
        var fromDate: String? = null,
        var fromTime: String? = null,
        var toDate: String? = null,
        var toTime: String? = null,
        var timeZone: String? = null,
        var isAllDay: Boolean? = null,
        var location: String? = null,
        var contactNumber: String? = null,
        var file: List<String> ? = null

)
