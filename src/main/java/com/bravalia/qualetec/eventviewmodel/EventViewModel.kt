/*
 * Backs an event create/edit form: the UI writes field values into the LiveData properties, and
 * saveEvent turns them into a CreateEventsRequest that goes to EventsRepository. For a new event,
 * picked files are uploaded first and their returned URLs are attached before createEventRequest
 * runs. For an existing event, files whose URI already starts with "http" are matched back to the
 * event's stored FileItems, only the rest are uploaded, and updateEventRequest sends the merged
 * list. isLoading and toastMessage, inherited from BaseViewModel, report progress and outcome, and
 * eventSaved signals completion to the observing UI. populateFormFromEvent is meant to run first,
 * so the form, the caller's Calendars and the file list reflect the stored event, or the current
 * time for a new one.
 */
package com.bravalia.qualetec.eventviewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.FileItem
import com.bravalia.qualetec.network.repository.EventsRepository
import com.bravalia.qualetec.network.response.events.CreateEventResponse
import com.bravalia.qualetec.network.response.events.CreateEventsRequest
import com.bravalia.qualetec.network.response.events.UploadFileResponse
import com.bravalia.qualetec.ui.events.MediaFile
import com.bravalia.qualetec.viewmodel.BaseViewModel
import java.util.Calendar

class EventViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Position values compared against picker selections; in this class only optionOne
     * (attachment) and optionFour (location) trigger anything.
     */
    val optionOne = 1
    val optionTwo = 2
    val optionThree = 3
    val optionFour = 4
    val optionFive = 5
    val optionSix = 6


    /**
     * These start as false rather than null because saveEvent unwraps reminderEnabled with !!, so
     * a null value there makes saving throw.
     */
    val reminderEnabled = MutableLiveData<Boolean>().apply { value = false }
    val allDayEnabled = MutableLiveData<Boolean>().apply { value = false }


    /**
     * Form text fields; populateFormFromEvent writes dates as dd-MM-yyyy and times as HH:mm into
     * them.
     */
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val reminderDate = MutableLiveData<String>()
    val fromDate = MutableLiveData<String>()
    val toDate = MutableLiveData<String>()
    val reminderTime = MutableLiveData<String>()
    val fromTime = MutableLiveData<String>()
    val toTime = MutableLiveData<String>()

    val location = MutableLiveData<String>()

    val attachmentType = MutableLiveData<Int>()
    val locationType = MutableLiveData<Int>()

    /**
     * Void events: posting null only tells observers that the click happened and carries no
     * payload.
     */
    val attachmentClick = MutableLiveData<Void>()
    val locationClick = MutableLiveData<Void>()

    /**
     * One validation message per field; observeAndClearError removes a message once its field
     * receives text.
     */
    val titleError = MutableLiveData<String>()
    val descriptionError = MutableLiveData<String>()
    val locationError = MutableLiveData<String>()
    val attachmentError = MutableLiveData<String>()
    val fileError = MutableLiveData<String>()
    val reminderError = MutableLiveData<String>()
    val endDateError = MutableLiveData<String>()
    val endTimeError = MutableLiveData<String>()
    val startDateError = MutableLiveData<String>()

    /**
     * Set to null after a successful create, update or delete so the screen can react; it carries
     * no data.
     */
    val eventSaved = MutableLiveData<Void>()

    /**
     * Links a field to its error so that typing into the field dismisses a shown error; the
     * observer is bound to owner's lifecycle.
     */
    fun observeAndClearError(
        owner: LifecycleOwner,
        value: MutableLiveData<String>,
        error: MutableLiveData<String>
    ) {
        value.observe(owner, Observer {
            // Clears the error once the field holds text and the error still holds non-blank
            // text. Null and empty values are ignored.
            if (it != null && it.isNotEmpty() && !error.value?.trim().isNullOrEmpty()) {
                error.value = null
            }
        })
    }

    /**
     * Logs the click, then posts asynchronously, so observers receive the signal later on the main
     * thread.
     */
    fun onAttachmentClicked() {
        Analytics.getInstance().logClick(1, "event attachment clicked")
        attachmentClick.postValue(null)
    }

    /**
     * Stores the chosen position and, only for optionOne (1), turns the reminder on; other
     * positions leave reminderEnabled unchanged. attachmentType is posted while reminderEnabled is
     * set at once, so observers can see the reminder change first.
     */
    fun onAttachmentTypeSelected(position: Int) {
        attachmentType.postValue(position)
        if (position == optionOne) {
            reminderEnabled.value = true
        }
    }

    fun onLocationClicked() {
        Analytics.getInstance().logClick(1, "event location")
        locationClick.postValue(null)
    }

    /**
     * Same pattern as onAttachmentTypeSelected, but only position optionFour (4) enables the
     * reminder.
     */
    fun onLocationTypeSelected(position: Int) {
        locationType.postValue(position)
        if (position == optionFour) {
            reminderEnabled.value = true
        }
    }

    /**
     * Returns silently if the event or its id is null; otherwise shows loading and asks the
     * repository to delete the event by id.
     */
    fun deleteEvent(event: EntityEvent?) {
        val eventId = event?.id ?: return
        isLoading.value = true
        EventsRepository.getRepository()?.deleteEvent(eventId, object : ResponseListner<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                val eventResponse = response as? BaseResponse
                // Unlike updateEventRequest, no status field is checked here: any non-null
                // response counts as deleted and fires eventSaved.
                if (eventResponse != null) {
                    toastMessage.value = eventResponse.message
                    eventSaved.value = null
                } else {
                    toastMessage.value = eventResponse?.error
                }
                isLoading.value = false
            }

            override fun onFailure(e: Throwable) {
                isLoading.value = false
                toastMessage.value = e?.localizedMessage
            }

        })
    }

    /**
     * A null event means create, otherwise update. The fromTime and toTime parameters shadow the
     * same-named LiveData properties, so the caller supplies the time strings that are sent.
     * Title, description, dates, location and flags come from the LiveData.
     */
    fun saveEvent(
        reminderTime: String,
        fromTime: String,
        toTime: String,
        files: ArrayList<MediaFile>?,
        event: EntityEvent?
    ) {
        val createEventsRequest = CreateEventsRequest()

        createEventsRequest.title = title.value
        createEventsRequest.description = description.value
        createEventsRequest.isReminder = reminderEnabled.value
        createEventsRequest.fromDate = fromDate.value
        createEventsRequest.toDate = toDate.value
        createEventsRequest.fromTime = fromTime
        createEventsRequest.toTime = toTime
        createEventsRequest.isAllDay = allDayEnabled.value
        createEventsRequest.location = location.value

        // Reminder date and time are sent only when the reminder is on; the !! throws if
        // reminderEnabled holds null.
        if (reminderEnabled.value!!) {
            createEventsRequest.reminderDate = reminderDate.value
            createEventsRequest.reminderTime = reminderTime
        }
        // Set before any network call; each success and failure callback below clears it again.
        isLoading.value = true

        // New event: upload the files first and create with their URLs; with no files the event is
        // created directly.
        if (event == null) {
            if (files != null && files.isNotEmpty()) {
                EventsRepository.getRepository()?.uploadFiles(
                    CalendarApplication.getContext(),
                    files,
                    object : ResponseListner<UploadFileResponse>() {
                        override fun onSuccess(response: UploadFileResponse) {
                            val fileResponse = response as? UploadFileResponse
                            if (fileResponse != null) {
                                // Each uploaded entry becomes its URL string; a null entry yields
                                // "null" through toString on a null receiver, and files!! throws
                                // if the response has no list.
                                createEventsRequest.file = fileResponse.files!!.map {
                                    it?.url.toString()
                                }

                                // createEventRequest sets isLoading again and clears it when its
                                // own request finishes.
                                createEventRequest(createEventsRequest)
                            } else {
                                toastMessage.value = fileResponse?.error
                                isLoading.value = false
                            }
                        }

                        override fun onFailure(e: Throwable) {
                            isLoading.value = false
                            toastMessage.value = e?.message
                        }
                    })
            } else {
                createEventRequest(createEventsRequest)
            }
        } else {
            // Editing: split the selection into files already stored on the server and new local
            // files that still need uploading.
            if (files != null && files.isNotEmpty()) {
                val existingFilesItems = ArrayList<FileItem>()
                val existingFiles = ArrayList<String>()
                val newFileList = ArrayList<MediaFile>()
                // Files with a remote URL are already attached to the event; the rest still need uploading
                files.forEach {
                    val uri = it.uri.toString()
                    // A URI with an https scheme counts as existing, while a content or file URI
                    // goes into newFileList.
                    if (uri.startsWith("http")) {
                        existingFiles.add(it.uri.toString())
                    } else {
                        newFileList.add(it)
                    }
                }
                // Rebuilds the kept FileItems by exact URL match against event.file, which throws
                // if the event has no file list. A kept URL that matches nothing is still sent in
                // the request but gets no FileItem, and duplicate URLs on either side produce
                // duplicate items.
                existingFiles.forEach { fileUri ->
                    event.file!!.forEach {  fileItem ->
                        if (TextUtils.equals(fileItem?.url, fileUri)) {
                            existingFilesItems.add(fileItem)
                        }
                    }
                }
                if (newFileList.isNotEmpty()) {
                    EventsRepository.getRepository()?.uploadFiles(
                        CalendarApplication.getContext(),
                        newFileList,
                        object : ResponseListner<UploadFileResponse>() {
                            override fun onSuccess(response: UploadFileResponse) {
                                val fileResponse = response as? UploadFileResponse
                                if (fileResponse != null) {
                                    // map is used only for its side effects: every uploaded URL is
                                    // appended to existingFiles, and every non-null entry becomes
                                    // a new FileItem. The result is old files first, then new
                                    // ones.
                                    fileResponse.files!!.map {
                                        existingFiles.add(it?.url.toString())
                                        if (it != null) {
                                            val fileItem = FileItem()
                                            fileItem.fileType = it.fileType
                                            fileItem.id = it._id
                                            fileItem.url = it.url
                                            existingFilesItems.add(fileItem)
                                        }
                                    }
                                    // Both the outgoing request and the local entity receive the
                                    // merged lists before the update is sent.
                                    createEventsRequest.file = existingFiles
                                    event.file = existingFilesItems
                                    updateEventRequest(
                                        createEventsRequest,
                                        event
                                    )

                                } else {
                                    toastMessage.value = fileResponse?.error
                                    isLoading.value = false
                                }
                            }

                            override fun onFailure(e: Throwable) {
                                isLoading.value = false
                                toastMessage.value = e?.message
                            }
                        })
                } else {
                    // No new uploads, so only the kept files remain; stored files left out of the
                    // selection are dropped from the event.
                    createEventsRequest.file = existingFiles
                    event.file = existingFilesItems
                    updateEventRequest(createEventsRequest, event)
                }

            } else {
                // An empty or null selection clears all attachments on both the request and the
                // entity.
                createEventsRequest.file = ArrayList()
                event.file = ArrayList()
                updateEventRequest(createEventsRequest, event)
            }
        }
    }

    /**
     * Sends the update for event.id and passes both the entity and the request to the repository.
     * Unlike createEventRequest and deleteEvent, success requires status == true; otherwise the
     * error text is shown and eventSaved does not fire.
     */
    private fun updateEventRequest(
        createEventsRequest: CreateEventsRequest,
        event: EntityEvent
    ) {
        LogUtil.debug("updateEventRequest", createEventsRequest.toString())
        // The caller may already have set isLoading, so a missing id must clear it.
        if (event.id == null) {
            isLoading.value = false
            return
        }
        isLoading.value = true
        event.id?.let {
            EventsRepository.getRepository()?.updateEvent(event, it, object : ResponseListner<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    val eventResponse = response as? BaseResponse
                    if (eventResponse != null && eventResponse.status == true) {
                        toastMessage.value = eventResponse.message
                        eventSaved.value = null

                    } else {
                        toastMessage.value = eventResponse?.error
                    }
                    isLoading.value = false
                }

                override fun onFailure(e: Throwable) {
                    isLoading.value = false
                    toastMessage.value = e?.localizedMessage
                }

            }, createEventsRequest)
        }
    }


    /**
     * Creates the event. Success needs a non-null data payload, otherwise the response's error
     * text is shown. Both callbacks clear isLoading.
     */
    private fun createEventRequest(createEventsRequest: CreateEventsRequest) {
        isLoading.value = true
        EventsRepository.getRepository()?.createEvent(object : ResponseListner<CreateEventResponse>() {
            override fun onSuccess(response: CreateEventResponse) {
                val eventResponse = response as? CreateEventResponse
                if (eventResponse != null && eventResponse.data != null) {
                    toastMessage.value = eventResponse.message
                    eventSaved.value = null

                } else {
                    toastMessage.value = eventResponse?.error
                }
                isLoading.value = false
            }

            override fun onFailure(e: Throwable) {
                isLoading.value = false
                toastMessage.value = e?.localizedMessage
            }

        }, createEventsRequest)
    }


    /**
     * Fills the form LiveData from event and also writes into the caller's Calendar objects and
     * files list, which act as out-parameters. With a null event, both dates are set to today and
     * both times to now, and the Calendars and files are left untouched.
     */
    fun populateFormFromEvent(
        event: EntityEvent?,
        files: ArrayList<MediaFile>,
        reminderDate: Calendar,
        fromDate: Calendar,
        toDate: Calendar
    ) {

        if (event != null) {

            // A missing DB time keeps the Calendar's current value. The fromDate Calendar is taken
            // from fromTimeDB, not fromDateDB.
            fromDate.timeInMillis = event.fromTimeDB?.time ?: fromDate.timeInMillis
            toDate.timeInMillis = event.toTimeDB?.time ?: toDate.timeInMillis
            // Reminder fields are filled only when isReminder is true; otherwise they keep
            // whatever they already held.
            if (event.isReminder == true) {
                this.reminderDate.value =
                    event.reminderTimeDB?.let {
                        Utils.getStringeByDate(
                            it,
                            "dd-MM-yyyy"
                        )
                    }
                reminderTime.value =
                    event.reminderTimeDB?.let { Utils.getStringeByDate(it, "HH:mm") }
                reminderDate.timeInMillis = event.reminderTimeDB?.time ?: reminderDate.timeInMillis
            }

            title.value = event.title
            description.value = event.description

            // The start date string is built from fromDateDB, while the end date string is built
            // from toTimeDB.
            this.fromDate.value =
                event.fromDateDB?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") }
            this.toDate.value =
                event.toTimeDB?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") }

            fromTime.value =
                event.fromTimeDB?.let { Utils.getStringeByDate(it, "HH:mm") }
            toTime.value =
                event.toTimeDB?.let { Utils.getStringeByDate(it, "HH:mm") }
            location.value = event.location
            allDayEnabled.value = event.isAllDay
            reminderEnabled.value = event.isReminder

            // Each stored file becomes a MediaFile whose URI comes from the URL, whose name is the
            // file id, and whose mediaType comes from fileType. Entries are appended, so calling
            // this twice with the same list duplicates them.
            if (event.file != null) {
                event.file!!.forEach {
                    if (it != null) {
                        val mediaFile = MediaFile()
                        mediaFile.uri = Uri.parse(it.url)
                        mediaFile.name = it.id
                        val fileType = it.fileType?.trim()
                        var fType = 0
                        if (fileType != null) {
                            // For example, " png " trims to "png" and gives 1, "mp3" gives 2 and
                            // "mp4" gives 3; any other value or a null type gives 0. Matching is
                            // case-sensitive, so "PNG" gives 0.
                            when (fileType) {
                                "jpeg", "jpg", "png" -> {
                                    fType = 1
                                }
                                "mp3" -> {
                                    fType = 2
                                }
                                "mp4" -> {
                                    fType = 3
                                }
                                else -> {
                                    fType = 0
                                }
                            }
                        }
                        LogUtil.error("FileType2", event.file.toString() + fType.toString())
                        mediaFile.mediaType = fType
                        files.add(mediaFile)
                    }
                }

            }

        } else {
            // New event: both ends default to today's date and the current HH:mm.
            val day = Utils.getStringByCalendar(Calendar.getInstance(), "dd-MM-yyyy")
            val time = Utils.getStringByCalendar(Calendar.getInstance(), "HH:mm")
            this.fromDate.value = day
            this.toDate.value = day
            fromTime.value = time
            toTime.value = time
        }
    }
}
