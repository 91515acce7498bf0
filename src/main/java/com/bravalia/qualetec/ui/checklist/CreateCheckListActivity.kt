/*
 * Drives a screen for creating a checklist or editing one passed in the "data" intent extra, with
 * a title, description, optional reminder and a growing list of items. onCreate wires the binding,
 * the CheckListViewModel and the observers, then seeds the item list with one blank entry. Two
 * Calendars hold the picked reminder and creation dates. The date-picker dialogs share one
 * onDateSet callback, which uses pickerTarget to choose which Calendar to change. Saving checks
 * the required fields first, then connectivity, and only then hands the formatted reminder time
 * and the items to the view model.
 */
package com.bravalia.qualetec.ui.checklist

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
import com.bravalia.qualetec.database.entities.CheckListWithItems
import com.bravalia.qualetec.databinding.BaseScreenBinding
import com.bravalia.qualetec.network.model.checklist.CheckListItemObservable
import com.bravalia.qualetec.viewmodel.checklist.CheckListViewModel

import java.util.Calendar

class CreateCheckListActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener, ViewClickListener {

    private lateinit var binding: BaseScreenBinding
    /**
     * Holds both the reminder date and the reminder time: onDateSet writes its date fields and
     * onTimeSet writes its hour and minute.
     */
    private lateinit var reminderDate: Calendar
    private lateinit var createDate: Calendar
    lateinit var viewModel: CheckListViewModel
    /**
     * The same list instance goes to viewModel.initialize, the adapter and viewModel.save, so an
     * item added here is seen by all three.
     */
    private val checkListItems: ArrayList<CheckListItemObservable> = ArrayList()
    private lateinit var adapter: CheckListObservableAdapter

    // which date the open DatePickerDialog sets: reminderTarget, createTarget or -1 for none
    var pickerTarget = -1
    /**
     * Compared against pickerTarget in onDateSet; the values 1 and 2 only need to differ from each
     * other and from -1.
     */
    var reminderTarget = 1
    private var createTarget = 2
    /**
     * Null when creating a new checklist; non-null means editing, which also makes the delete menu
     * item visible.
     */
    var checkList: CheckListWithItems? = null

    /**
     * Built once on first use and reused after that; each later open only calls updateDate.
     */
    private lateinit var datePickerDialog: DatePickerDialog

    private lateinit var createDatePickerDialog: DatePickerDialog

    private lateinit var timePickerDialog: TimePickerDialog

    /**
     * Opens the picker at the date currently in reminderDate, so a reopened dialog starts at the
     * last pick.
     */
    fun openDatePicker() {
        Utils.hideKeyboard(this)
        if (!this::datePickerDialog.isInitialized) {
            datePickerDialog = DatePickerDialog(
                this,
                this,
                reminderDate.get(Calendar.YEAR),
                reminderDate.get(Calendar.MONTH),
                reminderDate.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            datePickerDialog.updateDate(
                reminderDate.get(Calendar.YEAR),
                reminderDate.get(Calendar.MONTH),
                reminderDate.get(Calendar.DAY_OF_MONTH)
            )
        }

        datePickerDialog.show()
    }

    /**
     * Like openDatePicker, but for hour and minute; false selects the 12-hour picker layout.
     * onTimeSet applies the result to reminderDate whatever pickerTarget holds.
     */
    fun openTimePicker() {
        Utils.hideKeyboard(this)
        if (!this::timePickerDialog.isInitialized) {
            timePickerDialog = TimePickerDialog(
                this, this,
                reminderDate.get(Calendar.HOUR_OF_DAY),
                reminderDate.get(Calendar.MINUTE), false
            )
        } else {
            timePickerDialog.updateTime(
                reminderDate.get(Calendar.HOUR_OF_DAY),
                reminderDate.get(Calendar.MINUTE)
            )
        }

        timePickerDialog.show()
    }

    /**
     * view!! throws if the callback is invoked with a null view.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.bt_save) {
            saveCheckList()
            Analytics.getInstance().logClick(1, "checklist save bottom")
        } else if (view.id == R.id.bt_cancle) {
            Utils.showExit(this)
            Analytics.getInstance().logClick(1, "checklist cancle entered")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_check_list)
        binding.setCallback(this)
        setSupportActionBar(binding.includedBar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.checkList)

        if (intent != null) {
            // The extra is null when absent, so checkList stays null and the screen creates rather
            // than edits.
            checkList = intent.getSerializableExtra("data") as CheckListWithItems?
        }

        // The view model must exist before setAdapterItem binds it to the layout.
        viewModel = ViewModelProvider(this).get(CheckListViewModel::class.java)
        binding.setAdapterItem(viewModel)
        binding.lifecycleOwner = this

        binding.executePendingBindings()

        // Both Calendars start at the current moment, so the fields a picker does not set
        // (seconds, milliseconds) keep these initial values.
        reminderDate = Calendar.getInstance()
        createDate = Calendar.getInstance()

        viewModel.createDate.setValue(Utils.getStringByCalendar(createDate, "dd-MM-yyyy"))

        // Runs after createDate and reminderDate exist, because it receives both of them and the
        // shared item list.
        viewModel.initialize(checkList, checkListItems, reminderDate, createDate)

        // Each observer receives a code (0, 1 or 2) and this activity, which lets one observer
        // class serve several LiveData sources.
        viewModel.onResult.observe(this, CheckListObserver(0, this))
        viewModel.onDeleteResult.observe(this, CheckListObserver(1, this))
        viewModel.title.observe(this, ValidationObserver(0, this))
        viewModel.networkError.observe(this, ValidationObserver(1, this))
        viewModel.onMessage.observe(this, CheckListObserver(2, this))

        binding.imageView.setOnClickListener(CheckListClickListener(this))
        viewModel.isReminderEnabled.observe(this, CheckListStateObserver(this))

        binding.editText4.addTextChangedListener(TitleWatcher(this))
        binding.editText2.addTextChangedListener(DescriptionWatcher(this))
        binding.editText1.addTextChangedListener(ReminderDateWatcher(this))
        binding.editText3.addTextChangedListener(ReminderTimeWatcher(this))


        // The adapter must be assigned before insertNewItem, which calls
        // adapter.notifyItemInserted on it.
        adapter = CheckListObservableAdapter(this, checkListItems)

        binding.recyclerView.adapter = adapter

        insertNewItem()

    }

    /**
     * The Context returned by LocaleHelper.onAttach becomes this activity's base context, so
     * resource lookups go through it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))

    }

    /**
     * super is not called, so Back never finishes the screen directly; Utils.showExit handles it
     * instead.
     */
    override fun onBackPressed() {
        Utils.showExit(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_add_holiday, menu)

        if (menu != null) {
            val findItem = menu.findItem(R.id.action_delete)
            if (findItem != null)
                findItem.isVisible = checkList != null
        }


        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the home case returns early; the other cases fall through to
     * super.onOptionsItemSelected.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                Utils.hideKeyboard(this)
                Utils.showExit(this)
                return true
            }

            R.id.action_date -> {
                Utils.hideKeyboard(this)
                if (!this::createDatePickerDialog.isInitialized) {
                    createDatePickerDialog = DatePickerDialog(
                        this,
                        this,
                        createDate.get(Calendar.YEAR),
                        createDate.get(Calendar.MONTH),
                        createDate.get(Calendar.DAY_OF_MONTH)
                    )
                } else {
                    createDatePickerDialog.updateDate(
                        createDate.get(Calendar.YEAR),
                        createDate.get(Calendar.MONTH),
                        createDate.get(Calendar.DAY_OF_MONTH)
                    )
                }

                createDatePickerDialog.show()
                // Set after show() because the dialog is non-blocking; onDateSet runs only once
                // the user confirms, and by then the target is createTarget.
                pickerTarget = createTarget
            }

            R.id.action_delete -> {

                Analytics.getInstance().logClick(0, "fa_checklist_delete_click")

                // The confirmation dialog appears only when online; offline, the error goes
                // through networkError instead.
                if (Utils.isOnline(this)) {
                    val builder = AlertDialog.Builder(
                        this
                    )

                    builder.setMessage(R.string.delete_confirm)
                    builder.setPositiveButton(
                        R.string.yes,
                        CheckListDeleteConfirmListener(this)
                    )
                    builder.setNegativeButton(
                        R.string.no,
                        CheckListDeleteCancelListener.instance
                    )

                    builder.show()
                } else {
                    viewModel.networkError.setValue(getString(R.string.no_net_des))
                }

            }

            R.id.action_save -> {
                saveCheckList()
                Analytics.getInstance().logClick(1, "checklist save top")
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Appends a blank item and notifies the adapter at the last index; for example, a list of 2
     * becomes 3 and position 2 is inserted.
     */
    fun insertNewItem() {
        Utils.hideKeyboard(this)
        checkListItems.add(CheckListItemObservable())
        adapter.notifyItemInserted(checkListItems.size - 1)
    }

    /**
     * All field checks run before the early return, so every empty field shows its error at the
     * same time.
     */
    private fun saveCheckList() {
        Utils.hideKeyboard(this)
        var success = true
        if (TextUtils.isEmpty(viewModel.title.value)) {
            viewModel.titleError.setValue(getString(R.string.error_message_empty_title))
            success = false
        }

        if (TextUtils.isEmpty(viewModel.description.value)) {
            viewModel.descriptionError.setValue(getString(R.string.error_message_empty_descrition))
            success = false
        }


        // The !! throws if isReminderEnabled has no value yet. Reminder date and time are required
        // only when reminders are enabled.
        if (viewModel.isReminderEnabled.value!!) {
            if (TextUtils.isEmpty(viewModel.reminderDate.value)) {
                viewModel.reminderDateError.setValue(getString(R.string.error_message_empty_reminder_date))
                success = false
            }

            if (TextUtils.isEmpty(viewModel.reminderTime.value)) {
                viewModel.reminderTimeError.setValue(getString(R.string.error_message_empty_reminder_time))
                success = false
            }


        }


        if (!success)
            return

        // Connectivity is checked only after validation passes, so field errors show even while
        // offline.
        if (!Utils.isOnline(this)) {
            viewModel.networkError.setValue(getString(R.string.no_net_des))
            return
        }

        // reminderDate is formatted even when reminders are off. The pattern writes a literal Z.
        // For example, day 5, month index 2, 14:30 gives yyyy-03-05T14:30 followed by the seconds
        // and milliseconds left over from onCreate.
        val reminderTime = Utils.getStringByCalendar(reminderDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        viewModel.save(reminderTime, checkListItems, checkList)
    }

    /**
     * DatePicker and Calendar both count months from 0, so month passes through unchanged; March
     * arrives as 2 and is stored as 2.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        if (pickerTarget == reminderTarget) {
            reminderDate.set(Calendar.YEAR, year)
            reminderDate.set(Calendar.MONTH, month)
            reminderDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            viewModel.reminderDate.setValue(Utils.getStringByCalendar(reminderDate, "dd-MM-yyyy"))
        }

        if (pickerTarget == createTarget) {


            createDate.set(Calendar.YEAR, year)
            createDate.set(Calendar.MONTH, month)
            createDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.createDate.setValue(Utils.getStringByCalendar(createDate, "dd-MM-yyyy"))
        }

        // Resetting to -1 means a later date callback with no target set changes neither Calendar.
        pickerTarget = -1
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        reminderDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
        reminderDate.set(Calendar.MINUTE, minute)
        // Only the "HH:mm" text changes here; the date part of reminderDate stays as picked.
        viewModel.reminderTime.setValue(Utils.getStringByCalendar(reminderDate, "HH:mm"))
    }

}
