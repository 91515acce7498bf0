/*
 * Holds a checklist form's fields, field errors and one-shot signals as LiveData, on top of
 * BaseViewModel's loading flag and message. initialize copies a stored checklist into the form.
 * save turns the form into a CreateCheckListRequest and creates or updates through
 * CheckListRepository, and delete removes a checklist by id. Each repository reply goes through
 * onSaved or onFailed, which clear loading and set message; a successful save or delete also fires
 * onMessage.
 */
package com.bravalia.qualetec.viewmodel.checklist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.CheckListWithItems
import com.bravalia.qualetec.network.model.checklist.CheckListItem
import com.bravalia.qualetec.network.model.checklist.CheckListItemObservable
import com.bravalia.qualetec.network.repository.CheckListRepository
import com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest
import com.bravalia.qualetec.network.response.checklist.CreateCheckListResponse
import com.bravalia.qualetec.viewmodel.BaseViewModel
import java.util.Calendar

/**
 * Checklist list and form state: the fields and their errors, and the signals that open the
 * reminder date picker (onResult), the time picker (onDeleteResult) and close the form after a
 * save or delete (onMessage).
 */
class CheckListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts false, so save leaves out the reminder date and time until a stored reminder,
     * resetForAdd or resetForEdit turns it on.
     */
    val isReminderEnabled = MutableLiveData<Boolean>().apply { value = false }
    val createDate = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val reminderDate = MutableLiveData<String>()
    val reminderTime = MutableLiveData<String>()

    val titleError = MutableLiveData<String>()
    val descriptionError = MutableLiveData<String>()
    val reminderDateError = MutableLiveData<String>()
    val reminderTimeError = MutableLiveData<String>()

    /**
     * Void signals: setting or posting null still notifies observers, and that notification is all
     * these carry.
     */
    val onResult = MutableLiveData<Void?>()
    val onDeleteResult = MutableLiveData<Void?>()
    val onMessage = MutableLiveData<Void?>()

    /**
     * These are more names for BaseViewModel's message LiveData, not separate values.
     */
    val networkError get() = message
    val messageEvent get() = message

    /**
     * Copies a stored checklist into the form, its items into the editable rows and its dates into
     * the caller's Calendars. A null checklist leaves everything unchanged.
     */
    fun initialize(checkList: CheckListWithItems?, items: ArrayList<CheckListItemObservable>, reminderDate: Calendar, createDate: Calendar) {
        if (checkList == null) {
            return
        }
        val entity = checkList.checkList
        // Keeps the caller's Calendar time when the stored checklist has no date, then formats
        // whatever time it holds as dd-MM-yyyy.
        createDate.timeInMillis = entity.checklistDate?.time ?: createDate.timeInMillis
        this.createDate.value = Utils.getStringByCalendar(createDate, "dd-MM-yyyy")
        title.value = entity.title
        description.value = entity.description
        isReminderEnabled.value = entity.isReminder == true
        // Reminder text and the reminder Calendar are filled only for a stored reminder. Otherwise
        // they keep their earlier values.
        if (entity.isReminder == true) {
            this.reminderDate.value = entity.reminderTime?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") }
            reminderTime.value = entity.reminderTime?.let { Utils.getStringeByDate(it, "HH:mm") }
            reminderDate.timeInMillis = entity.reminderTime?.time ?: reminderDate.timeInMillis
        }
        // Rows are appended to the caller's list, which is not cleared first. Each row gets the
        // stored item's id, so that save can match it back.
        for (item in checkList.items) {
            val row = CheckListItemObservable()
            row.date = item.date
            row._id = item.id
            row.title.value = item.title
            row.checked.value = item.isChecked == true
            items.add(row)
        }
    }

    /**
     * Sends the form: a new checklist is created, an existing one updated, with its stored items
     * marked for update or, when their row was removed, for delete.
     */
    fun save(fullDate: String, items: ArrayList<CheckListItemObservable>, checkList: CheckListWithItems?) {
        val request = CreateCheckListRequest()
        request.title = title.value
        request.description = description.value
        request.checklistDate = createDate.value
        request.isReminder = isReminderEnabled.value
        // Reminder date and the caller's full date-time string go into the request only while the
        // reminder is on.
        if (isReminderEnabled.value == true) {
            request.reminderDate = reminderDate.value
            request.reminderTime = fullDate
        }
        // Rows with a null or blank title are left out of the request's items.
        request.items = ArrayList(items.filter { !it.title.value.isNullOrBlank() }.map {
            CheckListItem(it.date, it._id, it.title.value, it.checked.value)
        })
        // Set before either branch. Each reply path, and the missing-id exit, sets it back to
        // false.
        loading.value = true
        if (checkList == null) {
            CheckListRepository.getRepository()?.createCheckList(object : ResponseListner<CreateCheckListResponse>() {
                override fun onSuccess(response: CreateCheckListResponse) {
                    // A create counts as saved only when the response carries data. Otherwise
                    // response.error becomes the message.
                    onSaved(response.data != null, response)
                }

                override fun onFailure(throwable: Throwable) {
                    onFailed(throwable)
                }
            }, request)
        } else {
            // A stored checklist without an id stops here: loading is cleared and nothing is sent.
            val id = checkList.checkList.id ?: run { loading.value = false; return }
            for (item in checkList.items) {
                // Matching uses the full row list, including rows the request left out for a blank
                // title. New rows have no _id and never match a stored item.
                val row = items.firstOrNull { it._id != null && it._id == item.id }
                if (row == null) {
                    // A stored item whose row is gone is marked with operation 2 (delete).
                    item.operation = 2
                } else {
                    item.title = row.title.value
                    item.isChecked = row.checked.value
                    // A matched item takes the row's title and checked state and is marked with
                    // operation 1 (update).
                    item.operation = 1
                }
            }
            // The stored checklist, with items changed in place above, is passed along with the
            // request.
            CheckListRepository.getRepository()?.updateCheckList(checkList, id, object : ResponseListner<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    onSaved(true, response)
                }

                override fun onFailure(throwable: Throwable) {
                    onFailed(throwable)
                }
            }, request)
        }
    }

    fun delete(checkList: CheckListWithItems?) {
        // A null checklist or id returns before loading is set, so no request is made.
        val id = checkList?.checkList?.id ?: return
        loading.value = true
        CheckListRepository.getRepository()?.delete(id, object : ResponseListner<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                onSaved(true, response)
            }

            override fun onFailure(throwable: Throwable) {
                onFailed(throwable)
            }
        })
    }

    /** Opens the reminder date picker and turns the reminder on. */
    fun resetForAdd() {
        // postValue delivers on the main thread later, so isReminderEnabled is already true when
        // the observer of onResult runs.
        onResult.postValue(null)
        isReminderEnabled.value = true
    }

    /** Opens the reminder time picker and turns the reminder on. */
    fun resetForEdit() {
        onDeleteResult.postValue(null)
        isReminderEnabled.value = true
    }

    private fun onSaved(success: Boolean, response: BaseResponse) {
        if (success) {
            // On success the server's message is set before onMessage fires, so it is in place
            // when the form reacts.
            message.value = response.message
            onMessage.value = null
        } else {
            message.value = response.error
        }
        loading.value = false
    }

    private fun onFailed(throwable: Throwable) {
        loading.value = false
        // The message is the throwable's localized message, which may be null.
        message.value = throwable.localizedMessage
    }
}
