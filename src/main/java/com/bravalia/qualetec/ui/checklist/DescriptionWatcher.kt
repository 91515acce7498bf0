/*
 * Validates the description field after each edit. A non-empty value clears descriptionError in
 * the activity's view model and logs an analytics event, while an emptied field sets the
 * empty-description message.
 */
package com.bravalia.qualetec.ui.checklist

import android.text.Editable
import android.text.TextWatcher
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

class DescriptionWatcher(private val activity: CreateCheckListActivity) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
    override fun afterTextChanged(s: Editable) {
        // Checked after every change, so typing one character clears the error and deleting the
        // last one brings it back.
        if (s.isNotEmpty()) {
            activity.viewModel.descriptionError.value = null
            Analytics.getInstance().logClick(1,"checklist desc entered")
        } else {
            activity.viewModel.descriptionError.value = activity.getString(R.string.error_message_empty_descrition)
        }
    }
}
