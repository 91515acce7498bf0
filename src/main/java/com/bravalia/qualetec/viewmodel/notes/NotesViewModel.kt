/*
 * Backs a notes form whose LiveData fields hold the title, description, notes date and reminder
 * inputs; saveNotes turns them into a CreateNotesRequest sent through NotesRepository. A null
 * entity means create, a non-null one means update by rowId and id, and deleteNotes removes by id.
 * All callbacks clear loading and put server or exception text in message, firing successEvent
 * when a response is accepted. loadNotes fills the fields and the caller's calendars from a stored
 * EntityNotes, and resetForAdd and resetForEdit post their signal and switch the reminder flag on.
 */
package com.bravalia.qualetec.viewmodel.notes

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.network.repository.NotesRepository
import com.bravalia.qualetec.network.response.notes.CreateNotesRequest
import com.bravalia.qualetec.network.response.notes.CreateNotesResponse
import com.bravalia.qualetec.viewmodel.BaseViewModel
import java.util.Calendar

class NotesViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts at false so the !! read in saveNotes has a value before any input arrives.
     */
    @JvmField val reminderEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val title = MutableLiveData<String>()
    @JvmField val description = MutableLiveData<String>()
    @JvmField val notesDate = MutableLiveData<String>()
    @JvmField val reminderDate = MutableLiveData<String>()
    @JvmField val reminderTime = MutableLiveData<String>()
    /**
     * LiveData<Void> signals are only ever set to null, so observers react to the change itself,
     * not to a payload.
     */
    @JvmField val addEvent = MutableLiveData<Void>()
    @JvmField val editEvent = MutableLiveData<Void>()

    @JvmField val reminderDateLabel = MutableLiveData<String>()
    @JvmField val reminderTimeLabel = MutableLiveData<String>()
    @JvmField val notesLabel = MutableLiveData<String>()
    @JvmField val dateLabel = MutableLiveData<String>()
    @JvmField val successEvent = MutableLiveData<Void>()



    /**
     * Creates when notes is null and updates otherwise; fullDate is the already combined reminder
     * timestamp string and is sent only while the reminder is on.
     */
    fun saveNotes(
        fullDate: String,
        notes: EntityNotes?
    ) {
        val createNotesRequest = CreateNotesRequest()
        createNotesRequest.notesDate = notesDate.getValue()
        createNotesRequest.title = title.getValue()
        createNotesRequest.description = description.getValue()
        createNotesRequest.isReminder = reminderEnabled.value
        // Both reminder fields go into the request only while the reminder is on; otherwise they
        // keep CreateNotesRequest's starting values.
        if (reminderEnabled.value!!) {
            createNotesRequest.reminderDate = reminderDate.getValue()
            createNotesRequest.reminderTime = fullDate
        }

        if (notes == null) {
            loading.value = true
            // The ?. skips the call if getRepository() yields null.
            NotesRepository.getRepository()?.createNotes(object : ResponseListner<CreateNotesResponse>() {
                override fun onSuccess(data: CreateNotesResponse) {
                    // Success needs a CreateNotesResponse with non-null data; a body without data
                    // reports its error text instead.
                    val response = data as CreateNotesResponse?
                    if (response is CreateNotesResponse && response.data != null) {
                        message.value = response.message
                        // Setting null still notifies observers, which fires the success signal.
                        successEvent.value = null
                    } else {
                        message.value = response?.error
                    }
                    loading.value = false
                }

                override fun onFailure(throwable: Throwable) {
                    loading.value = false
                    message.value = throwable?.localizedMessage
                }
            },createNotesRequest)
        } else {
            // A null id skips the update entirely, with no loading flag, no request and no
            // message.
            notes.id?.let {
                loading.value = true
                // Passes rowId and the non-null id together with the same request body a create
                // would send.
                NotesRepository.getRepository()?.updateNotes(notes.rowId,it,object : ResponseListner<CreateNotesResponse>() {
                    override fun onSuccess(data: CreateNotesResponse) {
                        val response = data as CreateNotesResponse?
                        if (response is CreateNotesResponse && response.data != null) {
                            message.value = response.message
                            successEvent.value = null
                        } else {
                            message.value = response?.error
                        }
                        loading.value = false
                    }

                    override fun onFailure(throwable: Throwable) {
                        loading.value = false
                        message.value = throwable?.localizedMessage
                    }
                },createNotesRequest)
            }
        }
    }

    /**
     * Ignores a null entity or null id; otherwise deletes by id, reporting through the shared
     * loading, message and successEvent fields.
     */
    fun deleteNotes(notes: EntityNotes?) {
        if (notes == null)return
        notes.id?.let {
            loading.value = true
            NotesRepository.getRepository()?.deleteNotes(it,object : ResponseListner<BaseResponse>() {
                override fun onSuccess(data: BaseResponse) {
                    val response = data as BaseResponse?
                    if (response is BaseResponse) {
                        message.value = response.message
                        successEvent.value = null
                    } else {
                        message.value = response?.error
                    }
                    loading.value = false
                }

                override fun onFailure(throwable: Throwable) {
                    loading.value = false
                    message.value = throwable?.localizedMessage
                }
            })
        }
    }

    /**
     * Writes a stored EntityNotes into the form and moves the caller's Calendar objects, whose
     * changes the caller sees; a null entity changes nothing.
     */
    fun loadNotes(notes: EntityNotes?, reminderDate: Calendar, createDate: Calendar) {
        if (notes == null) {
            return
        }

        // Without a notes date, the calendar is set to its own current time and so stays
        // unchanged.
        createDate.timeInMillis = notes.notesDate?.time ?: createDate.timeInMillis
        // The !! marks title, description and isReminder as required: a null in any of them throws
        // NullPointerException, after createDate has already moved.
        title.value = notes.title!!
        description.value = notes.description!!
        this.notesDate.value = notes.notesDate?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") }

        reminderEnabled.value = notes.isReminder!!


        // Reminder fields and the reminder calendar change only when isReminder is true; otherwise
        // they keep earlier values.
        if (notes.isReminder == true) {
            // Both strings come from one reminderTime instant, as a dd-MM-yyyy date and a 24-hour
            // HH:mm time, so 9:05 pm yields "21:05".
            this.reminderDate.value = notes.reminderTime?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") }

            this.reminderTime.value = notes.reminderTime?.let { Utils.getStringeByDate(it, "HH:mm") }

            // The bare reminderDate is the Calendar parameter shadowing the LiveData field that
            // this. targets above.
            reminderDate.timeInMillis = notes.reminderTime?.time ?: reminderDate.timeInMillis
        }
    }

    fun getSuccessEvent(): MutableLiveData<Void> {
        return successEvent
    }

    fun getNotesDate(): MutableLiveData<String> {
        return notesDate
    }

    fun getAddEvent(): MutableLiveData<Void> {
        return addEvent
    }

    fun getDescription(): MutableLiveData<String> {
        return description
    }

    fun getReminderTimeLabel(): MutableLiveData<String> {
        return reminderTimeLabel
    }

    fun getNotesLabel(): MutableLiveData<String> {
        return notesLabel
    }

    fun getDateLabel(): MutableLiveData<String> {
        return dateLabel
    }

    fun getReminderDateLabel(): MutableLiveData<String> {
        return reminderDateLabel
    }


    fun getReminderDate(): MutableLiveData<String> {
        return reminderDate
    }

    fun getReminderTime(): MutableLiveData<String> {
        return reminderTime
    }

    fun getEditEvent(): MutableLiveData<Void> {
        return editEvent
    }

    fun getTitle(): MutableLiveData<String> {
        return title
    }

    fun getReminderEnabled(): MutableLiveData<Boolean> {
        return reminderEnabled
    }

    /**
     * On the main thread, setValue switches the reminder on at once, while the posted add signal
     * reaches observers afterwards.
     */
    fun resetForAdd() {
        addEvent.postValue(null)
        reminderEnabled.value = true
    }

    /**
     * Mirrors resetForAdd for the edit signal.
     */
    fun resetForEdit() {
        editEvent.postValue(null)
        reminderEnabled.value = true
    }
}
