/*
 * Worker that posts the notification for one reminder, whose JSON NotificationData arrives as the
 * "data" input string. startManager enqueues it per reminder id, and doWork does nothing unless
 * the user is logged in. sendNotification picks the target activity and title from the type.
 * putData then reloads the stored entity and attaches it to the intent; if the entity is gone or
 * its reminder is off, nothing is posted. Tapping opens the activity with its parent stack, and
 * the notification id is the _id hash, the same number WorkManagerSetNotification uses as its
 * alarm request code.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.CalendarApplication
import com.google.gson.Gson
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.ui.checklist.CreateCheckListActivity
import com.bravalia.qualetec.ui.events.CreateEventActivity
import com.bravalia.qualetec.ui.holiday.CreateHolidayActivity
import com.bravalia.qualetec.ui.notes.CreateNotesActivity

class WorkManagerShowNotification(context: Context, params: WorkerParameters) :
        Worker(context, params) {
    private val TAG = WorkManagerShowNotification::class.java.simpleName
    private val NOTIFICATION_NAME = "Reminder"
    private val NOTIFICATION_CHANNEL = "reminder_channel"
    override fun doWork(): Result {
        val preference = PreferenceUtills.getInstance(applicationContext)
        val isLogin = preference.isLogin()
        if (isLogin) {
            sendNotification(inputData)
        }
        return Result.success()
    }

    /**
     * This when covers every NotificationType value with no else, so a new type fails to compile
     * until a branch is added here and in getRespectedTitle.
     */
    private fun getRespectedActivity(notificationData: NotificationData): Class<*> {
        return when (notificationData.type) {
            NotificationType.EVENT -> CreateEventActivity::class.java
            NotificationType.CHECKLIST -> CreateCheckListActivity::class.java
            NotificationType.NOTES -> CreateNotesActivity::class.java
            NotificationType.HOLIDAY -> CreateHolidayActivity::class.java
        }
    }


    private fun getRespectedTitle(notificationData: NotificationData): Int {
        return when (notificationData.type) {
            NotificationType.EVENT -> R.string.events
            NotificationType.CHECKLIST -> R.string.checkList
            NotificationType.NOTES -> R.string.notes
            NotificationType.HOLIDAY -> R.string.holiday
        }
    }

    // Attaches the stored entity only while its reminder is still switched on
    private fun putData(intent: Intent, notificationData: NotificationData): Boolean {
        // Each lookup uses the _id, so a null _id or a missing row leaves the intent without the
        // extra. For checklists, the reminder flag is read from the nested checkList.
        val db = CalendarApplication.getDatabase()
        when (notificationData.type) {
            NotificationType.EVENT -> {
                notificationData._id?.let {
                    val event = db.getEventDao().getById(it)
                    if (event?.isReminder == true) {
                        intent.putExtra("data", event)
                    }
                }
            }
            NotificationType.CHECKLIST -> {
                notificationData._id?.let {
                    val checkListsEntity = db.getCheckListDao().getById(it)
                    if (checkListsEntity?.checkList?.isReminder == true) {
                        LogUtil.debug(TAG, checkListsEntity.toString())
                        intent.putExtra("data", checkListsEntity)
                    }
                }
            }
            NotificationType.NOTES -> {
                notificationData._id?.let {
                    val notes = db.getSyncDao().getNoteById(it)
                    if (notes?.isReminder == true) {
                        LogUtil.debug(TAG, notes.toString())
                        intent.putExtra("data", notes)
                    }
                }
            }
            NotificationType.HOLIDAY -> {
                notificationData._id?.let {
                    val holiday = db.getHolidayDao().getHolidayById(it)
                    if (holiday?.isReminder == true) {
                        LogUtil.debug(TAG, holiday.toString())
                        intent.putExtra("data", holiday)
                    }
                }
            }
        }
        // The result is just whether the extra is present, so true means the one looked-up entity
        // passed its reminder check.
        return intent.hasExtra("data")
    }


    private fun sendNotification(inputData: Data) {
        val data = inputData.getString("data")
        val notificationData = Gson().fromJson(data, NotificationData::class.java)
        // A null _id yields id 0. Posting again with the same id replaces the earlier notification
        // instead of stacking a new one.
        val NOTIFY_ID = notificationData?._id?.hashCode() ?: 0
        val respectedActivity = getRespectedActivity(notificationData)
        var intent = Intent(applicationContext, respectedActivity)
        // Returning here skips notify, so a reminder switched off or deleted after its alarm was
        // set posts nothing.
        if (!putData(intent, notificationData)) {
            return
        }
        val manager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val message = notificationData?.title
        // NEW_TASK is required because a worker starts the activity outside any activity context.
        // CLEAR_TOP clears activities above an existing instance of the target.
        intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        var stackBuilder: TaskStackBuilder? = null
        stackBuilder = TaskStackBuilder.create(CalendarApplication.getContext())
        stackBuilder.addNextIntentWithParentStack(intent)
        // Each notification uses its NOTIFY_ID as request code. FLAG_ONE_SHOT lets the PendingIntent be sent
        // only once.
        val resultPendingIntent = stackBuilder.getPendingIntent(NOTIFY_ID, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL)
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
        builder.setContentTitle(applicationContext.getString(getRespectedTitle(notificationData)))
        builder.setContentText(message)
        builder.color = Color.WHITE
        builder.setContentIntent(resultPendingIntent)
        builder.setAutoCancel(true)
        // PRIORITY_MAX governs heads-up display below API 26. From API 26 the channel's
        // IMPORTANCE_HIGH decides it instead.
        builder.priority = NotificationCompat.PRIORITY_MAX

        //channel Start
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL)
            var sound: Uri? =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            // Creating a channel whose id already exists leaves its importance, sound and
            // vibration unchanged. Edits to these values therefore apply only where the channel is
            // created fresh.
            val channel =
                    NotificationChannel(
                            NOTIFICATION_CHANNEL,
                            NOTIFICATION_NAME,
                            NotificationManager.IMPORTANCE_HIGH
                    )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            channel.setSound(sound, audioAttributes)
            manager.createNotificationChannel(channel)
        }
        manager.notify(NOTIFY_ID, builder.build())


    }


    companion object {
        fun startManager(application: Context, notificationData: NotificationData) {
            val data = Data.Builder()
            data.putString("data", Gson().toJson(notificationData))
            // Nothing is enqueued without a reminderTime or an _id. REPLACE cancels pending or
            // running work under the same id, so only the newest request for a reminder survives.
            val workRequest = if (notificationData.reminderTime != null) {
                OneTimeWorkRequest.Builder(WorkManagerShowNotification::class.java).setInputData(
                        data.build()).build()
            } else {
                null
            }
            val uniqueWorkName = notificationData._id
            if (uniqueWorkName != null && workRequest != null) {
                val workManager = WorkManagerImpl.getInstance(application)
                workManager.beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, workRequest)
                        .enqueue()
            }
        }
    }

}
