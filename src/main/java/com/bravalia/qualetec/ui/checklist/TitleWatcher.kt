/*
 * Keeps titleError in step with the title field. An analytics event is logged on each text change,
 * and after each edit the error is cleared for non-empty text or set to the empty-title message.
 */
package com.bravalia.qualetec.ui.checklist

import android.text.Editable
import android.text.TextWatcher
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics

class TitleWatcher(private val activity: CreateCheckListActivity) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // onTextChanged fires on deletions as well as typing, so both are logged.
        Analytics.getInstance().logClick(1,"checklist title entered")
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
    override fun afterTextChanged(s: Editable) {
        activity.viewModel.titleError.value = if (s.isNotEmpty()) null else activity.getString(R.string.error_message_empty_title)
    }
}
