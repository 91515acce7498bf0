/*
 * Form screen for creating or editing a holiday entry with an optional reminder. onCreate reads an
 * optional EntityHoliday from the "data" extra and lets HolidayViewModel fill the form and two
 * Calendars. It then wires LiveData observers and text watchers that show or clear errors. Date
 * and time dialogs write into reminderDate and holidayDate and push formatted strings to the view
 * model, with dateTarget routing the shared onDateSet callback. Saving validates the view model
 * fields, needs a connection, then hands the reminder string and holiday to viewModel.saveHoliday.
 */
package com.bravalia.qualetec.ui.holiday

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
import com.bravalia.qualetec.ViewClickListener
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.viewmodel.holiday.HolidayViewModel
import java.util.Calendar

class CreateHolidayActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ViewClickListener {

     /**
      * Null when creating a new entry; non-null when editing, which shows the delete menu item and
      * is passed to loadHoliday and saveHoliday.
      */
     var holiday: EntityHoliday? = null
     lateinit var viewModel: HolidayViewModel
    private var holidayDatePickerDialog: DatePickerDialog? = null
    private lateinit var binding: com.bravalia.qualetec.databinding.FormBinding
    /**
     * Holds both date and time of the reminder: onDateSet sets its day fields, onTimeSet its hour
     * and minute, and saveHoliday formats the whole value.
     */
    private lateinit var reminderDate: Calendar
    private lateinit var holidayDate: Calendar
    private var timePickerDialog: TimePickerDialog? = null
    private var datePickerDialog: DatePickerDialog? = null
    // Tells onDateSet which calendar the picked date belongs to
    var dateTarget = -1
    /**
     * Target codes compared in onDateSet; they must differ from each other and from -1, which
     * means no pending target.
     */
    var reminderDateTarget = 1
    private var holidayDateTarget = 2

    override fun onClick(view: View?) {
        if (view!!.id == R.id.bt_save) {
            saveHoliday()
            Analytics.getInstance().logClick(1,"holiday save bottom entered")
        } else if (view.id== R.id.bt_cancle) {
            // Cancel, the toolbar up arrow and the back button all go through Utils.showExit.
            Utils.showExit(this)
            Analytics.getInstance().logClick(1,"holiday cancle entered")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_holiday)
        binding.setClickHandler(this)
        setSupportActionBar(binding.includeSecond?.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.holiday)
        if (intent != null) {
            // The nullable cast gives null when no "data" extra exists, leaving the screen in
            // create mode; an extra of another type throws ClassCastException.
            holiday = intent.getSerializableExtra("data") as EntityHoliday?
        }

        viewModel = ViewModelProvider(this).get(HolidayViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        // Both calendars start at the current time and go to loadHoliday before holidayDate is
        // formatted, so whatever loadHoliday writes into them reaches the form.
        reminderDate = Calendar.getInstance()
        holidayDate = Calendar.getInstance()

        viewModel.loadHoliday(holiday, reminderDate, holidayDate)
        viewModel.holidayDate.value = Utils.getStringByCalendar(holidayDate,"dd-MM-yyyy")
        // Each observer gets this activity as owner and casts it back; the number picks its
        // branch, so for FieldErrorObserver 0 handles the title and 1 the toast message.
        viewModel.addEvent.observe(this, HolidayActionObserver(0,this))
        viewModel.editEvent.observe(this, HolidayActionObserver(1,this))
        viewModel.title.observe(this, FieldErrorObserver(0,this))
        viewModel.toastMessage.observe(this, FieldErrorObserver(1,this))
        viewModel.successEvent.observe(this, HolidayActionObserver(2,this))
        viewModel.reminderEnabled.observe(this, HolidayStateObserver(this))


        // Watchers update error labels while typing; ReminderTimeWatcher, for instance, clears the
        // reminder-time error once inputThird is non-empty.
        binding.inputFourth.addTextChangedListener(HolidayTitleWatcher(this))
        binding.inputSecond.addTextChangedListener(HolidayDescriptionWatcher(this))
        binding.inputFirst.addTextChangedListener(HolidayReminderDateWatcher(this))
        binding.inputThird.addTextChangedListener(ReminderTimeWatcher(this))
    }




    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                Utils.showExit(this)
                return true
            }
            R.id.action_date -> {
                openHolidayDatePicker()
                // Setting the target after show is enough because onDateSet runs only later, when
                // the user confirms a date.
                dateTarget = holidayDateTarget
                Analytics.getInstance().logClick(1, "holiday top date chooser")
            }
            R.id.action_delete -> {
                Analytics.getInstance().logClick(0, "fa_holidays_delete_click")
                // Deleting needs a connection; offline, the message goes to toastMessage, which
                // FieldErrorObserver kind 1 shows as a toast.
                if (Utils.isOnline(this)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(R.string.delete_confirm)
                    builder.setPositiveButton(R.string.yes,  HolidayDeleteConfirmListener(this))
                    builder.setNegativeButton(R.string.no,HolidayDeleteCancelListener.instance)
                    builder.show()
                } else {
                    viewModel.toastMessage.value = getString(R.string.no_net_des)
                }

            }
            R.id.action_save -> {
                saveHoliday()
                Analytics.getInstance().logClick(1,"holiday save top")
            }
        }
        return super.onOptionsItemSelected(item)
    }



    private fun saveHoliday() {

        // Every check runs and clears validate instead of returning early, so all empty fields get
        // their error labels in one pass.
        var validate = true
        if (TextUtils.isEmpty(viewModel.title.value)) {
            viewModel.reminderDateLabel.value = this.getString(R.string.error_message_empty_title)
            validate = false
        }
        if (TextUtils.isEmpty(viewModel.description.value)) {
            viewModel.reminderTimeLabel.value = this.getString(R.string.error_message_empty_descrition)
            validate = false
        }
        // Reminder date and time are required only while the reminder is switched on.
        if (viewModel.reminderEnabled.value!!) {
            if (TextUtils.isEmpty(viewModel.reminderDate.value)) {
                viewModel.holidayLabel.value = this.getString(R.string.error_message_empty_reminder_date)
                validate = false
            }

            if (TextUtils.isEmpty(viewModel.reminderTime.value)) {
                viewModel.titleLabel.value = this.getString(R.string.error_message_empty_reminder_time)
                validate = false
            }
        }


        if (!validate) {
            return
        }
        if (Utils.isOnline(this)) {
            // The reminder is sent as one string built from reminderDate, combining the date from
            // onDateSet with the time from onTimeSet.
            val reminderString = Utils.getStringByCalendar(reminderDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            viewModel.saveHoliday(reminderString, holiday)
        } else {
            viewModel.toastMessage.value = getString(R.string.no_net_des)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // super receives the context returned by LocaleHelper.onAttach, so resources looked up
        // through this activity go through that context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onBackPressed() {
        Utils.showExit(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_add_holiday, menu)

        if (menu != null) {
            val item = menu.findItem(R.id.action_delete)
            if (item != null) {
                // Delete is visible only when an existing holiday was passed in.
                item.isVisible = holiday != null
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The dialog is built once and afterwards only moved to the current reminderDate, so it
     * reopens on the last chosen date. It does not set dateTarget; unless that equals
     * reminderDateTarget when a date is confirmed, onDateSet changes neither calendar.
     */
    fun openDatePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = DatePickerDialog(this, this,
                    reminderDate.get(Calendar.YEAR), reminderDate.get(Calendar.MONTH),
                    reminderDate.get(Calendar.DAY_OF_MONTH))
        } else {
            datePickerDialog!!.updateDate(
                    reminderDate.get(Calendar.YEAR), reminderDate.get(Calendar.MONTH),
                    reminderDate.get(Calendar.DAY_OF_MONTH))
        }
        datePickerDialog!!.show()
    }

    private fun openHolidayDatePicker() {
        if (holidayDatePickerDialog == null) {
            holidayDatePickerDialog = DatePickerDialog(this, this,
                    holidayDate.get(Calendar.YEAR), holidayDate.get(Calendar.MONTH),
                    holidayDate.get(Calendar.DAY_OF_MONTH))
        } else {
            holidayDatePickerDialog!!.updateDate(
                    holidayDate.get(Calendar.YEAR), holidayDate.get(Calendar.MONTH),
                    holidayDate.get(Calendar.DAY_OF_MONTH))
        }
        holidayDatePickerDialog!!.show()
    }

    fun openTimePicker() {
        if (timePickerDialog == null) {
            // false selects the 12-hour clock in the dialog, while onTimeSet stores the result as
            // 24-hour HOUR_OF_DAY.
            timePickerDialog = TimePickerDialog(this, this,
                    reminderDate.get(Calendar.HOUR_OF_DAY), reminderDate.get(Calendar.MINUTE), false)
        } else {
            timePickerDialog!!.updateTime(
                    reminderDate.get(Calendar.HOUR_OF_DAY), reminderDate.get(Calendar.MINUTE))
        }
        timePickerDialog!!.show()
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so they are stored unchanged: picking
     * 5 March arrives as month 2 and sets MONTH to 2.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (dateTarget == reminderDateTarget) {
            reminderDate.set(Calendar.YEAR, year)
            reminderDate.set(Calendar.MONTH, month)
            reminderDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.reminderDate.value = Utils.getStringByCalendar(reminderDate, "dd-MM-yyyy")
        }
        if (dateTarget == holidayDateTarget) {
            holidayDate.set(Calendar.YEAR, year)
            holidayDate.set(Calendar.MONTH, month)
            holidayDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.holidayDate.value = Utils.getStringByCalendar(holidayDate, "dd-MM-yyyy")
        }
        // Resetting the target means a later callback without a fresh target is ignored.
        dateTarget = -1
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        reminderDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
        reminderDate.set(Calendar.MINUTE, minute)
        viewModel.reminderTime.value = Utils.getStringByCalendar(reminderDate, "HH:mm")
    }


}
