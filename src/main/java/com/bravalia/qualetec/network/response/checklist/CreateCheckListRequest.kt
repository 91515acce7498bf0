/*
 * Request body for creating a checklist with its title, dates, reminder settings and starting
 * items. Every field defaults to null.
 */
package com.bravalia.qualetec.network.response.checklist

import com.bravalia.qualetec.network.model.checklist.CheckListItem

import java.util.ArrayList

data class CreateCheckListRequest(

        var isReminder: Boolean? = null,
        var description: String? = null,
        var checklistDate: String? = null,
        var reminderTime: String? = null,
        var title: String? = null,
        var reminderDate: String? = null,
        var items : ArrayList<CheckListItem>? = null

)
