/*
 * Lets the user create or edit an event: it reads an optional event from the launching intent and
 * fills the view model's form, three calendars (reminder, start and end) and an attachment list
 * from it. The date and time dialogs write into whichever calendar pendingPickerField selects,
 * then push formatted strings into the view model's LiveData fields. Attachments come from image,
 * audio or document pickers once storage permission is granted, and onActivityResult turns each
 * returned URI into a MediaFile that it appends to the FileAdapter. Tapping a remote attachment
 * downloads it with DownloadManager; a receiver registered in onCreate and unregistered in
 * onDestroy offers to open the file when the download finishes. Saving validates every field,
 * checks connectivity and hands the formatted calendars and files to the view model.
 */
package com.bravalia.qualetec.ui.events

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.GoogleSignInActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.ViewClickListener
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.databinding.EventBinding
import com.bravalia.qualetec.eventviewmodel.EventViewModel
import java.io.File
import java.util.Calendar

/**
 * The activity is its own listener for the date and time dialogs, the attachment popup menu,
 * clicks on adapter files and clicks on bound views, so all of these callbacks share the fields
 * below.
 */
class CreateEventActivity : GoogleSignInActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, PopupMenu.OnMenuItemClickListener, FileAdapter.OnFileClickListener, ViewClickListener {
    private lateinit var binding: EventBinding
    /**
     * Null when a new event is being created and set when editing; it controls whether the delete
     * menu item shows, and it is passed to both populateFormFromEvent and saveEvent.
     */
    var event: EntityEvent? = null
    private lateinit var adapter: FileAdapter
    lateinit var viewModel: EventViewModel
    private var timePickerDialog: TimePickerDialog? = null
    private lateinit var datePickerDialog: DatePickerDialog
    /**
     * Holds a reference to one of fromDate, toDate or reminderDate rather than a copy, so the
     * picker callbacks change the selected calendar directly.
     */
    private lateinit var currentCalendar: Calendar
    /**
     * Lower bound for the date dialog; pickDateTimeCalendar resets it on every call, and null
     * means no bound is applied.
     */
    private var minDate: Calendar? = null
    /**
     * The three calendars start at the current time in onCreate, are filled from the event, are
     * edited by the pickers and are formatted when the event is saved.
     */
    private lateinit var fromDate: Calendar
    private lateinit var toDate: Calendar
    private lateinit var reminderDate: Calendar

    /**
     * These request codes tell the picker results apart in onActivityResult, which tags files with
     * mediaType 0, images with 1 and audio with 2.
     */
    private val fileRequestCode = 1024
    private val imageRequestCode = 1025
    private val audioRequestCode = 1026
    /**
     * A result returned with this code carries the chosen address in its "fullAddress" bundle.
     */
    val locationRequestCode = 1022

    /**
     * The view is force-unwrapped, so a null view throws. Save runs the full validation, and
     * cancel shows the exit prompt instead of closing at once.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.bt_save) {
            validateData()
            Analytics.getInstance().logClick(1, "save bottom")
        } else if (view.id == R.id.bt_cancle) {
            Utils.showExit(this)
            Analytics.getInstance().logClick(1, "cancle")

        }
    }

    /**
     * URIs starting with "http" are treated as remote and are either downloaded or opened from the
     * local copy; any other URI is handed straight to a viewer app.
     */
    override fun onFileClick(mediaFile: MediaFile) {
        LogUtil.debug("onClickFile", mediaFile.toString())
        val uri = mediaFile.uri
        val uriString = uri.toString()

        if (uriString.startsWith("http")) {
            // Download the file into the app's "event" folder
            val directory = getExternalFilesDir("event")
            if (directory != null && !directory.exists()) {
                directory.mkdir()
            }


            val downloadedFileString = mediaFile.uri.toString()

            // Takes the text after the last slash as the local name, so a URI ending in
            // /docs/report.pdf is stored as report.pdf.
            val fileName = downloadedFileString.substring(downloadedFileString.lastIndexOf("/") + 1)
            LogUtil.debug("onClickFile", fileName)
            val downloadedFile = File(directory, fileName)

            LogUtil.debug("onClickFile", downloadedFile.absolutePath)


            // The only check is whether a file with that name already exists, so a second tap
            // opens the copy saved by the first download.
            if (downloadedFile.exists()) {
                openFileWithViewer(downloadedFile)

            } else {
                val snackbar = Snackbar.make(binding.root, binding.root.resources.getText(R.string.downloading), Snackbar.LENGTH_SHORT)
                snackbar.show()
                val req = DownloadManager.Request(Uri.parse(downloadedFileString))
                req.setDescription(getString(R.string.downloading))
                req.setTitle(event?.title)
                req.allowScanningByMediaScanner()
                req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                req.setDestinationUri(Uri.fromFile(downloadedFile))
                val mgr = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                mgr.enqueue(req)
            }
        } else {

            val viewIntent = Intent(Intent.ACTION_VIEW, uri)
            // If no app can handle the view intent, the tap does nothing.
            if (viewIntent.resolveActivity(packageManager) != null) {
                startActivity(viewIntent)
            }
        }
    }

    /**
     * The order of steps matters: the binding and the view model must exist before the observers
     * are attached, and the calendars must exist before populateFormFromEvent writes into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_event)
        binding.clickListener = this
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.events)
        if (intent != null) {
            // A missing extra gives null, which puts the screen in create mode.
            event = intent.getSerializableExtra("data") as EntityEvent?
        }
        viewModel = ViewModelProvider(this).get(EventViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()


        reminderDate = Calendar.getInstance()
        fromDate = Calendar.getInstance()
        toDate = Calendar.getInstance()
        LogUtil.debug("fromTimeBefore", Utils.getStringByCalendar(fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

        // populateFormFromEvent fills this list. Because updateAdapter runs here even when the
        // list is empty, the adapter always exists afterwards, and later picks add to it.
        val files = ArrayList<MediaFile>()
        viewModel.populateFormFromEvent(event, files, reminderDate, fromDate, toDate)
        updateAdapter(files)

        // API key for the map location picker
        com.shivtechs.maplocationpicker.MapUtility.apiKey = resources.getString(R.string.map_api_key)

        // Each observer receives this activity, and the same observer classes are reused with
        // different index arguments for different LiveData sources.
        viewModel.attachmentType.observe(this, CreateEventObserver(0, this))
        viewModel.locationType.observe(this, CreateEventObserver(1, this))
        viewModel.observeAndClearError(this, viewModel.title, viewModel.titleError)
        viewModel.observeAndClearError(this, viewModel.description, viewModel.descriptionError)
        viewModel.observeAndClearError(this, viewModel.fromDate, viewModel.fileError)
        viewModel.observeAndClearError(this, viewModel.toDate, viewModel.endDateError)
        viewModel.toastMessage.observe(this, EventToastObserver(this))
        viewModel.eventSaved.observe(this, EventActionObserver(0, this))
        viewModel.attachmentClick.observe(this, EventActionObserver(1, this))
        viewModel.locationClick.observe(this, EventActionObserver(2, this))
        viewModel.reminderEnabled.observe(this, EventStateObserver(this))

        // The text watchers also receive the activity, so they can reach its view model and
        // fields.
        binding.title.addTextChangedListener(TitleWatcher(this))
        binding.description.addTextChangedListener(DescriptionWatcher(this))
        binding.reminderDate.addTextChangedListener(ReminderDateWatcher(this))
        binding.reminderTime.addTextChangedListener(ReminderTimeWatcher(this))

        // The receiver hears every download-complete broadcast and looks up the broadcast's id to
        // decide what to show; it is unregistered in onDestroy.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * The menu resource is shared, so the date action is hidden here, and delete appears only when
     * an existing event is being edited.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_holiday, menu)
        menu?.findItem(R.id.action_date)?.isVisible = false
        menu?.findItem(R.id.action_delete)?.isVisible = event != null
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home shows the exit prompt and consumes the event. Delete needs network access and a
     * confirmation dialog, and save runs validation; both then fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                Utils.showExit(this)
                return true
            }

            R.id.action_delete -> {
                Analytics.getInstance().logClick(0, "fa_events_delete_click")
                if (Utils.isOnline(this)) {
                    val alertDialog = AlertDialog.Builder(this)
                    alertDialog.setMessage(R.string.delete_confirm)
                    alertDialog.setPositiveButton(R.string.yes, EventDeleteConfirmListener(this))
                    alertDialog.setNegativeButton(R.string.no, EventDeleteCancelListener.instance)
                    alertDialog.show()
                } else {
                    viewModel.toastMessage.value = getString(R.string.no_net_des)
                }
            }
            R.id.action_save -> {
                validateData()
                Analytics.getInstance().logClick(1, "save top")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The three attachment branches work the same way: they query the content resolver for the
     * display name and MIME type, build one MediaFile, close the cursor and append it. A null
     * intent, null URI or null cursor skips the branch without any message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == locationRequestCode && resultCode == Activity.RESULT_OK) {
            // If the bundle or the "addressline2" key is missing, the location is left unchanged.
            data?.getBundleExtra("fullAddress")?.getString("addressline2")?.let { viewModel.location.value = it }
        }

        if (requestCode == imageRequestCode && resultCode == Activity.RESULT_OK) {
            LogUtil.debug("filePickGallery", data.toString())
            data?.data?.let{ contentResolver.query(it, null, null, null, null)
            }?.apply {
                moveToFirst()
                val list = ArrayList<MediaFile>()
                val inputFile = MediaFile()
                val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val fileName = getString(nameIndex)
                inputFile.name = fileName
                LogUtil.debug("filePickGallery", fileName)

                val mimeTypeIndex = getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                // When the provider has no MIME type column, the index is -1, so the type comes
                // from contentResolver.getType instead, and an empty string is used if that is
                // also null.
                val fileMimeType = if (mimeTypeIndex >= 0) getString(mimeTypeIndex) else contentResolver.getType(data!!.data!!) ?: ""
                inputFile.mimeType = fileMimeType
                LogUtil.debug("filePickGallery", fileMimeType)

                close()
                inputFile.uri = data!!.data
                // Images are tagged with mediaType 1.
                inputFile.mediaType = 1
                list.add(inputFile)
                updateAdapter(list)
            }

        }

        if (requestCode == audioRequestCode && resultCode == Activity.RESULT_OK) {
            LogUtil.debug("filePickGallery", data.toString())
            data?.data?.let{ contentResolver.query(it, null, null, null, null)
            }?.apply {
                moveToFirst()
                val list = ArrayList<MediaFile>()
                val inputFile = MediaFile()
                val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val fileName = getString(nameIndex)
                inputFile.name = fileName
                LogUtil.debug("filePickGallery", fileName)

                val mimeTypeIndex = getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                val fileMimeType = if (mimeTypeIndex >= 0) getString(mimeTypeIndex) else contentResolver.getType(data!!.data!!) ?: ""
                inputFile.mimeType = fileMimeType
                LogUtil.debug("filePickGallery", fileMimeType)

                close()
                inputFile.uri = data!!.data
                // Audio is tagged with mediaType 2.
                inputFile.mediaType = 2
                list.add(inputFile)
                updateAdapter(list)
            }

        }

        if (requestCode == fileRequestCode && resultCode == Activity.RESULT_OK) {
            LogUtil.debug("filePickGallery", data.toString())
            data?.data?.let{ contentResolver.query(it, null, null, null, null)
            }?.apply {
                moveToFirst()
                val list = ArrayList<MediaFile>()
                val inputFile = MediaFile()
                val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val fileName = getString(nameIndex)
                inputFile.name = fileName
                LogUtil.debug("filePickGallery", fileName)

                val mimeTypeIndex = getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                val fileMimeType = if (mimeTypeIndex >= 0) getString(mimeTypeIndex) else contentResolver.getType(data!!.data!!) ?: ""
                inputFile.mimeType = fileMimeType
                LogUtil.debug("filePickGallery", fileMimeType)

                close()
                inputFile.uri = data!!.data
                // Documents are tagged with mediaType 0.
                inputFile.mediaType = 0
                list.add(inputFile)
                updateAdapter(list)
            }

        }


    }

    /**
     * Back goes through the same exit prompt as the cancel button and home, rather than finishing
     * straight away.
     */
    override fun onBackPressed() {
        Utils.showExit(this)
    }

    /**
     * Any item that is neither image nor file is handled as audio. Image and audio try a gallery
     * pick first and fall back to a chooser if nothing resolves it or the start throws. The
     * document picker has no fallback. The method returns true in every case.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {

        when (item?.itemId) {
            R.id.action_image -> {

                Analytics.getInstance().logClick(1, "action_image")
                val getAlbumIntent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)


                getAlbumIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (getAlbumIntent.resolveActivityInfo(packageManager, 0) != null){
                    try {
                        startActivityForResult(getAlbumIntent, imageRequestCode)
                        return true
                    } catch (e: Exception) {
                    }
                }
                launchImagePicker()



            }
            R.id.action_file -> {
                Analytics.getInstance().logClick(1, "action_file")

                val mimetypes = arrayOf("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf", "application/zip", "application/vnd.android.package-archive")

                // The picker request replaces the activity's own intent
                intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)

                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Asks the picker to offer only content that is already on the device.
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                if (intent.resolveActivityInfo(packageManager, 0) != null) {
                    try {
                        startActivityForResult(intent, fileRequestCode)
                    } catch (e: Exception) {
                        Toast.makeText(this, "App is not available", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                Analytics.getInstance().logClick(1, "action_audio")
                val getAudioIntent = Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
                getAudioIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (getAudioIntent.resolveActivityInfo(packageManager, 0) != null) {
                    try {
                        startActivityForResult(getAudioIntent, audioRequestCode)

                        return true
                    } catch (e: Exception) {
                    }
                }
                launchAudioPicker()

            }
        }
        return true
    }

    /**
     * Writes the hour and minute into the shared calendar and formats them in 24-hour form, so 9
     * and 5 become "09:05". The result goes to the reminder, start or end time depending on
     * pendingPickerField, which is then cleared.
     */
    override fun onTimeSet(picker: TimePicker?, hourOfDay: Int, minute: Int) {
        currentCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        currentCalendar.set(Calendar.MINUTE, minute)

        val dates = Utils.getStringByCalendar(currentCalendar, TIME_FORMAT)

        if (pendingPickerField == viewModel.optionFour) {
            viewModel.reminderTime.value = dates
        } else if (pendingPickerField == viewModel.optionFive) {
            viewModel.fromTime.value = dates
        } else if (pendingPickerField == viewModel.optionSix) {
            viewModel.toTime.value = dates
        }

        pendingPickerField = -1
    }

    /**
     * DatePicker months are zero-based, as Calendar.MONTH expects, so they are stored without
     * adjustment. The text is formatted with DATE_FORMAT and sent to the reminder, start or end
     * date depending on pendingPickerField.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        currentCalendar.set(Calendar.YEAR, year)
        currentCalendar.set(Calendar.MONTH, month)
        currentCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val dates = Utils.getStringByCalendar(currentCalendar, DATE_FORMAT)

        if (pendingPickerField == viewModel.optionOne) {
            viewModel.reminderDate.value = dates
        } else if (pendingPickerField == viewModel.optionTwo) {
            viewModel.fromDate.value = dates

            // If the new start is later than the end, the end is reset to a fresh calendar and
            // both end fields are blanked. This forces the user to pick the end again, and that
            // dialog will then use the new start as its minimum.
            if (currentCalendar.timeInMillis > toDate.timeInMillis) {
                toDate = Calendar.getInstance()
                viewModel.toDate.value = ""
                viewModel.toTime.value = ""

                // Clear the end date so it cannot be earlier than the start date
            }


        } else if (pendingPickerField == viewModel.optionThree) {

            viewModel.toDate.value = dates
        }

        pendingPickerField = -1
    }

    /**
     * Nothing in these methods sets this to an option value. Because the dialogs read it, it must
     * hold the matching viewModel option before showDatePicker or showTimePicker is called. A
     * completed pick resets it to -1; dismissing a dialog leaves it as it was.
     */
    var pendingPickerField = -1

    /**
     * The context returned by LocaleHelper.onAttach becomes the base context, so resources for
     * this screen resolve through it.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = LocaleHelper.onAttach(newBase)
        super.attachBaseContext(context)
    }

    /**
     * Options two and five edit the start calendar, options three and six edit the end, and
     * options one and four edit the reminder. The start and reminder dates cannot be earlier than
     * now, and the end cannot be earlier than the start. If no option matches, the calendar chosen
     * last time is returned.
     */
    private fun pickDateTimeCalendar(): Calendar {
        // Selects the calendar being edited and the earliest date the picker allows

        minDate = null;
        if (pendingPickerField == viewModel.optionTwo || pendingPickerField == viewModel.optionFive) {
            currentCalendar = fromDate
            minDate = Calendar.getInstance()
        } else if (pendingPickerField == viewModel.optionThree || pendingPickerField == viewModel.optionSix) {
            currentCalendar = toDate
            minDate = fromDate
        } else if (pendingPickerField == viewModel.optionOne || pendingPickerField == viewModel.optionFour) {
            currentCalendar = reminderDate
            minDate = Calendar.getInstance()
        }
        return currentCalendar

    }

    /**
     * The first call creates the adapter and attaches it to the list view; every later call
     * appends files to it.
     */
    private fun updateAdapter(list: ArrayList<MediaFile>) {
        if (!this::adapter.isInitialized) {
            adapter = FileAdapter(this, list, this)
            binding.rvAttach.adapter = adapter
        } else {
            adapter.addFiles(list)
        }
    }

    /**
     * Every check runs even after one fails, so all the error messages show at once. Reminder date
     * and time are checked only when reminderEnabled is true, and that value is force-unwrapped,
     * so it must not be null.
     */
    private fun validateData() {
        var validate = true

        if (TextUtils.isEmpty(viewModel.title.value)) {
            viewModel.titleError.value = getString(R.string.error_message_empty_title)
            validate = false
        }
        if (TextUtils.isEmpty(viewModel.description.value)) {
            viewModel.descriptionError.value = getString(R.string.error_message_empty_descrition)
            validate = false
        }
        if (TextUtils.isEmpty(viewModel.fromDate.value)) {
            viewModel.fileError.value = getString(R.string.error_empty_date)
            validate = false
        }
        if (TextUtils.isEmpty(viewModel.toDate.value)) {
            viewModel.endDateError.value = getString(R.string.error_empty_date)
            validate = false
        }

        if (viewModel.reminderEnabled.value!!) {
            if (TextUtils.isEmpty(viewModel.reminderDate.value)) {
                viewModel.locationError.value = getString(R.string.error_message_empty_reminder_date)
                validate = false
            }
            if (TextUtils.isEmpty(viewModel.reminderTime.value)) {
                viewModel.attachmentError.value = getString(R.string.error_message_empty_reminder_time)
                validate = false
            }
        }
        if (!validate) {
            return
        }
        if (Utils.isOnline(this)) {
            val startDate10 = Utils.getStringByCalendar(reminderDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val startDate1 = Utils.getStringByCalendar(fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val startDate2 = Utils.getStringByCalendar(toDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // Because onCreate always creates the adapter, files is non-null in practice; the null
            // case only covers an adapter that was never set up.
            val files = if (this::adapter.isInitialized) adapter.data else null
            viewModel.saveEvent(startDate10, startDate1, startDate2, files,event)
        } else {
            viewModel.toastMessage.value = getString(R.string.no_net_des)
        }
    }

    /**
     * This is the fallback when no gallery app handles ACTION_PICK. It uses the same request code,
     * so onActivityResult handles the result in the same way.
     */
    private fun launchImagePicker() {
        val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickImageIntent.type = imageMimeType
        val chooserIntent = Intent.createChooser(pickImageIntent, "Choose an image")
        startActivityForResult(chooserIntent, imageRequestCode)

    }

    /**
     * This is the audio counterpart of launchImagePicker and also shares its request code with the
     * ACTION_PICK route.
     */
    private fun launchAudioPicker() {

        val pickAudioIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickAudioIntent.type = "audio/*"
        val chooserIntent = Intent.createChooser(pickAudioIntent, "Choose an audio")

        startActivityForResult(chooserIntent, audioRequestCode)
    }


    /**
     * Both permissions must be granted before the picker menu opens.
     */
    private val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * 1012 is the code passed to requestPermissions in checkStoragePermissionsAndPick. The menu
     * opens only when the inherited checkPermissions accepts the result.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1012) {
            if (checkPermissions(permissions, grantResults, null)) {
                showPickerMenu()
            }
        }
    }

    /**
     * From Marshmallow on, permissions are granted at runtime, so they are requested if either is
     * missing. On earlier versions they are granted at install time, and the menu opens directly.
     */
    fun checkStoragePermissionsAndPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Marshmallow+
            if (ContextCompat.checkSelfPermission(this,
                            storagePermissions[0]) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,
                            storagePermissions[1]) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(storagePermissions, 1012)
            } else {
                showPickerMenu()
            }
        } else {
            showPickerMenu()
        }
    }

    /**
     * The dialog opens on the selected calendar's current date and applies the minimum date chosen
     * by pickDateTimeCalendar.
     */
    fun showDatePicker() {
        currentCalendar = pickDateTimeCalendar()
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentMonth = currentCalendar.get(Calendar.MONTH)
        val currentDayOfMonth = currentCalendar.get(Calendar.DAY_OF_MONTH)

        datePickerDialog = DatePickerDialog(this, this, currentYear, currentMonth, currentDayOfMonth)
        if (minDate != null) {
            datePickerDialog.datePicker.minDate = minDate!!.timeInMillis
        }
        datePickerDialog.show()
    }

    /**
     * The dialog uses a 24-hour clock to match TIME_FORMAT. Unlike the date dialog, it sets no
     * minimum time.
     */
    fun showTimePicker() {
        currentCalendar = pickDateTimeCalendar()
        val currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = currentCalendar.get(Calendar.MINUTE)

        timePickerDialog = TimePickerDialog(this, this, currentHour, currentMinute, true)
        timePickerDialog!!.show()
    }

    /**
     * The receiver queries DownloadManager for the completed id, which defaults to 0 if the extra
     * is missing. Only a successful status shows a snackbar, whose Open action turns the local URI
     * into a File. The cursor is closed whether or not a row was found.
     */
    private val downloadReceiver= object:BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("download", "call")
            if (intent.action == android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE) {

                val query = DownloadManager.Query()
                query.setFilterById(intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
                val manager = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                val cursor = manager.query(query)
                if (cursor.moveToFirst()) {
                    if (cursor.count > 0) {
                        if (cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS)) == android.app.DownloadManager.STATUS_SUCCESSFUL) {

                            //Download complete
                            val fileUriString = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI))
                            val snackbar = Snackbar.make(binding.root, binding.root.resources.getText(R.string.downloaded), Snackbar.LENGTH_LONG)
                            snackbar.setAction(R.string.open) {
                                val file = File(Uri.parse(fileUriString).path)
                                openFileWithViewer(file)
                            }
                            snackbar.show()
                        }
                    }
                }
                cursor.close()
            }
        }

    }

    /**
     * This unregister is paired with the registerReceiver call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
    }

    /**
     * Files are shared through the FileProvider authority because file URIs cannot be passed to
     * other apps on newer Android versions. Read permission is granted to the viewer, and
     * NO_HISTORY keeps the viewer out of the back stack. Any failure, including having no viewer
     * app, ends in a toast.
     */
    private fun openFileWithViewer(downloadedFile: File) {

        try {
            LogUtil.debug("onClickFile", downloadedFile.absolutePath)

            val viewIntent = Intent(Intent.ACTION_VIEW)
            viewIntent.data = FileProvider.getUriForFile(this, "com.bravalia.qualetec.fileprovider", downloadedFile)
            viewIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(viewIntent)
        } catch (e: Exception) {
            e.printStackTrace()

            val msg = "No application available to view this file"

            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

        }

    }


    /**
     * This is used by launchImagePicker; it is set when the activity is constructed, so it is
     * ready even though it is declared further down.
     */
    private val imageMimeType = "image/*"

    /**
     * The popup is anchored to the attach button, and its clicks are routed to onMenuItemClick.
     */
    private fun showPickerMenu() {
        val popup = PopupMenu(this, binding.attachButton)
        popup.setOnMenuItemClickListener(this)
        popup.inflate(R.menu.menu_pick_file)
        popup.show()
    }

    /**
     * The date and time patterns used for the strings written into the view model's form fields.
     */
    companion object {
        const val DATE_FORMAT = "dd-MM-yyyy"
        const val TIME_FORMAT = "HH:mm"
    }
}
