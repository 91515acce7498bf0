/*
 * Keeps holidays in step between the server and the local database. Create, update and delete
 * calls go through the shared mNetworkManager, and only when the server answers with success does
 * the repository copy the change into the holiday DAO and then report success to the caller. Reads
 * through getAllHoliday go straight to the network and write nothing locally. Each local write
 * runs as an RxJava Single on Schedulers.single(), one shared thread, so writes run one at a time
 * in the order they were started. Results come back on the main thread, where reminder
 * notifications are scheduled through WorkManagerSetNotification.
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
import com.bravalia.qualetec.converters.TypeConverters as DateConverters
import com.bravalia.qualetec.database.dao.HolidayDaoImpl2
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.network.model.holiday.Holiday
import com.bravalia.qualetec.network.response.holiday.CreateHolidayRequest
import com.bravalia.qualetec.network.response.holiday.CreateHolidayResponse
import com.bravalia.qualetec.network.response.holiday.GetHolidayResponse
import com.bravalia.qualetec.network.workmanager.NotificationData
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

// Shared instance handed out by getRepository()
var holidayDataManager: HolidayRepository? = null

class HolidayRepository {

    var TAG = "HolidayRepository"

    companion object {
        /**
         * Lazily builds the shared mNetworkManager and the holidayDataManager instance on the
         * first call; later calls find both set and reuse them, so every caller gets the same
         * repository and network manager.
         */
        fun getRepository(): HolidayRepository? {
            if (mNetworkManager == null) {
                mNetworkManager = NetworkManager(NetworkModule.providesNetworkService())
            }

            if (holidayDataManager == null)
                holidayDataManager = HolidayRepository()

            return holidayDataManager
        }
    }

    /**
     * The listener is passed through unchanged, so fetched holidays reach the caller without being
     * stored in the local database.
     */
    fun getAllHoliday(responseListener: ResponseListner<GetHolidayResponse>) {
        mNetworkManager?.getHoliday(responseListener)

    }

    fun createHoliday(
        responseListenerCreate: ResponseListner<CreateHolidayResponse>,
        request: CreateHolidayRequest
    ) {
        // Wraps the caller's listener so that the holiday returned by the server, not the request,
        // is what gets stored locally, with its id taken from the server's _id.
        mNetworkManager?.createHoliday(object :
            ResponseListner<CreateHolidayResponse>() {
            override fun onSuccess(response: CreateHolidayResponse) {
                if (response is CreateHolidayResponse) {
                    // create entity
                    convertToEntity(response.data)

                    // The local insert has only been queued on the background scheduler at this
                    // point, so the caller's onSuccess can run before the row is actually written.
                    responseListenerCreate.onSuccess(response)
                } else
                    responseListenerCreate.onFailure(Throwable(response?.error))
            }

            // On a network failure no local write is started; the error reaches the caller first
            // and is logged afterwards.
            override fun onFailure(e: Throwable) {
                responseListenerCreate.onFailure(e)
                LogUtil.debug(TAG, "error" + e?.localizedMessage)
            }

        }, request)
    }

    fun updateHoliday(rowId : Int,id: String,
        responseListenerCreate: ResponseListner<CreateHolidayResponse>,
        request: CreateHolidayRequest
    ) {
        // rowId selects the local row to overwrite, while id is handed to the network call along
        // with the request.
        mNetworkManager?.updateHoliday(object :
            ResponseListner<CreateHolidayResponse>() {
            override fun onSuccess(response: CreateHolidayResponse) {
                if (response is CreateHolidayResponse) {
                    // update entity
                    updateEntity(response.data,rowId)

                    responseListenerCreate.onSuccess(response)
                } else
                    responseListenerCreate.onFailure(Throwable(response?.error))
            }

            override fun onFailure(e: Throwable) {
                responseListenerCreate.onFailure(e)
                LogUtil.debug(TAG, "error" + e?.localizedMessage)
            }

        }, request,id)
    }

    fun deleteHoliday(
        id: String,
        responseListenerCreate: ResponseListner<BaseResponse>

    ) {
        mNetworkManager?.deleteHoliday(object :
            ResponseListner<BaseResponse>() {
            // The local row is removed only after the server confirms the delete, matched by the
            // same server id sent in the request; if the call fails, the local copy stays.
            override fun onSuccess(response: BaseResponse) {
                if (response is BaseResponse) {
                    // delete from db

                    deleteEntity(id)
                    responseListenerCreate.onSuccess(response)
                } else
                    responseListenerCreate.onFailure(Throwable(response?.error))
            }

            override fun onFailure(e: Throwable) {
                responseListenerCreate.onFailure(e)
                LogUtil.debug(TAG, "error" + e?.localizedMessage)
            }

        }, id)
    }

    /**
     * A null holiday stores nothing, so the caller's onSuccess is still reached.
     */
    fun convertToEntity(holiday: Holiday?) {
        if (holiday == null) return
        insertRecordToDB(
            EntityHoliday(
                date = holiday!!.date,
                isReminder = holiday.isReminder,
                holidayDate = DateConverters.parseDate(holiday.holidayDate),
                description = holiday.description,
                id = holiday._id,
                reminderTime = Utils.getDateAPI(holiday.reminderTime),
                title = holiday.title,
                reminderDate = DateConverters.parseDate(holiday.reminderDate),
                userId = holiday.userId
            )
        )
    }

    fun updateEntity(holiday: Holiday?, rowId: Int) {
        if (holiday == null) return
        val holidayData = EntityHoliday(
            date = holiday!!.date,
            isReminder = holiday.isReminder,
            holidayDate = DateConverters.parseDate(holiday.holidayDate),
            description = holiday.description,
            id = holiday._id,
            reminderTime = Utils.getDateAPI(holiday.reminderTime),
            title = holiday.title,
            reminderDate = DateConverters.parseDate(holiday.reminderDate),
            userId = holiday.userId
        )
        // The entity built from server data has no local rowId, so the caller's value is copied
        // onto it before updateToDB passes it to the DAO.
        holidayData.rowId = rowId
        updateToDB(holidayData)
    }

    /**
     * Single.create routes anything thrown in its block to the error consumer, including a failed
     * cast of the DAO to HolidayDaoImpl2, so a failed insert is logged rather than thrown to the
     * caller.
     */
    private fun insertRecordToDB(entity: EntityHoliday): Disposable {

        val holidayInsert: Single<Long> = Single.create { emitter: SingleEmitter<Long> ->
            val holidayDao = CalendarApplication.getDatabase().holidayDao() as HolidayDaoImpl2
            emitter.onSuccess(holidayDao.insertHoliday(entity))
        }

        return holidayInsert
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread after a successful insert. A notification is scheduled
                // for every inserted holiday whatever its isReminder value, unlike updateToDB,
                // which checks the flag. A DAO result of 12, for example, logs "holiday inserted
                // id 12".
                LogUtil.debug(TAG, "holiday inserted id $it")
                //call notification
                WorkManagerSetNotification.startManager(
                    CalendarApplication.getAppContext() as Application,
                    NotificationData.ModelMapper.from(entity)
                )
            }, {
                LogUtil.error(TAG, it.message)  // error
            })
    }

    private fun updateToDB(entity: EntityHoliday): Disposable {

        val holidayInsert: Single<Int> = Single.create { emitter: SingleEmitter<Int> ->
            val holidayDao = CalendarApplication.getDatabase().holidayDao() as HolidayDaoImpl2
            emitter.onSuccess(holidayDao.updateHoliday(entity))
        }
        return holidayInsert
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.debug(TAG, "holiday update  $it") // success

                // The == true comparison means only a true flag schedules a notification; any
                // other value skips it.
                if (entity.isReminder == true)
                    WorkManagerSetNotification.startManager(
                        CalendarApplication.getAppContext() as Application,
                        NotificationData.ModelMapper.from(entity)
                    )
            }, {
                LogUtil.error(TAG, it.message)
            })
    }

    /**
     * Deletes by server id rather than rowId. The Single emits true once deleteById returns, so
     * success always logs "holiday delete  true", and a DAO exception goes to the error log
     * instead.
     */
    private fun deleteEntity(id: String): Disposable {

        return Single.create { emitter: SingleEmitter<Boolean> ->
            val holidayDao = CalendarApplication.getDatabase().holidayDao() as HolidayDaoImpl2
            holidayDao.deleteById(id)
            emitter.onSuccess(true)
        }
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.debug(TAG, "holiday delete  $it") // success
            }, {
                LogUtil.error(TAG, it.message)
            })

    }
}
