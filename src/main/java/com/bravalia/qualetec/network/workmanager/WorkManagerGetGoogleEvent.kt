/*
 * Imports one month of events from the device calendar into the local database when no events for
 * that month are stored yet. startManager turns a Calendar into JSON with Gson and queues a run
 * named for that month. doWork reads the Calendar back, works out the month's first and last
 * instant, and counts stored Google events in that range. Only when the count is zero does it
 * query the device calendar, and prepareEvents copies each event into an entity and inserts them
 * all in one call.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.CalendarApplication
import com.google.gson.Gson
import com.bravalia.qualetec.Utilis.DateUtils
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.calendar.data.helper.CalendarHelper
import com.bravalia.qualetec.calendar.data.helper.GoogleCalendarEvent
import com.bravalia.qualetec.database.db.CalendarDB
import com.bravalia.qualetec.database.dao.GoogleEventDao
import com.bravalia.qualetec.database.entities.EntityGoogleEvent
import java.util.Calendar
import java.util.Date

class WorkManagerGetGoogleEvent(context:Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val TAG: String = WorkManagerGetGoogleEvent::class.java.simpleName


    override fun doWork(): ListenableWorker.Result {

        // Without both calendar permissions on API level M or later, the worker ends with success
        // and reads nothing; below that level no runtime check is made.
        val REQUIRED_PERMISSIONS = arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
        // Check permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (ContextCompat.checkSelfPermission(applicationContext, REQUIRED_PERMISSIONS[0]) !=
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(applicationContext, REQUIRED_PERMISSIONS[1]) !=
            PackageManager.PERMISSION_GRANTED
        ) return Result.success()

        val database = CalendarApplication.getDatabase()
        // When prefClearGoogleCalendar is set, all stored Google events are deleted once and the
        // flag is cleared, so the count below comes out zero and the month is imported afresh.
        if (PreferenceUtills.getInstance(applicationContext).getBooleanData("prefClearGoogleCalendar")) {
            (database!!.getNoteDao() as GoogleEventDao).deleteAll()
            PreferenceUtills.getInstance(applicationContext)!!.setBooleanData("prefClearGoogleCalendar", false)
        }

        val date = inputData.getString("calendar")

        val originalCalendar = Gson().fromJson(date, Calendar::class.java)
        // One copy of the month is moved to its last day, then to its first day
        val monthCalendar = originalCalendar?.clone() as Calendar
        monthCalendar.time = originalCalendar.time

        // For a 30-day month, DATE is set to 30 and passed to getResetToEndTime to give endDate,
        // then set to 1 and passed to getResetToStartTime to give startDate.
        monthCalendar.set(Calendar.DATE, monthCalendar.getActualMaximum(Calendar.DATE))
        DateUtils.getResetToEndTime(monthCalendar)
        val endDate = monthCalendar.time

        monthCalendar.set(Calendar.DATE, 1)
        DateUtils.getResetToStartTime(monthCalendar)
        val startDate = monthCalendar.time

        val countGoogleEvents = (database!!.getNoteDao() as GoogleEventDao).countBetween(startDate, endDate)

        LogUtil.debug(TAG, "startDate " + startDate + " endDate " + endDate + " countGoogleEvents " + countGoogleEvents)


        // A month that already holds any stored Google event is skipped, so repeated runs do not
        // insert the same events twice.
        if (countGoogleEvents == 0) {
            val events = CalendarHelper.queryEvents(applicationContext, startDate, endDate)

            if (events?.isNotEmpty()!!)
                prepareEvents(events, database)
        }

        return Result.success()
    }

    private fun prepareEvents(events:ArrayList<GoogleCalendarEvent>?, database:CalendarDB) {

        val entityEvents = ArrayList<EntityGoogleEvent>()

        val calendar = Calendar.getInstance()
        events!!.forEach {
            val event = EntityGoogleEvent()


            event.calendarId = it.calenderId
            event.date = it.date
            // Start and end are copied only when positive, and Date(long) reads them as
            // milliseconds since the epoch; otherwise the entity keeps its default value.
            if (it.dateEnd > 0){
                event.dateEnd = Date(it.dateEnd)
            }

            if (it.dateStart > 0) {
                event.dateStart = Date(it.dateStart)
                // displayDate is the start date after getResetToStartTime; one Calendar is reused
                // for every event, and its time is set anew on each pass.
                calendar.time = Date(it.dateStart)
                DateUtils.getResetToStartTime(calendar)
                event.displayDate = calendar.time
            }
            event.description = it.description
            event.duration = it.duration
            event.isAllDay = it.eventAllDay
            event.color = it.eventColor
            event.location = it.eventLocation
            event.timeZone = it.eventTimeZone
            event.eventType = it.eventType
            event.isHoliday = it.isHoliday
            event.isReminder = it.isReminder
            event.isToday = it.isToday
            event.mDateAsInt = it.mDateInInt
            event.rule = it.RRrule
            event.title = it.title
            event.eventType = it.eventType
            event.type = it.CALENDER_TYPE

            entityEvents.add(event)
        }



        val ids = (database.getNoteDao() as GoogleEventDao).insertAll(entityEvents)
        com.bravalia.qualetec.Utilis.LogUtil.debug(TAG, ids.toString())
    }



    companion object {
        /**
         * The unique name adds the calendar's yyyy-MM text, so each month gets its own job, and
         * KEEP drops a second request for that month while the first is pending or running; no
         * network constraint is set.
         */
        fun startManager(application:Application?, calendar:Calendar) {

            val data = Data.Builder()
            data.putString("calendar", Gson().toJson(calendar))

            val myWorkRequest = (OneTimeWorkRequest.Builder(WorkManagerGetGoogleEvent::class.java).setInputData(data.build()) as OneTimeWorkRequest.Builder).build()

            WorkManagerImpl.getInstance(application!!)
                .enqueueUniqueWork(
                    WorkManagerGetGoogleEvent::class.java.simpleName + Utils.getStringByCalendar(calendar, "yyyy-MM"),
                    ExistingWorkPolicy.KEEP, myWorkRequest
                )
        }
    }
}
