/*
 * Request body for creating a holiday with its date, title, description and reminder settings. All
 * fields are optional.
 */
package com.bravalia.qualetec.network.response.holiday

data class CreateHolidayRequest(

        var isReminder: Boolean? = null,
        var description: String? = null,
        var holidayDate: String? = null,
        var reminderTime: String? = null,
        var title: String? = null,
        var reminderDate: String? = null

)
