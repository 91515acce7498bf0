/*
 * Starts the notes, holiday, checklist and event workers in that order, then the panchang worker
 * with the current Calendar, each through its own startManager.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.Application
import java.util.Calendar

object WorkMangerCommonUtils {
    @JvmStatic
    fun startSyncData(application: Application) {
        WorkManagerGetNotes.startManager(application)
        WorkManagerGetHoliday.startManager(application)
        WorkManagerGetCheckList.startManager(application)
        WorkManagerGetEvent.startManager(application)
        val calendar = Calendar.getInstance()
        WorkManagerGetPanchang.startManager(application, calendar)

    }
}
