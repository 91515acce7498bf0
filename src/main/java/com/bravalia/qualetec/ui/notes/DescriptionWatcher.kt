/*
 * Shows or clears the empty-description message as the description field changes, using the
 * reminderTimeLabel LiveData that saveNote also sets when the description is empty.
 */
package com.bravalia.qualetec.ui.notes

import android.text.Editable
import android.text.TextWatcher
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

internal class DescriptionWatcher(private val activity: CreateNotesActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // Runs after every edit, so each change that leaves text clears the message and logs one
        // analytics click.
        if (s.isNotEmpty()) {
            activity.viewModel.reminderTimeLabel.value = null
            Analytics.getInstance().logClick(1, "notes desc entered")

        } else {
            // Emptying the field shows the message right away, without waiting for a save.
            activity.viewModel.reminderTimeLabel.value = activity.getString(R.string.error_message_empty_descrition)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                   after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                               count: Int) {
    }
}
