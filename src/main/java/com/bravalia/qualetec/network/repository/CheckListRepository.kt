/*
 * Keeps a local checklist database in step with a remote API. Create, update and delete requests
 * go out through the shared mNetworkManager, and each local change is written only after the
 * server reports success. Every database write runs on an RxJava io thread and reports back on the
 * main thread. There, a saved checklist whose isReminder is true also schedules a notification
 * through WorkManagerSetNotification. getRepository must run before any network method, because it
 * is what creates mNetworkManager; until then the safe calls skip the request and no callback ever
 * fires.
 */
package com.bravalia.qualetec.network.repository

import android.app.Application
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.CheckListWithItems
import com.bravalia.qualetec.database.entities.EntityCheckList
import com.bravalia.qualetec.database.entities.EntityCheckListItem
import com.bravalia.qualetec.network.model.checklist.CheckList
import com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest
import com.bravalia.qualetec.network.response.checklist.CreateCheckListResponse
import com.bravalia.qualetec.network.response.checklist.GetCheckListResponse
import com.bravalia.qualetec.network.workmanager.NotificationData
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Process-wide holder for the single repository instance; it is null until getRepository first
 * runs and is never cleared here.
 */
var checkListDataManager: CheckListRepository? = null

class CheckListRepository {

    var TAG: String = "CheckListRepository"

    /**
     * Maps a server CheckList to database entities. checklistDate and reminderDate are parsed as
     * dd-MM-yyyy day strings, while reminderTime goes through Utils.getDateAPI. The method returns
     * as soon as the asynchronous insert is started, not when it finishes.
     */
    fun convertToEntity(checkList: CheckList) {
        val entityCheckList = EntityCheckList(
            checkList.date,
            checkList.isReminder,
            checkList.description,
            checkList._id,
            Utils.getDateByString(checkList.checklistDate, "dd-MM-yyyy"),
            Utils.getDateAPI(checkList.reminderTime),
            checkList.title,
            Utils.getDateByString(checkList.reminderDate, "dd-MM-yyyy"),
            checkList.userId
        )

        // Each item entity takes the parent checklist's _id as its link, so items and checklist
        // are stored as one group.
        val list = ArrayList<EntityCheckListItem>()

        val items = checkList.items
        // A null or empty item list stores the checklist with no items; null entries inside the
        // list are dropped by filterNotNull.
        if (!items.isNullOrEmpty()) {
            for (item in items.filterNotNull()) {
                list.add(
                    EntityCheckListItem(
                        item.date,
                        checkList._id,
                        item._id,
                        item.title,
                        item.isChecked
                    )
                )
            }
        }

        insertRecordToDB(entityCheckList, list)
    }

    fun createCheckList(
        responseListenerCreate: ResponseListner<CreateCheckListResponse>,
        request: CreateCheckListRequest
    ) {
        // Wraps the caller's listener so the server response can be saved locally before the
        // caller hears of it.
        mNetworkManager?.createCheckList(object : ResponseListner<CreateCheckListResponse>() {

            override fun onFailure(ex: Throwable) {
                responseListenerCreate.onFailure(ex)
                // The failure is passed to the caller first and only then logged; nothing is
                // written to the database on this path.
                LogUtil.debug(TAG, "error${ex?.localizedMessage}")
            }

            override fun onSuccess(baseResponse: CreateCheckListResponse) {
                if (baseResponse is CreateCheckListResponse) {
                    // The local insert is only started here and runs on the io thread, so the
                    // caller's onSuccess can run before the row exists. A response with null data
                    // is still reported as success, with nothing stored.
                    baseResponse.data?.let { convertToEntity(it) }
                    responseListenerCreate.onSuccess(baseResponse)
                } else {
                    responseListenerCreate.onFailure(Throwable(baseResponse?.error))
                }
            }
        }, request)
    }

    fun getCheckList(responseListener: ResponseListner<GetCheckListResponse>) {
        // Passes the listener straight through; fetched checklists are not written to the database
        // by this method.
        mNetworkManager?.getCheckList(responseListener)
    }

    fun updateCheckList(
        checkListItem: CheckListWithItems,
        id: String,
        responseListenerCreate: ResponseListner<BaseResponse>,
        request: CreateCheckListRequest
    ) {
        // Logs the whole outgoing request at debug level before sending.
        LogUtil.debug(TAG, request.toString())
        // The id picks the server record, while checkListItem is the local copy that updateEntity
        // changes in place once the server accepts the request.
        mNetworkManager?.updateCheckList(object : ResponseListner<BaseResponse>() {

            override fun onSuccess(baseResponse: BaseResponse) {
                if (baseResponse is BaseResponse) {
                    updateEntity(request, checkListItem)
                    responseListenerCreate.onSuccess(baseResponse)
                } else {
                    responseListenerCreate.onFailure(Throwable(baseResponse?.error))
                }
            }

            override fun onFailure(ex: Throwable) {
                responseListenerCreate.onFailure(ex)
                LogUtil.debug(TAG, "error${ex?.localizedMessage}")
            }
        }, request, id)
    }

    fun delete(id: String, responseListenerCreate: ResponseListner<BaseResponse>) {
        // The local row is removed only after the server confirms the delete; if the server call
        // fails, the local data stays as it was.
        mNetworkManager?.deleteCheckList(object : ResponseListner<BaseResponse>() {

            override fun onSuccess(baseResponse: BaseResponse) {
                if (baseResponse is BaseResponse) {
                    deleteEntity(id)
                    responseListenerCreate.onSuccess(baseResponse)
                } else {
                    responseListenerCreate.onFailure(Throwable(baseResponse?.error))
                }
            }

            override fun onFailure(ex: Throwable) {
                responseListenerCreate.onFailure(ex)
                LogUtil.debug(TAG, "error${ex?.localizedMessage}")
            }
        }, id)
    }

    /**
     * Copies the request fields onto the checklist held in item and changes it in place. It then
     * starts two separate io-thread writes, one for the checklist and one for its items. Nothing
     * here fixes which of the two finishes first.
     */
    fun updateEntity(request: CreateCheckListRequest, item: CheckListWithItems) {
        val checkList = item.checkList
        checkList.title = request.title
        checkList.description = request.description
        checkList.checklistDate = Utils.getDateByString(request.checklistDate, "dd-MM-yyyy")
        checkList.isReminder = request.isReminder
        val reminderTime: Date?
        if (checkList.isReminder == true) {
            // The date comes from the request's day string, the time from its ISO timestamp, as
            // the create path stores them (convertToEntity).
            checkList.reminderDate = Utils.getDateByString(request.reminderDate, "dd-MM-yyyy")
            reminderTime = Utils.getDateByString(request.reminderTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        } else {
            // Turning the reminder off clears both the reminder time and the reminder date, so the
            // row does not keep a stale reminder.
            reminderTime = null
            checkList.reminderDate = null
        }
        checkList.reminderTime = reminderTime
        updateToDB(checkList)
        updateItemToDB(item.items)
    }

    /**
     * Runs deleteById on the io thread and emits true whenever it does not throw. An error is only
     * logged, because the caller has already been told the delete succeeded.
     */
    private fun deleteEntity(id: String): Disposable {
        return Single.create(SingleOnSubscribe<Boolean> { emitter ->
            CalendarApplication.getDatabase().checkListDao().deleteById(id)
            emitter.onSuccess(true)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.debug(TAG, "check list update  $it")
            }, { throwable -> LogUtil.error(TAG, throwable.message) })
    }

    /**
     * Emits the DAO's update result, which the success handler logs. The notification is built
     * from the same entity that was just written, on the main thread, and only when isReminder is
     * true.
     */
    private fun updateToDB(entity: EntityCheckList): Disposable {
        return Single.create(SingleOnSubscribe<Int> { emitter ->
            emitter.onSuccess(CalendarApplication.getDatabase().checkListDao().update(entity))
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.debug(TAG, "check list update  $it")
                if (entity.isReminder == true) {
                    WorkManagerSetNotification.startManager(
                        CalendarApplication.getContext() as Application,
                        NotificationData.ModelMapper.from(entity)
                    )
                }
            }, { throwable -> LogUtil.error(TAG, throwable.message) })
    }

    // Applies each item's pending operation: 0 inserts, 1 updates, 2 deletes
    private fun updateItemToDB(entityItem: List<EntityCheckListItem>): Disposable {
        // Any operation value other than 0, 1 or 2 is skipped. If one DAO call throws, the loop
        // stops and the error is logged, while items handled before it stay written. The emitted 1
        // is a constant, not a count of rows.
        return Single.create(SingleOnSubscribe<Int> { emitter ->
            for (item in entityItem) {
                when (item.operation) {
                    0 -> CalendarApplication.getDatabase().checkListItemDao().insert(item)
                    1 -> CalendarApplication.getDatabase().checkListItemDao().update(item)
                    2 -> CalendarApplication.getDatabase().checkListItemDao().delete(item)
                }
            }
            emitter.onSuccess(1)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.debug(TAG, "check list item update  $it")
            }, { throwable -> LogUtil.error(TAG, throwable.message) })
    }

    /**
     * Item rows are written before the parent checklist row. insertAll is skipped for an empty
     * list, so a checklist with no items still gets inserted.
     */
    private fun insertRecordToDB(
        entity: EntityCheckList,
        items: ArrayList<EntityCheckListItem>
    ): Disposable {
        return Single.create(SingleOnSubscribe<Long> { emitter ->
            if (!items.isNullOrEmpty()) {
                CalendarApplication.getDatabase().checkListItemDao().insertAll(items)
            }
            // The value returned by the checklist insert is emitted and logged as the inserted id.
            emitter.onSuccess(CalendarApplication.getDatabase().checkListDao().insert(entity))
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reminder scheduling happens only after both inserts have succeeded. It uses the
                // entity built in convertToEntity, including its parsed reminder date and time.
                LogUtil.debug(TAG, "checklist inserted id $it")
                if (entity.isReminder == true) {
                    WorkManagerSetNotification.startManager(
                        CalendarApplication.getContext() as Application,
                        NotificationData.ModelMapper.from(entity)
                    )
                }
            }, { throwable -> LogUtil.error(TAG, throwable.message) })
    }

    companion object {
        // Lazily creates the shared network manager and repository instance
        fun getRepository(): CheckListRepository? {
            // Creates the network manager only on the first call, from NetworkModule's service,
            // and reuses it afterwards.
            if (mNetworkManager == null) {
                mNetworkManager = NetworkManager(NetworkModule.providesNetworkService())
            }
            // After this point the return value is always non-null, despite the nullable type,
            // because checkListDataManager is never reset here.
            if (checkListDataManager == null) {
                checkListDataManager = CheckListRepository()
            }
            return checkListDataManager
        }
    }
}
