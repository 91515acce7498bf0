/*
 * Fetches the user's events from the server once, fills their Date fields from the text fields of
 * the response, stores them and then starts the notification scheduler. It uses the same login and
 * sync-flag gate as the checklist worker, under its own preference key. The flag is set only after
 * the insert, so a failed fetch or one with null data is repeated on a later run.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.Application
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.converters.TypeConverters
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.network.repository.EventsRepository
import com.bravalia.qualetec.network.response.events.GetEventsResponse

class WorkManagerGetEvent(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val TAG: String = WorkManagerGetEvent::class.java.simpleName

    private val prefSyncData = "prefSyncEvents"

    override fun doWork(): ListenableWorker.Result {
        val isLogin = PreferenceUtills.getInstance(applicationContext).isLogin
        val isSyncEvent = PreferenceUtills.getInstance(applicationContext).getBooleanData(prefSyncData)
        // Runs only for a logged-in user whose events are not stored yet.
        if (isLogin && !isSyncEvent) {
            EventsRepository.getRepository()?.getEvents(object :
                ResponseListner<GetEventsResponse>() {

                override fun onSuccess(response: GetEventsResponse) {
                    if (response is GetEventsResponse) {
                        LogUtil.debug(TAG, "${response.data}")

                        response.data?.let { data ->

                            for (event in data) {

                                // The DB-suffixed fields are filled in place before the insert, so
                                // the stored rows carry Date values; date fields go through
                                // TypeConverters.parseDate and time fields through
                                // Utils.getDateAPI.
                                event.fromDateDB = TypeConverters.parseDate(event.fromDate)
                                event.toDateDB = TypeConverters.parseDate(event.toDate)
                                event.reminderDateDB = TypeConverters.parseDate(event.reminderDate)
                                event.reminderTimeDB = Utils.getDateAPI(event.reminderTime)
                                event.fromTimeDB = Utils.getDateAPI(event.fromTime)
                                event.toTimeDB = Utils.getDateAPI(event.toTime)

                            }
                            // The same list is inserted, marked as synced and then passed to
                            // updateEventRef, in that order.
                            CalendarApplication.getDatabase().getEventDao().insertAll(data)

                            PreferenceUtills.getInstance(applicationContext).setBooleanData(prefSyncData, true)
                            EventsRepository.getRepository()?.updateEventRef(data)

                            // The notification scheduler is started only after the events are
                            // stored.
                            WorkManagerSetNotification.startManagerAppend(applicationContext as Application)


                        }
                    } else {
                        LogUtil.debug(TAG, response?.error)

                    }
                }

                override fun onFailure(e: Throwable) {
                    // Failures are only logged; with the flag still unset, the next run repeats
                    // the request.
                    LogUtil.debug(TAG, "error" + e?.message)
                }
            })
        }
        return Result.success()
    }

    companion object {
        fun startManager(application: Application?) {
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            // Runs only with a network connection; KEEP leaves a pending or running request of
            // this name in place and drops the new one.
            val oneTimeRequest = (OneTimeWorkRequest.Builder(WorkManagerGetEvent::class.java).setConstraints(constraints) as OneTimeWorkRequest.Builder).build()
            WorkManagerImpl.getInstance(application!!)
                .enqueueUniqueWork(WorkManagerGetEvent::class.java.simpleName,
                    ExistingWorkPolicy.KEEP, oneTimeRequest)
        }
    }
}
