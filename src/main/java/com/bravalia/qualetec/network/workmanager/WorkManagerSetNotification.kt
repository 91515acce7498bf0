/*
 * Worker that turns stored reminders into AlarmManager alarms aimed at EventReceiver, or cancels
 * them. doWork acts only when the user is logged in and the "prefNotification" boolean is false. A
 * "data" input string holding one JSON NotificationData handles that single reminder; with no
 * input it scans the events, notes, checklists and holidays that the DAOs return as reminders
 * after now. Each item goes through setReminder, which chooses between setAlarm and cancelAlarm.
 * Both methods derive the PendingIntent request code from the same _id hash, so a cancel matches
 * the alarm set earlier for that id.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.Data
import androidx.work.impl.WorkManagerImpl
import com.CalendarApplication
import com.google.gson.Gson
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.events.EventReceiver
import com.bravalia.qualetec.network.workmanager.NotificationData.ModelMapper.from
import java.util.Calendar
import java.util.Date

class WorkManagerSetNotification(context: Context, params: WorkerParameters) :
        Worker(context, params) {
    private val TAG = WorkManagerSetNotification::class.java.simpleName
    private val prefSyncData = "prefNotification"
    override fun doWork(): Result {
        val preference = PreferenceUtills.getInstance(applicationContext)
        val isLogin = preference.isLogin()
        val notificationData =
                PreferenceUtills.getInstance(applicationContext).getBooleanData(prefSyncData)
        if (isLogin) {
            if (!notificationData) {
                // Input is present only when the work was enqueued by the startManager overload
                // that takes a NotificationData; Result.success is returned in every branch, so a
                // skipped run is never retried.
                val data = inputData.getString("data")
                if (data != null) {
                    val notificationData = Gson().fromJson(data, NotificationData::class.java)
                    setReminder(notificationData)
                } else {
                    getReminders()
                }
            }
        }
        return Result.success()
    }

    /**
     * Each DAO query gets its own fresh Date() as the cut-off. The
     * NotificationData.ModelMapper.from overloads map each row type to NotificationData before
     * setReminder runs.
     */
    private fun getReminders() {
        val eventDao = CalendarApplication.getDatabase().getEventDao()
        val events = eventDao.getRemindersAfter(Date())
        LogUtil.error(TAG, "Events" + " " + events)
        for (event in events) {
            setReminder(from(event))
        }
        val notesDao = CalendarApplication.getDatabase().getSyncDao()
        val notes = notesDao.getRemindersAfter(Date())
        LogUtil.error(TAG, "Notes " + " " + notes)
        for (note in notes) {
            setReminder(from(note))
        }
        val checkListDao = CalendarApplication.getDatabase().getCheckListDao()
        val checkLists = checkListDao.getRemindersAfter(Date())
        LogUtil.error(TAG, "CheckLists " + " " + checkLists)
        for (checkList in checkLists) {
            setReminder(from(checkList))
        }
        val holidayDao = CalendarApplication.getDatabase().getHolidayDao()
        val holidays = holidayDao.getRemindersAfter(Date())
        LogUtil.error(TAG, "Holidays " + " " + holidays)
        for (holiday in holidays) {
            setReminder(from(holiday))
        }

    }

    // Schedules the alarm when the reminder is on and still ahead, otherwise cancels it
    private fun setReminder(notificationData: NotificationData) {
        if (notificationData?.isReminder == true) {
            val calendar = Calendar.getInstance()
            // A past time is only logged. For example, a reminder at 10:00 seen at 10:05 sets no
            // alarm and cancels none. A null reminderTime falls through to setAlarm, which then
            // schedules nothing.
            if (notificationData.reminderTime?.time != null &&
                    notificationData.reminderTime?.time!! < calendar.timeInMillis) {
                LogUtil.error(TAG, "reminder time was gone " + notificationData.reminderTime)
            } else {
                setAlarm(applicationContext, notificationData)
            }
        } else {
            cancelAlarm(applicationContext, notificationData)
        }
    }


    companion object {
        /**
         * KEEP drops this request while a run under the class-name unique name is pending or
         * running, so repeated calls collapse into one full scan.
         */
        fun startManager(application: Application?) {
            val workRequest = OneTimeWorkRequest.Builder(WorkManagerSetNotification::class.java).build()
            WorkManagerImpl.getInstance(application!!).enqueueUniqueWork(
                    WorkManagerSetNotification::class.java.simpleName,
                    ExistingWorkPolicy.KEEP,
                    workRequest)
        }

        /**
         * APPEND chains this scan after any pending one with the same unique name, so the scan
         * runs again once that one finishes.
         */
        fun startManagerAppend(application: Application?) {
            val workRequest = OneTimeWorkRequest.Builder(WorkManagerSetNotification::class.java).build()
            WorkManagerImpl.getInstance(application!!).enqueueUniqueWork(
                    WorkManagerSetNotification::class.java.simpleName,
                    ExistingWorkPolicy.APPEND,
                    workRequest)
        }

        /**
         * The reminder's _id serves as the unique work name with APPEND, so updates to one
         * reminder run in order. A null _id enqueues nothing.
         */
        fun startManager(application: Application?, notificationData: NotificationData) {
            val data = Data.Builder()
            data.putString("data", Gson().toJson(notificationData))
            val workRequest =
                    OneTimeWorkRequest.Builder(WorkManagerSetNotification::class.java).setInputData(
                            data.build()).build()
            notificationData._id?.let {
                WorkManagerImpl.getInstance(application!!)
                        .enqueueUniqueWork(it, ExistingWorkPolicy.APPEND, workRequest)
            }

        }
    }

    fun cancelAlarm(context: Context, notificationData: NotificationData) {
        // A null _id maps to request code 0. This Intent carries no extras, but PendingIntent
        // matching ignores extras, so the same request code and receiver find the PendingIntent
        // built in setAlarm.
        val requestId: Int = notificationData._id?.hashCode() ?: 0
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val alarmIntent = Intent(applicationContext, EventReceiver::class.java)
        val alarmPendingIntent =
                PendingIntent.getBroadcast(applicationContext,
                        requestId,
                        alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager!!.cancel(alarmPendingIntent)
    }

    fun setAlarm(context: Context, notificationData: NotificationData) {
        LogUtil.debug(TAG, "start alarm " + notificationData)
        val NOTIFY_ID = notificationData._id?.hashCode() ?: 0
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        var pm: PackageManager = context.getPackageManager()
        val componentName = ComponentName(context, EventReceiver::class.java)
        // Enables the EventReceiver component before scheduling, without killing the app, so the
        // broadcast can be delivered.
        pm.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP)
        val intent = Intent(context, EventReceiver::class.java)
        intent.putExtra("data", Gson().toJson(notificationData))
        // FLAG_UPDATE_CURRENT puts the new JSON extra into an existing PendingIntent for this id.
        // AlarmManager replaces an earlier alarm for the same PendingIntent, so rescheduling moves
        // the alarm rather than adding a second one.
        val pendingIntent =
                PendingIntent.getBroadcast(context,
                        NOTIFY_ID,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val updatedAt = notificationData.reminderTime?.time
        if (updatedAt != null) {
            // From API 23, setAndAllowWhileIdle lets the RTC_WAKEUP alarm fire during Doze; older
            // versions use plain set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, updatedAt, pendingIntent)
            } else {
                manager.set(AlarmManager.RTC_WAKEUP, updatedAt, pendingIntent)
            }
        }
        LogUtil.debug(TAG, "end alarm")
    }

}
