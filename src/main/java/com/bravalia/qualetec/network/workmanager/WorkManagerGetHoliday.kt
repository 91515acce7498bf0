/*
 * Downloads the signed-in user's holidays once, saves them in the local database and then queues
 * the notification work. startManager enqueues one unique request that waits for a connected
 * network. doWork runs only while the user is logged in and a stored sync flag is still false. In
 * the repository's success callback it maps each returned item to an EntityHoliday and inserts the
 * whole list. It then sets the flag so later runs skip the download, and appends the notification
 * worker.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.Application
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.converters.TypeConverters
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.network.repository.HolidayRepository
import com.bravalia.qualetec.network.response.holiday.GetHolidayResponse

class WorkManagerGetHoliday(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val TAG: String = WorkManagerGetHoliday::class.java.simpleName


    companion object {

        /**
         * Requires a non-null application, since the !! throws otherwise. The unique name is the
         * class's simple name with the KEEP policy, so a call made while an earlier request is
         * pending or running is ignored; after that request finishes, a new call enqueues again.
         */
        fun startManager(application: Application?) {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(WorkManagerGetHoliday::class.java)
                    .setConstraints(constraints)
                    .build()
            WorkManager.getInstance(application!!)
                    .enqueueUniqueWork(WorkManagerGetHoliday::class.java.simpleName, ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
        }
    }

    /**
     * Key of the boolean preference that marks holidays as synced; once it is true, doWork does no
     * network work at all.
     */
    private val prefSyncData = "prefSyncHolidays"
    override fun doWork(): ListenableWorker.Result {
        val isLogin = PreferenceUtills.getInstance(applicationContext).isLogin
        val isSync = PreferenceUtills.getInstance(applicationContext).getBooleanData(prefSyncData)
        // Both checks are read fresh on every run, so logging in or clearing the flag lets the
        // next enqueued request download again.
        if (isLogin && !isSync) {
            // When getRepository returns null, nothing is fetched, the flag stays false and the
            // worker still reports success.
            HolidayRepository.getRepository()?.let {
                it.getAllHoliday(object : ResponseListner<GetHolidayResponse>() {
                    override fun onSuccess(response: GetHolidayResponse) {
                        if (response is GetHolidayResponse) {
                            LogUtil.debug(TAG, response.data.toString())
                            // A null data list leaves the flag unset, so a later run tries the
                            // download again.
                            response.data?.let {
                                val list: MutableList<EntityHoliday> = mutableListOf()
                                for (current in it) {
                                    list.add(
                                            EntityHoliday(
                                                    date = current.date,
                                                    isReminder = current.isReminder,
                                                    holidayDate = TypeConverters.parseDate(current.holidayDate),
                                                    description = current.description,
                                                    id = current._id,
                                                    reminderTime = Utils.getDateAPI(current.reminderTime),
                                                    title = current.title,
                                                    reminderDate = TypeConverters.parseDate(current.reminderDate),
                                                    userId = current.userId
                                            ))
                                }
                                // The flag is set only after this insert returns; if the insert
                                // throws, the holidays count as not synced.
                                CalendarApplication.getDatabase().getTaskDao().insertHolidays(list)
                                PreferenceUtills.getInstance(applicationContext!!).setBooleanData(prefSyncData, true)
                                // The cast requires the worker's application context to be an
                                // Application instance.
                                WorkManagerSetNotification.startManagerAppend(applicationContext as Application)
                            }
                        } else LogUtil.debug(TAG, response?.error)
                    }

                    override fun onFailure(e: Throwable) {
                        // A failed request is only logged; the flag stays false, so the next
                        // startManager call retries.
                        LogUtil.debug(TAG, "error" + e?.localizedMessage)
                    }
                })
            }
        }
        // Success is returned on every path, so WorkManager itself never retries this request; a
        // retry depends on the flag staying false.
        return ListenableWorker.Result.success()
    }

}
