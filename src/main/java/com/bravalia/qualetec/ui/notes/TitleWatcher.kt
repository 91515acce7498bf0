/*
 * Shows or clears the empty-title message as the title field changes, using the reminderDateLabel
 * LiveData that saveNote sets for an empty title.
 */
package com.bravalia.qualetec.ui.notes

import android.text.Editable
import android.text.TextWatcher
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

internal class TitleWatcher(private val activity: CreateNotesActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // Any non-empty title clears the message. An analytics click is logged on every such
        // change, so typing a title logs once per edit.
        if (s.isNotEmpty()) {
            activity.viewModel.reminderDateLabel.value = null
            Analytics.getInstance().logClick(1, "notes title entered")
        } else {
            // Deleting the whole title shows the same message saveNote would show.
            activity.viewModel.reminderDateLabel.value = activity.getString(R.string.error_message_empty_title)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                   after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                               count: Int) {
    }
}
