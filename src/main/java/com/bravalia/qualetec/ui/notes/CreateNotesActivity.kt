/*
 * Provides the screen for creating or editing a note: the note comes from the "data" intent extra,
 * and a null note means a new one. The text fields, date pickers and time picker feed
 * NotesViewModel LiveData, and observers react to the view model's events. Two Calendar objects
 * hold the reminder and creation dates, and both are shared with the view model through loadNotes.
 * One onDateSet callback serves both date dialogs, so pickerTarget must name the dialog's calendar
 * before a date is chosen. Saving checks the fields and the network, then passes a formatted
 * reminder timestamp to saveNotes.
 */
package com.bravalia.qualetec.ui.notes

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.ViewClickListener
import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.databinding.ActivityCreateNotesBinding
import com.bravalia.qualetec.viewmodel.notes.NotesViewModel
import java.util.Calendar

class CreateNotesActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ViewClickListener {

    /**
     * Each picker dialog is built on first use and reused after that, with updateDate/updateTime
     * syncing it to its calendar.
     */
    internal var datePickerDialog: DatePickerDialog? = null
    internal var timePickerDialog: TimePickerDialog? = null
    internal var createDatePickerDialog: DatePickerDialog? = null
    lateinit var viewModel: NotesViewModel
    private lateinit var binding: ActivityCreateNotesBinding
    /**
     * Holds both the reminder day and the reminder time, since onDateSet and onTimeSet both change
     * it.
     */
    private lateinit var reminderDate: Calendar
    private lateinit var createDate: Calendar
    var note: EntityNotes? = null
    // Selects which calendar the shared date-set callback updates
    var pickerTarget = -1
    /**
     * onDateSet compares pickerTarget with these constants, and -1 matches neither, so a date
     * callback with no target set changes nothing.
     */
    val reminderTarget = 1
    private val createTarget = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_notes)
        binding.setClickListener(this)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.notes)
        if (intent != null)
            // Stays null when the extra is absent, which puts the screen in create mode and hides
            // the delete action.
            note = intent.getSerializableExtra("data") as EntityNotes?
        viewModel = ViewModelProvider(this).get(NotesViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        reminderDate = Calendar.getInstance()
        createDate = Calendar.getInstance()
        // Passes the same Calendar instances that onDateSet and onTimeSet later change in place.
        viewModel.loadNotes(note, reminderDate, createDate)
        // Shown as day-month-year from whatever createDate holds once loadNotes returns.
        viewModel.notesDate.value = Utils.getStringByCalendar(createDate, "dd-MM-yyyy")

        // Each observer gets an int code and this activity, so one observer class can serve
        // several LiveData sources.
        viewModel.addEvent.observe(this, NoteActionObserver(0, this))
        viewModel.editEvent.observe(this, NoteActionObserver(1, this))
        viewModel.title.observe(this, NoteFieldObserver(0, this))
        viewModel.errorEvent.observe(this, NoteFieldObserver(1, this))
        viewModel.successEvent.observe(this, NoteActionObserver(2, this))
        viewModel.reminderEnabled.observe(this, NoteClearObserver(this))

        binding.etTitle.addTextChangedListener(TitleWatcher(this))
        binding.etDescription.addTextChangedListener(DescriptionWatcher(this))
        binding.etReminderDate.addTextChangedListener(ReminderTextWatcher(this))
        binding.etReminderTime.addTextChangedListener(ReminderTimeWatcher(this))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_holiday, menu)
        // Delete is offered only when an existing note was passed in.
        menu?.findItem(R.id.action_delete)?.isVisible = note != null
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                saveNote()
                Analytics.getInstance().logClick(1, "notes save top entered")
            }
            R.id.action_delete -> {
                Analytics.getInstance().logClick(0, "fa_notes_delete_click")
                // The confirmation dialog opens only when online; offline, the message goes
                // through errorEvent like other errors.
                if (Utils.isOnline(this)) {
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setMessage(R.string.delete_confirm)
                    alertDialogBuilder.setPositiveButton(R.string.yes, DeleteConfirmListener(this))
                    alertDialogBuilder.setNegativeButton(R.string.no, DeleteCancelListener.INSTANCE)
                    alertDialogBuilder.show()
                } else {
                    viewModel.errorEvent.value = getString(R.string.no_net_des)
                }
            }
            R.id.action_date -> {
                if (createDatePickerDialog == null) {
                    createDatePickerDialog = DatePickerDialog(this, this, createDate.get(Calendar.YEAR), createDate.get(Calendar.MONTH), createDate.get(Calendar.DAY_OF_MONTH))
                } else {
                    // The dialog is reused, so it is reset to the current createDate and does not
                    // show the last date picked.
                    createDatePickerDialog!!.updateDate(createDate.get(Calendar.YEAR), createDate.get(Calendar.MONTH), createDate.get(Calendar.DAY_OF_MONTH))
                }
                createDatePickerDialog!!.show()
                // Routes the coming onDateSet to createDate and notesDate.
                pickerTarget = createTarget
                Analytics.getInstance().logClick(1, "notes top date chooser entered")
            }
            android.R.id.home -> {
                Utils.showExit(this@CreateNotesActivity)
                // Consumes the Up press so that super does not also handle it; Utils.showExit
                // handles leaving.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveNote() {
        // All checks run before the early return, so every empty field gets its message in one
        // pass. Each label written here is the same one the matching TextWatcher clears once its
        // field has text.
        var isValid = true
        if (TextUtils.isEmpty(viewModel.title.value)) {
            viewModel.reminderDateLabel.value = getString(R.string.error_message_empty_title)
            isValid = false
        }
        if (TextUtils.isEmpty(viewModel.description.value)) {
            viewModel.reminderTimeLabel.value = getString(R.string.error_message_empty_descrition)
            isValid = false
        }
        // reminderEnabled must already hold a value, because a null here throws.
        val enabled = viewModel.reminderEnabled.value!!
        if (enabled) {
            if (TextUtils.isEmpty(viewModel.reminderDate.value)) {
                viewModel.notesLabel.value = getString(R.string.error_message_empty_reminder_date)
                isValid = false
            }
            if (TextUtils.isEmpty(viewModel.reminderTime.value)) {
                viewModel.dateLabel.value = getString(R.string.error_message_empty_reminder_time)
                isValid = false
            }
        }
        if (!isValid) return
        if (Utils.isOnline(this)) {
            // The local name shadows the field; the pattern writes 'T' and 'Z' as literal
            // characters.
            val reminderDate = Utils.getStringByCalendar(reminderDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            viewModel.saveNotes(reminderDate, note)
        } else {
            viewModel.errorEvent.value = getString(R.string.no_net_des)
        }
    }


    /**
     * Does not set pickerTarget. Callers must set it to reminderTarget, or onDateSet ignores the
     * chosen date.
     */
    fun openDatePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = DatePickerDialog(this, this, reminderDate.get(Calendar.YEAR), reminderDate.get(Calendar.MONTH), reminderDate.get(Calendar.DAY_OF_MONTH))
        } else {
            datePickerDialog!!.updateDate(reminderDate.get(Calendar.YEAR), reminderDate.get(Calendar.MONTH), reminderDate.get(Calendar.DAY_OF_MONTH))
        }
        datePickerDialog!!.show()
    }

    fun openTimePicker() {
        if (timePickerDialog == null) {
            // false selects the 12-hour dialog, while the chosen time is shown in the field as
            // 24-hour HH:mm.
            timePickerDialog = TimePickerDialog(this, this, reminderDate.get(Calendar.HOUR_OF_DAY), reminderDate.get(Calendar.MINUTE), false)
        } else {
            timePickerDialog!!.updateTime(reminderDate.get(Calendar.HOUR_OF_DAY), reminderDate.get(Calendar.MINUTE))
        }
        timePickerDialog!!.show()
    }

    override fun onBackPressed() {
        Utils.showExit(this@CreateNotesActivity)
    }

    /**
     * month is zero-based, which is what Calendar.MONTH expects, so March arrives as 2 and is
     * stored unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (pickerTarget == reminderTarget) {
            reminderDate.set(Calendar.YEAR, year)
            reminderDate.set(Calendar.MONTH, month)
            reminderDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.reminderDate.value = Utils.getStringByCalendar(reminderDate, "dd-MM-yyyy")
        }
        if (pickerTarget == createTarget) {
            createDate.set(Calendar.YEAR, year)
            createDate.set(Calendar.MONTH, month)
            createDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.notesDate.value = Utils.getStringByCalendar(createDate, "dd-MM-yyyy")
        }
        // Cleared so that a later callback with no target set leaves both calendars alone.
        pickerTarget = -1
    }

    /**
     * Only the reminder has a time, so every time callback goes to reminderDate.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        reminderDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
        reminderDate.set(Calendar.MINUTE, minute)
        viewModel.reminderTime.value = Utils.getStringByCalendar(reminderDate, "HH:mm")
    }

    override fun onClick(view: View) {
        if (view.id == R.id.bt_save) {
            saveNote()
            Analytics.getInstance().logClick(1, "notes save bottom entered")
        } else if (view.id == R.id.bt_cancle) {
            Utils.showExit(this@CreateNotesActivity)
            Analytics.getInstance().logClick(1, "notes cancle entered")
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Base resources come from LocaleHelper's context, so getString calls here and in the
        // watchers use that locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

}
