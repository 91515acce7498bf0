/*
 * Checks the reminder date field after each edit. Non-empty text clears the view model's
 * holidayLabel and logs an analytics click. Empty text sets holidayLabel to the
 * empty-reminder-date error string.
 */
package com.bravalia.qualetec.ui.holiday

import android.text.Editable
import android.text.TextWatcher

import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

class HolidayReminderDateWatcher constructor(private val activity: CreateHolidayActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            activity.viewModel.holidayLabel.value = null
            Analytics.getInstance().logClick(1, "holiday renainder date entered")
        } else activity.viewModel.holidayLabel.value = activity.getString(R.string.error_message_empty_reminder_date)
    }
}
