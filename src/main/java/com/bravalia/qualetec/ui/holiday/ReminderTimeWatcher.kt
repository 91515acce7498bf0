/*
 * Keeps the reminder-time error in step with the time field: after each edit, non-empty text
 * clears titleLabel and logs an analytics click, while empty text sets the empty-reminder-time
 * message.
 */
package com.bravalia.qualetec.ui.holiday

import android.text.Editable
import android.text.TextWatcher
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

class ReminderTimeWatcher(private val activity: CreateHolidayActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            activity.viewModel.titleLabel.value = null
            Analytics.getInstance().logClick(1,"holiday remainder time entered")
        } else {
            activity.viewModel.titleLabel.value = activity.getString(R.string.error_message_empty_reminder_time)
        }
    }

}
