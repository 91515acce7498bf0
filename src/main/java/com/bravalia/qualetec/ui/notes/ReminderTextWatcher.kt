/*
 * Checks the reminder date field as it is edited in CreateNotesActivity. It puts an error message
 * in the view model's notesLabel while the field is empty.
 */
package com.bravalia.qualetec.ui.notes

import android.text.Editable
import android.text.TextWatcher

import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

class ReminderTextWatcher(private val activity: CreateNotesActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Any text at all counts as entered, so the error label is cleared and the entry is
        // logged.
        if (s.isNotEmpty()) {
            activity.viewModel.notesLabel.value = null
            Analytics.getInstance().logClick(1, "notes remainder date entered")
        } else {
            activity.viewModel.notesLabel.value = activity.getString(R.string.error_message_empty_reminder_date)
        }
    }
}
