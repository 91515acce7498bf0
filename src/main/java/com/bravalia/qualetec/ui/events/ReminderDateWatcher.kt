package com.bravalia.qualetec.ui.events

import android.text.Editable
import android.text.TextWatcher
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

/**
 * Logs an analytics click on each change to the reminder date text. After each change it clears or
 * sets a view model error, depending on whether the field is empty.
 */
class ReminderDateWatcher(private val activity: CreateEventActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Analytics.getInstance().logClick(1,"event remainderdate")
    }

    override fun afterTextChanged(s: Editable) {
        // Empty text gets the empty reminder date message.
        if (s.isNotEmpty()) activity.viewModel.locationError
                .setValue(null) else activity.viewModel.locationError
            .setValue(activity.getString(R.string.error_message_empty_reminder_date))
    }
}
