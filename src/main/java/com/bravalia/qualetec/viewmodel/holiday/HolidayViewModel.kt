/*
 * Backs a holiday form whose LiveData fields hold the title, description, holiday date and
 * reminder inputs; saveHoliday copies them into a CreateHolidayRequest sent through
 * HolidayRepository. A null holiday means create, while a non-null one means update by its rowId
 * and id, and deleteHoliday removes by id. Every network callback clears loading and writes server
 * or exception text to message, and successEvent fires when a response is accepted. loadHoliday
 * runs the other way, filling the fields and the caller's calendars from a stored EntityHoliday.
 * resetForAdd and resetForEdit post the add or edit signal and switch the reminder flag on.
 */
package com.bravalia.qualetec.viewmodel.holiday

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.network.repository.HolidayRepository
import com.bravalia.qualetec.network.response.holiday.CreateHolidayRequest
import com.bravalia.qualetec.network.response.holiday.CreateHolidayResponse
import com.bravalia.qualetec.viewmodel.BaseViewModel
import java.util.Calendar

class HolidayViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts at false so the !! read in saveHoliday finds a value even if nothing has set it yet.
     */
    @JvmField val reminderEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val title = MutableLiveData<String>()
    @JvmField val description = MutableLiveData<String>()
    @JvmField val holidayDate = MutableLiveData<String>()
    @JvmField val reminderDate = MutableLiveData<String>()
    @JvmField val reminderTime = MutableLiveData<String>()
    /**
     * These Void? signals can only carry null, so setting one simply notifies observers with no
     * payload.
     */
    @JvmField val addEvent = MutableLiveData<Void?>()
    @JvmField val editEvent = MutableLiveData<Void?>()

    @JvmField val reminderDateLabel = MutableLiveData<String>()
    @JvmField val reminderTimeLabel = MutableLiveData<String>()
    @JvmField val holidayLabel = MutableLiveData<String>()
    @JvmField val titleLabel = MutableLiveData<String>()
    @JvmField val successEvent = MutableLiveData<Void?>()

    /**
     * Builds the request from the current field values, then creates or updates depending on
     * whether holiday is null; fullDate becomes the request's reminderTime only while the reminder
     * is on.
     */
    fun saveHoliday(
        fullDate: String,
        holiday: EntityHoliday?
    ) {
        val createHolidayRequest = CreateHolidayRequest()
        createHolidayRequest.holidayDate = holidayDate.getValue()
        createHolidayRequest.title = title.getValue()
        createHolidayRequest.description = description.getValue()
        createHolidayRequest.isReminder = reminderEnabled.value
        // reminderDate is copied whatever the reminder flag says; only reminderTime is gated
        // below.
        createHolidayRequest.reminderDate = reminderDate.getValue()
        // The !! requires reminderEnabled to hold a value; when it is false, reminderTime keeps
        // whatever CreateHolidayRequest starts with.
        if (reminderEnabled.value!!) {
            createHolidayRequest.reminderTime = fullDate
        }
        // Only the callbacks reset loading to false; an update sets it once it knows the id.
        if (holiday == null) {
            loading.value = true
            // The ?. skips the whole call if getRepository() yields null.
            HolidayRepository.getRepository()?.createHoliday(object : ResponseListner<CreateHolidayResponse>() {
                override fun onSuccess(data: CreateHolidayResponse) {
                    // The cast to a nullable type lets the is-check and ?. below cope with a null
                    // body; success needs a CreateHolidayResponse with non-null data, and anything
                    // else reports its error text.
                    val response = data as CreateHolidayResponse?
                    if (response is CreateHolidayResponse && response.data != null) {
                        message.value = response.message
                        // Setting null still dispatches to observers, which is how the success
                        // signal fires.
                        successEvent.value = null
                    } else {
                        message.value = response?.error
                    }
                    loading.value = false
                }

                override fun onFailure(throwable: Throwable) {
                    loading.value = false
                    // localizedMessage may itself be null, which then clears the shown message.
                    message.value = throwable?.localizedMessage
                }
            },createHolidayRequest)
        } else {
            // With a null id the update is skipped entirely: no loading flag, no request and no
            // message.
            holiday.id?.let {
                loading.value = true
                // The update takes both rowId and the non-null id, alongside the same request body
                // a create would send.
                HolidayRepository.getRepository()?.updateHoliday(holiday.rowId,it,object : ResponseListner<CreateHolidayResponse>() {
                    override fun onSuccess(data: CreateHolidayResponse) {
                        val response = data as CreateHolidayResponse?
                        if (response is CreateHolidayResponse && response.data != null) {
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
                },createHolidayRequest)
            }
        }
    }

    /**
     * Does nothing for a null holiday or a null id; otherwise deletes by id and reports through
     * the same loading, message and successEvent fields as saving.
     */
    fun deleteHoliday(holiday: EntityHoliday?) {
        if (holiday == null)return
        holiday.id?.let {
            loading.value = true
            HolidayRepository.getRepository()?.deleteHoliday(it,object : ResponseListner<BaseResponse>() {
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
     * Copies a stored EntityHoliday into the form fields and moves the caller's two Calendar
     * objects to its instants, so the caller sees those changes; a null holiday leaves everything
     * untouched.
     */
    fun loadHoliday(holiday: EntityHoliday?, reminderDate: Calendar, createDate: Calendar) {
        if (holiday == null) {
            return
        }

        // With no holiday date the calendar is set to its own current time, so it stays unchanged.
        createDate.timeInMillis = holiday.holidayDate?.time ?: createDate.timeInMillis
        title.value = holiday.title
        description.value = holiday.description
        // Formats as two-digit day, two-digit month and four-digit year joined by dashes; a null
        // date sets the field to null.
        holidayDate.value = holiday.holidayDate?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") }
        reminderEnabled.value = holiday.isReminder
        // isReminder is nullable, so == true treats null like false, and then the reminder fields
        // and calendar keep their earlier values.
        if (holiday.isReminder == true) {
            // Both reminder strings come from the single reminderTime instant, one as a date and
            // one as 24-hour HH:mm, so a reminder at 9:05 pm gives "21:05".
            this.reminderDate.value = holiday.reminderTime?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") }

            this.reminderTime.value = holiday.reminderTime?.let { Utils.getStringeByDate(it, "HH:mm") }

            // this. above targets the LiveData field; the bare reminderDate here is the Calendar
            // parameter that shadows it.
            reminderDate.timeInMillis = holiday.reminderTime?.time ?: reminderDate.timeInMillis
        }
    }

    fun getSuccessEvent(): MutableLiveData<Void?> {
        return successEvent
    }

    fun getAddEvent(): MutableLiveData<Void?> {
        return addEvent
    }

    fun getDescription(): MutableLiveData<String> {
        return description
    }

    fun getReminderTimeLabel(): MutableLiveData<String> {
        return reminderTimeLabel
    }

    fun getHolidayLabel(): MutableLiveData<String> {
        return holidayLabel
    }

    fun getTitleLabel(): MutableLiveData<String> {
        return titleLabel
    }

    fun getReminderDateLabel(): MutableLiveData<String> {
        return reminderDateLabel
    }

    fun getHolidayDate(): MutableLiveData<String> {
        return holidayDate
    }

    fun getReminderDate(): MutableLiveData<String> {
        return reminderDate
    }

    fun getReminderTime(): MutableLiveData<String> {
        return reminderTime
    }

    fun getEditEvent(): MutableLiveData<Void?> {
        return editEvent
    }

    fun getTitle(): MutableLiveData<String> {
        return title
    }

    fun getReminderEnabled(): MutableLiveData<Boolean> {
        return reminderEnabled
    }

    /**
     * When called on the main thread, postValue delivers the add signal later while setValue on
     * reminderEnabled applies at once, so observers see the reminder switched on first.
     */
    fun resetForAdd() {
        addEvent.postValue(null)
        reminderEnabled.value = true
    }

    /**
     * Same ordering as resetForAdd, but for the edit signal.
     */
    fun resetForEdit() {
        editEvent.postValue(null)
        reminderEnabled.value = true
    }
}
