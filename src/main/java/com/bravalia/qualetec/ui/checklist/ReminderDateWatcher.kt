/*
 * Validates the reminder date field after each change. Non-empty text clears reminderDateError in
 * the activity's view model and logs an analytics event, and cleared text sets the
 * empty-reminder-date message.
 */
package com.bravalia.qualetec.ui.checklist

import android.text.Editable
import android.text.TextWatcher
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

class ReminderDateWatcher(private val activity: CreateCheckListActivity) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
    override fun afterTextChanged(s: Editable) {
        val text = s
        // Only emptiness is checked; any text, in any format, clears the error.
        if(text.isNotEmpty()) {
            activity.viewModel.reminderDateError.value = null
            Analytics.getInstance().logClick(1,"checklist remainder date entered")
        } else {
            activity.viewModel.reminderDateError.value = activity.getString(R.string.error_message_empty_reminder_date)
        }
    }
}
