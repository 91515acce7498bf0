/*
 * Validates the reminder time field after each change. Non-empty text clears reminderTimeError in
 * the activity's view model and logs an event, and cleared text sets the empty-reminder-time
 * message.
 */
package com.bravalia.qualetec.ui.checklist

import android.text.Editable
import android.text.TextWatcher
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

class ReminderTimeWatcher(private val activity: CreateCheckListActivity) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
    override fun afterTextChanged(s: Editable) {
        // The event is logged on every edit that leaves text, so typing "10:30" one key at a time
        // logs it five times.
        if (s.isNotEmpty()) {
            activity.viewModel.reminderTimeError.value = null
            Analytics.getInstance().logClick(1,"checklist remainder time entered")
        } else {
            activity.viewModel.reminderTimeError.value = activity.getString(R.string.error_message_empty_reminder_time)
        }
    }
}
