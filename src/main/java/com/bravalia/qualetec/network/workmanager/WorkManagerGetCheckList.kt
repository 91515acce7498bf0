/*
 * Fetches the user's checklists from the server once, stores them and their items in the local
 * database, then starts the notification scheduler. startManager queues a single run that needs a
 * network connection. doWork checks the login flag and a stored sync flag, calls the repository,
 * and on success turns each checklist and its items into entities. The sync flag is set only after
 * both inserts, so a later run fetches again if an earlier one stored nothing.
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
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.dao.ChecklistItemDaoImpl
import com.bravalia.qualetec.database.entities.EntityCheckList
import com.bravalia.qualetec.database.entities.EntityCheckListItem
import com.bravalia.qualetec.network.repository.CheckListRepository
import com.bravalia.qualetec.network.response.checklist.GetCheckListResponse

class WorkManagerGetCheckList(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val TAG: String = WorkManagerGetCheckList::class.java.simpleName

    /**
     * Preference key of the one-time sync flag; while it is true, doWork makes no request.
     */
    private val prefSyncData = "prefSyncCheckList"

    override fun doWork(): ListenableWorker.Result {
        val isLogin = PreferenceUtills.getInstance(applicationContext).isLogin
        val isSyncEvent = PreferenceUtills.getInstance(applicationContext).getBooleanData(prefSyncData)
        // The fetch runs only for a logged-in user whose checklists are not yet stored; otherwise
        // the worker returns success without a request.
        if (isLogin && !isSyncEvent) {
            CheckListRepository.getRepository()?.getCheckList(object :
                ResponseListner<GetCheckListResponse>() {

                override fun onSuccess(response: GetCheckListResponse) {
                    if (response is GetCheckListResponse) {
                        LogUtil.debug(TAG, "${response.data}")

                        response.data?.let { data ->

                            val listDataLogin = ArrayList<EntityCheckList>()
                            // Items from all checklists go into one flat list, each tied back to
                            // its parent through checkListId.
                            val listCheckListItemsLogin = ArrayList<EntityCheckListItem>()
                            data.forEach {
                                // Dates sent as dd-MM-yyyy text become Date values, while
                                // reminderTime goes through Utils.getDateAPI.
                                val checkList = EntityCheckList(
                                    date = it.date,
                                    isReminder = it.isReminder,
                                    description = it.description,
                                    id = it._id,
                                    checklistDate = Utils.getDateByString(it.checklistDate, "dd-MM-yyyy"),
                                    reminderTime = Utils.getDateAPI(it.reminderTime),
                                    title = it.title,
                                    reminderDate = Utils.getDateByString(it.reminderDate, "dd-MM-yyyy"),
                                    userId = it.userId
                                )


                                it.items!!.filterNotNull().forEach { item ->
                                    listCheckListItemsLogin.add(
                                        EntityCheckListItem(
                                            date = item.date,
                                            checkListId = it._id,
                                            id = item._id,
                                            title = item.title,
                                            isChecked = item.isChecked
                                        )
                                    )
                                }
                                listDataLogin.add(checkList)
                            }

                            CalendarApplication.getDatabase().getCheckListDao().insertAll(listDataLogin)
                            (CalendarApplication.getDatabase().getReminderDao() as ChecklistItemDaoImpl).insertAll(listCheckListItemsLogin)

                            // Because the flag is set only here, a failed request or a response
                            // with null data leaves it false, so a later run repeats the fetch.
                            PreferenceUtills.getInstance(applicationContext).setBooleanData(prefSyncData, true)

                            // The notification scheduler is started only after the new rows are
                            // stored.
                            WorkManagerSetNotification.startManagerAppend(applicationContext as Application)

                        }
                    } else {
                        LogUtil.debug(TAG, response?.error)

                    }
                }

                override fun onFailure(e: Throwable) {
                    LogUtil.debug(TAG, "error" + e?.localizedMessage)
                }
            })
        }
        // Success is returned on every path, so WorkManager never retries this worker on its own.
        return Result.success()
    }

    companion object {
        fun startManager(application: Application?) {
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            // The request runs only while a network connection is available; the unique name with
            // ExistingWorkPolicy.KEEP drops a new request while one with this name is still
            // pending or running.
            val oneTimeRequest = (OneTimeWorkRequest.Builder(WorkManagerGetCheckList::class.java).setConstraints(constraints) as OneTimeWorkRequest.Builder).build()
            WorkManagerImpl.getInstance(application!!)
                .enqueueUniqueWork(WorkManagerGetCheckList::class.java.simpleName,
                    ExistingWorkPolicy.KEEP, oneTimeRequest)
        }
    }
}
