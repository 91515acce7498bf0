/*
 * Holds one week-view event with times, colour and notification type.
 */
package com.bravalia.qualetec.database.entities

import com.bravalia.qualetec.R
import com.bravalia.qualetec.network.workmanager.NotificationType
import java.util.Calendar

data class WeekViewItem(
    var title: String? = null,
    var id: String? = null,
    var startTime: Calendar? = null,
    var endTime: Calendar? = null,
    var allDay: Boolean? = false,
    private var cancle: Boolean? = false,
    var color: Int = R.color.event_api,
    var type: NotificationType? = null
){
    /**
     * Joins id, both times in millis, title and allDay; null parts appear as the text null.
     */
    val key:String get() = "id".plus(id)
        .plus(startTime?.timeInMillis)
        .plus(endTime?.timeInMillis).plus(title).plus(allDay)
}
