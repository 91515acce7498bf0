/*
 * Sends event create, update, delete, list and file-upload calls through the shared network
 * manager, and mirrors each confirmed create, update or delete into the local database from
 * CalendarApplication. Dates and times arrive as strings and are parsed into Date fields before
 * storage. Each database write runs inside a Single on the io scheduler and logs on the main
 * thread. Every stored event also gets one reference row per calendar day it spans, and a reminder
 * notification is scheduled after each local update and after an insert whose isReminder is true.
 * getRepository creates mNetworkManager; while it is null, every network call here is skipped by
 * the safe call.
 */
package com.bravalia.qualetec.network.repository

import android.app.Application
import android.content.Context
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.DateUtils
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.converters.TypeConverters as DateConverters
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.EntityEventRef
import com.bravalia.qualetec.network.response.events.CreateEventResponse
import com.bravalia.qualetec.network.response.events.CreateEventsRequest
import com.bravalia.qualetec.network.response.events.GetEventsResponse
import com.bravalia.qualetec.network.response.events.UploadFileResponse
import com.bravalia.qualetec.network.workmanager.NotificationData
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification
import com.bravalia.qualetec.ui.events.MediaFile
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MultipartBody
import java.util.Calendar

/**
 * Shared instance; getRepository fills it on first use and returns it afterwards.
 */
var eventsDataManager: EventsRepository? = null

class EventsRepository {
    var TAG: String? = "EventsRepository"
    /**
     * Notifies the caller right after starting the local insert, so the caller may hear of success
     * before the row is stored.
     */
    fun createEvent(responseListenerCreate: ResponseListner<CreateEventResponse>, request: CreateEventsRequest) {

        mNetworkManager?.createEvents(object : ResponseListner<CreateEventResponse>() {
            override fun onSuccess(response: CreateEventResponse) {
                if (response is CreateEventResponse) {
                    // Only a response carrying event data is stored; updateDates fills the Date
                    // fields in place, and those fields drive the day references and the
                    // notification.
                    response.data?.let { insertRecordToDB(updateDates(it)) }
                    responseListenerCreate.onSuccess(response)
                } else {
                    responseListenerCreate.onFailure(Throwable(response?.error))
                }
            }

            override fun onFailure(e: Throwable) {
                responseListenerCreate.onFailure(e)
                LogUtil.debug(TAG, "error" + e?.localizedMessage)
            }
        }, request)
    }

    /**
     * The local event and its day references are removed only after the server reports success; on
     * failure local data is left as it was.
     */
    fun deleteEvent(id: String, responseListenerCreate: ResponseListner<BaseResponse>) {

        mNetworkManager?.deleteEvent(object : ResponseListner<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                if (response is BaseResponse) {
                    deleteEntity(id)
                    responseListenerCreate.onSuccess(response)
                } else {
                    responseListenerCreate.onFailure(Throwable(response?.error))
                }
            }

            override fun onFailure(e: Throwable) {
                responseListenerCreate.onFailure(e)
                LogUtil.debug(TAG, "error" + e?.localizedMessage)
            }
        }, id)
    }

    /**
     * Passes the listener straight through; the results are not written to the local database
     * here.
     */
    fun getEvents(responseListener: ResponseListner<GetEventsResponse>) {

        mNetworkManager?.getEvents(responseListener)
    }

    /**
     * The given entity is overwritten from the request only after the server accepts the update,
     * so a failed call leaves local data unchanged.
     */
    fun updateEvent(event:EntityEvent,
        id: String,
        responseListenerCreate: ResponseListner<BaseResponse>,
        request: CreateEventsRequest
    ) {

        mNetworkManager?.updateEvent(object : ResponseListner<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                if (response is BaseResponse) {
                    updateEntity(request, event)
                    responseListenerCreate.onSuccess(response) } else {
                    responseListenerCreate.onFailure(
                        Throwable(
                            response?.error
                        )
                    ) } }

            override fun onFailure(e: Throwable) {
                responseListenerCreate.onFailure(e)
                LogUtil.debug(TAG, "error" + e?.localizedMessage)
            } }, request, id
        )
    }


    /**
     * Parses dates with TypeConverters.parseDate and times with Utils.getDateAPI, then returns the
     * same object so the call can be nested in insertRecordToDB.
     */
    private fun updateDates(event: EntityEvent): EntityEvent {
        event.fromDateDB = DateConverters.parseDate(event.fromDate)
        event.toDateDB = DateConverters.parseDate(event.toDate)
        event.reminderDateDB = DateConverters.parseDate(event.reminderDate)
        event.reminderTimeDB = Utils.getDateAPI(event.reminderTime)
        event.fromTimeDB = Utils.getDateAPI(event.fromTime)
        event.toTimeDB = Utils.getDateAPI(event.toTime)
        return event
    }


    /**
     * Deletes the event row and every reference row with the same id on the io thread; the
     * returned Disposable is not kept by deleteEvent.
     */
    private fun deleteEntity(
        id: String
    ): Disposable {
        val observable = Single.create { emitter: SingleEmitter<Boolean> ->
            val dao = CalendarApplication.getDatabase().eventDao()
            dao.deleteById(id)
            val refDao = CalendarApplication.getDatabase().eventRefDao()
            refDao.deleteById(id)
            emitter.onSuccess(true)
        }
        val subscription = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success: Boolean? ->
                    LogUtil.debug(TAG, "event delete  $success")
                },
                { throwable: Throwable ->
                    LogUtil.error(TAG, throwable.message)
                })
        return subscription
    }



    /**
     * Removing the old day references before recomputing them keeps days that fall outside a
     * shortened date range from being left behind.
     */
    private fun updateToDB(entity: EntityEvent):Disposable {

        val obs = Single.create<Int> { emitter ->
            val list: ArrayList<EntityEvent> = ArrayList<EntityEvent>()
            list.add(entity)
            val id = entity.id
            if (id != null) {
                CalendarApplication.getDatabase().eventRefDao().deleteById(id)
            }
            updateEventRef(list)
            val dao = CalendarApplication.getDatabase().eventDao()
            // Emits the count returned by update, which is logged on success.
            val size = dao.update(entity)

            emitter.onSuccess(size)
        }

        return obs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { integer ->
                    LogUtil.debug(TAG, "event update  $integer")
                    // Runs whatever isReminder holds, unlike insertRecordToDB, which schedules
                    // only when isReminder is true.
                    WorkManagerSetNotification.startManager(CalendarApplication.getInstance() as Application, NotificationData.ModelMapper.from(entity))
                },
                { t ->
                    LogUtil.error(TAG, t.message)
                })
    }

    /**
     * Inserts the row, then its day references, and emits the id returned by insert; a null or
     * false isReminder schedules nothing.
     */
    private fun insertRecordToDB(entity: EntityEvent) :Disposable{

        val obs = Single.create<Long> { emitter ->
            val dao = CalendarApplication.getDatabase().eventDao()
            val id = dao.insert(entity)
            val list: ArrayList<EntityEvent> = ArrayList<EntityEvent>()
            list.add(entity)
            updateEventRef(list)
            emitter.onSuccess(id)
        }

        return obs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { integer ->
                    LogUtil.debug(TAG, "notes inserted id $integer")
                    if (entity.isReminder == true) {
                        WorkManagerSetNotification.startManager(
                            CalendarApplication.getInstance() as Application,
                            NotificationData.ModelMapper.from(entity)
                        ) }
                },
                { t ->
                    LogUtil.error(TAG, t.message)
                })
    }


    // Stores one reference per day from each event's start date to its end date
    fun updateEventRef(list: List<EntityEvent>?) {
        // A null or empty list returns without touching the database.
        if (list != null && list.isNotEmpty()) {
            val refList = java.util.ArrayList<EntityEventRef>()
            // The two calendars are reused for every item; each item sets both times again before
            // use.
            val startCal = Calendar.getInstance()
            val endCal = Calendar.getInstance()
            for (item in list) {
                // An exception in one item is logged and the loop moves on; any rows already added
                // for that item stay in refList.
                try {
                    val startDate = item.fromDateDB
                    val endDate = item.toDateDB
                    // An event missing either Date field gets no reference rows.
                    if (startDate != null && endDate != null) {
                        startCal.time = startDate
                        endCal.time = endDate
                        // Both ends are reset the same way so the loop compares whole days, not
                        // times of day.
                        DateUtils.getResetToStartTime(startCal)
                        DateUtils.getResetToStartTime(endCal)
                        // The do-while always writes at least one row, even when the end comes
                        // before the start; a range from day 10 to day 12 writes rows for days 10,
                        // 11 and 12.
                        do {
                            val eventRef = EntityEventRef()
                            eventRef.displayDate = startCal.time
                            eventRef.id = item.id
                            refList.add(eventRef)
                            startCal.add(Calendar.DAY_OF_YEAR, 1)
                        } while (startCal.timeInMillis <= endCal.timeInMillis)
                    }
                } catch (e: Exception) {
                    LogUtil.debug("updateEventRef", e.message)
                }
            }
            // One batch insert on the calling thread; both callers here invoke it inside Singles
            // subscribed on the io scheduler.
            CalendarApplication.getDatabase().eventRefDao().insert(refList)
        }
    }

    /**
     * Copies the request into the entity, parsing date fields with "dd-MM-yyyy" and time fields
     * with the pattern ending in a literal 'Z', then starts the asynchronous database update.
     */
    fun updateEntity(request: CreateEventsRequest,entity:EntityEvent){

        entity.title = request.title
        entity.description = request.description
        entity.fromDateDB = Utils.getDateByString(request.fromDate,"dd-MM-yyyy")
        entity.toDateDB = Utils.getDateByString(request.toDate,"dd-MM-yyyy")
        entity.fromTimeDB = Utils.getDateByString(request.fromTime,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        entity.toTimeDB = Utils.getDateByString(request.toTime,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        entity.fromDate = request.fromDate
        entity.toDate = request.toDate
        entity.fromTime = request.fromTime
        entity.toTime = request.toTime
        entity.isReminder = request.isReminder
        entity.location = request.location
        entity.isAllDay = request.isAllDay
        // When isReminder is not true, all four reminder fields are cleared so no old reminder
        // stays stored.
        if(entity.isReminder ==true){
        entity.reminderDateDB = Utils.getDateByString(request.reminderDate,"dd-MM-yyyy")
        entity.reminderTimeDB = Utils.getDateByString(request.reminderTime,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        entity.reminderTime = request.reminderTime
        entity.reminderDate = request.reminderDate}
        else
        {
            entity.reminderDateDB = null
            entity.reminderTimeDB = null
            entity.reminderDate = null
            entity.reminderTime = null
        }
        updateToDB(entity)

    }

    /**
     * Builds one multipart part per file and sends all of them in a single upload call.
     */
    fun uploadFiles(
        context: Context,
        files: ArrayList<MediaFile>,
        responseListener: ResponseListner<UploadFileResponse>
    ) {
        val partList:ArrayList<MultipartBody.Part> = ArrayList()
        var filePart: MultipartBody.Part?
        for (item in files){
            filePart = mNetworkManager?.prepareFilePart(context,item)
            // Files for which prepareFilePart gives null are left out, and the rest are still
            // uploaded.
            filePart?.let {
                partList.add(it)
            }
        }

        mNetworkManager?.uploadFile(responseListener,partList)

    }

    companion object{

        /**
         * Creates the network manager and the repository only when each is still null, so later
         * calls return the same instance.
         */
        fun getRepository(): EventsRepository? {
                if (mNetworkManager == null) {
                    mNetworkManager =
                        NetworkManager(NetworkModule.providesNetworkService())
                }
                if (eventsDataManager == null) eventsDataManager = EventsRepository()
                return eventsDataManager
            }
    }
}
