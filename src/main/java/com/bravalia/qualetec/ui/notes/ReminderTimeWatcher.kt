/*
 * Shows or clears the empty-reminder-time message as the reminder time field changes, using the
 * dateLabel LiveData that saveNote also sets.
 */
package com.bravalia.qualetec.ui.notes

import android.text.Editable
import android.text.TextWatcher
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

internal class ReminderTimeWatcher(private val activity: CreateNotesActivity) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        // The field is normally filled by onTimeSet through the view model, so one analytics event
        // is logged per change that leaves text.
        if (editable.isNotEmpty()) {
            activity.viewModel.dateLabel.value = null
            Analytics.getInstance().logClick(1, "notes remainder time entered")
        } else {
            // Clearing the field brings back the same message saveNote shows when reminders are
            // enabled and the time is empty.
            activity.viewModel.dateLabel.value = activity.getString(R.string.error_message_empty_reminder_time)

        }
    }
}
