/*
 * Downloads the signed-in user's notes once, stores them through the sync DAO and then queues
 * notification work. startManager enqueues one unique request that needs a connected network.
 * doWork checks the login state and its own sync flag, then asks the notes repository for every
 * note. It converts each result to an EntityNotes, inserts the list, marks the notes as synced and
 * appends the notification worker. The flag uses a different key from the holiday worker, so the
 * two syncs are tracked separately.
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
import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.network.repository.NotesRepository
import com.bravalia.qualetec.network.response.notes.GetNotesResponse

class WorkManagerGetNotes(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val TAG: String = WorkManagerGetNotes::class.java.simpleName

    companion object {
        /**
         * The application must be non-null because of the !!. The class's simple name plus KEEP
         * means a request already pending or running makes further calls no-ops until it
         * completes.
         */
        fun startManager(application: Application?) {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(WorkManagerGetNotes::class.java)
                    .setConstraints(constraints)
                    .build()
            WorkManager.getInstance(application!!)
                    .enqueueUniqueWork(WorkManagerGetNotes::class.java.simpleName, ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
        }
    }

    /**
     * Preference key for the notes sync flag; while it is true, every run returns success without
     * contacting the repository.
     */
    private val prefSyncData = "prefSyncNotes"
    override fun doWork(): ListenableWorker.Result {
        val isLogin = PreferenceUtills.getInstance(applicationContext).isLogin
        val isSync = PreferenceUtills.getInstance(applicationContext).getBooleanData(prefSyncData)
        // Nothing is downloaded for a logged-out user or after a successful sync.
        if (isLogin && !isSync) {
            // A null repository skips the fetch silently and leaves the flag false.
            NotesRepository.getRepository()?.let {
                it.getAllNotes(object : ResponseListner<GetNotesResponse>() {
                    override fun onSuccess(response: GetNotesResponse) {
                        if (response is GetNotesResponse) {
                            LogUtil.debug(TAG, response.data.toString())
                            // With null data nothing is inserted and the flag is not set, so the
                            // next run downloads again.
                            response.data?.let {
                                val list: MutableList<EntityNotes> = mutableListOf()
                                for (current in it) {
                                    list.add(EntityNotes(
                                            date = current.date,
                                            isReminder = current.isReminder,
                                            notesDate = TypeConverters.parseDate(current.notesDate),
                                            description = current.description,
                                            id = current._id,
                                            reminderTime = Utils.getDateAPI(current.reminderTime),
                                            title = current.title,
                                            reminderDate = TypeConverters.parseDate(current.reminderDate),
                                            userId = current.userId
                                    ))
                                }
                                // The DAO's return value is only logged under the "inserted" tag;
                                // the flag is set after this call regardless of what it returns.
                                LogUtil.debug("inserted", "" + CalendarApplication.getDatabase().getSyncDao().insertNotes(list))
                                PreferenceUtills.getInstance(applicationContext!!).setBooleanData(prefSyncData, true)
                                // The cast fails unless the application context is an Application.
                                WorkManagerSetNotification.startManagerAppend(applicationContext as Application)
                            }
                        } else { LogUtil.debug(TAG, response?.error) }
                    }
                    override fun onFailure(e: Throwable) {
                        // Errors are logged only, with no retry result, so recovery relies on a
                        // later startManager call while the flag is still false.
                        LogUtil.debug(TAG, "error" + e?.localizedMessage)
                    }
                })
            }
        }
        // Reports success on every path, including when the user is logged out or the repository
        // is missing.
        return ListenableWorker.Result.success()
    }
}
