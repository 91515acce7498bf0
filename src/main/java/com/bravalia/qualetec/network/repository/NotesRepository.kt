/*
 * Keeps notes in step between the server and the local database. Create, update and delete
 * requests go through the shared mNetworkManager, and a wrapped listener writes the server's
 * answer into the notes DAO before passing success on to the caller. Fetching all notes only
 * forwards the network result. Local inserts, updates and deletes each run as a Single on
 * Schedulers.single(), so they run one after another in call order. Their results arrive on the
 * main thread, where a reminder notification is scheduled for notes whose isReminder is true.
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
import com.bravalia.qualetec.database.dao.NotesDao
import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.network.model.notes.Notes
import com.bravalia.qualetec.network.response.notes.CreateNotesRequest
import com.bravalia.qualetec.network.response.notes.CreateNotesResponse
import com.bravalia.qualetec.network.response.notes.GetNotesResponse
import com.bravalia.qualetec.network.workmanager.NotificationData
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

// Shared instance handed out by getRepository()
var notesDataManager: NotesRepository? = null

class NotesRepository {

    var TAG = "NotesRepository"

    companion object {
        /**
         * First call creates mNetworkManager if it is still null and the notesDataManager
         * instance; every later call returns that same instance.
         */
        fun getRepository(): NotesRepository? {
            if (mNetworkManager == null) {
                mNetworkManager = NetworkManager(NetworkModule.providesNetworkService())
            }

            if (notesDataManager == null)
                notesDataManager = NotesRepository()

            return notesDataManager
        }
    }

    /**
     * No local caching happens on this path; the caller's listener receives the server response
     * directly.
     */
    fun getAllNotes(responseListener: ResponseListner<GetNotesResponse>) {
        mNetworkManager?.getNotes(responseListener)

    }

    fun createNotes(
        responseListenerCreate: ResponseListner<CreateNotesResponse>,
        request: CreateNotesRequest
    ) {
        // The stored entity is built from response.data, so it holds the server-assigned _id
        // rather than anything from the request.
        mNetworkManager?.createNotes(object :
            ResponseListner<CreateNotesResponse>() {
            override fun onSuccess(response: CreateNotesResponse) {
                if (response is CreateNotesResponse) {
                    // create entity
                    convertToEntity(response.data)

                    // convertToEntity only queued the insert, so the caller hears of success
                    // before the note is written locally.
                    responseListenerCreate.onSuccess(response)
                } else
                    responseListenerCreate.onFailure(Throwable(response?.error))
            }

            // A failed request leaves the local database untouched; the caller is told first, then
            // the error is logged.
            override fun onFailure(e: Throwable) {
                responseListenerCreate.onFailure(e)
                LogUtil.debug(TAG, "error" + e?.localizedMessage)
            }

        }, request)
    }

    fun updateNotes(rowId : Int,id: String,
        responseListenerCreate: ResponseListner<CreateNotesResponse>,
        request: CreateNotesRequest
    ) {
        // id goes to the server together with the request, while rowId is kept for the local
        // update that follows a successful response.
        mNetworkManager?.updateNotes(object :
            ResponseListner<CreateNotesResponse>() {
            override fun onSuccess(response: CreateNotesResponse) {
                if (response is CreateNotesResponse) {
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

    fun deleteNotes(
        id: String,
        responseListenerCreate: ResponseListner<BaseResponse>

    ) {
        mNetworkManager?.deleteNotes(object :
            ResponseListner<BaseResponse>() {
            // The local note is deleted by its server id, and only after the server reports
            // success, so a failed delete leaves the local copy in place.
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
     * A null notes value is skipped, so nothing is stored locally for it.
     */
    fun convertToEntity(notes: Notes?) {
        if (notes == null) return
        insertRecordToDB(
            EntityNotes(
                date = notes!!.date,
                isReminder = notes.isReminder,
                notesDate = DateConverters.parseDate(notes.notesDate),
                description = notes.description,
                id = notes._id,
                reminderTime = Utils.getDateAPI(notes.reminderTime),
                title = notes.title,
                reminderDate = DateConverters.parseDate(notes.reminderDate),
                userId = notes.userId
            )
        )
    }

    fun updateEntity(notes: Notes?, rowId: Int) {
        if (notes == null) return
        val notesData = EntityNotes(
            date = notes!!.date,
            isReminder = notes.isReminder,
            notesDate = DateConverters.parseDate(notes.notesDate),
            description = notes.description,
            id = notes._id,
            reminderTime = Utils.getDateAPI(notes.reminderTime),
            title = notes.title,
            reminderDate = DateConverters.parseDate(notes.reminderDate),
            userId = notes.userId
        )
        // Server data lacks the local rowId, so it is set from the caller's value before the
        // entity goes to the DAO update.
        notesData.rowId = rowId
        updateToDB(notesData)
    }

    /**
     * The DAO lookup and insert run inside Single.create, so any exception there, such as the cast
     * to NotesDao failing, is delivered to the error consumer and logged.
     */
    private fun insertRecordToDB(entity: EntityNotes): Disposable {

        val notesInsert: Single<Long> = Single.create { emitter: SingleEmitter<Long> ->
            val notesDao = CalendarApplication.getDatabase().notesDao() as NotesDao
            emitter.onSuccess(notesDao.insertNote(entity))
        }

        return notesInsert
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread with the id the DAO returned, for example "notes
                // inserted id 5".
                LogUtil.debug(TAG, "notes inserted id $it")
                //call notification

                if (entity.isReminder == true)
                    WorkManagerSetNotification.startManager(
                        CalendarApplication.getAppContext() as Application,
                        NotificationData.ModelMapper.from(entity)
                    )
            }, {
                LogUtil.error(TAG, it.message)  // error
            })
    }

    private fun updateToDB(entity: EntityNotes): Disposable {

        val notesInsert: Single<Int> = Single.create { emitter: SingleEmitter<Int> ->
            val noteDao = CalendarApplication.getDatabase().notesDao() as NotesDao
            emitter.onSuccess(noteDao.updateNote(entity))
        }
        return notesInsert
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Logs the Int returned by updateNote, then checks the same reminder flag as
                // insertRecordToDB before scheduling a notification.
                LogUtil.debug(TAG, "notes update  $it") // success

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
     * Removes the note by server id. The Single emits true once deleteById returns, so success
     * always logs "notes update  true", and a DAO exception is logged as an error.
     */
    private fun deleteEntity(id: String): Disposable {

        return Single.create { emitter: SingleEmitter<Boolean> ->
            val noteDao = CalendarApplication.getDatabase().notesDao() as NotesDao
            noteDao.deleteById(id)
            emitter.onSuccess(true)
        }
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.debug(TAG, "notes update  $it") // success
            }, {
                LogUtil.error(TAG, it.message)
            })

    }
}
