/*
 * Reacts to the form's string LiveData by kind: 0 clears the stored title error once the title is
 * non-blank, 1 shows a non-empty message as a short toast, any other kind throws.
 */
package com.bravalia.qualetec.ui.holiday

import android.widget.Toast
import androidx.lifecycle.Observer

class FieldErrorObserver(val kind: Int, val owner: Any) : Observer<String?> {
    override fun onChanged(value: String?) {
        val activity = owner as CreateHolidayActivity
        when (kind) {
            0 -> {
                if (value!!.isNotBlank()) {
                    if (activity.viewModel.reminderDateLabel.value?.isNotBlank() == true) {
                        activity.viewModel.reminderDateLabel.value = null
                    }
                }
                return
            }
            1 -> {
                val str = value

                if (str != null && str.isNotEmpty()) {
                    Toast.makeText(activity, str, Toast.LENGTH_SHORT).show()
                    // Resetting to null stops a re-attached observer, as after rotation, from
                    // toasting the same message again; the null update that follows is skipped
                    // above.
                    activity.viewModel.toastMessage.value = null
                }
                return
            }
            else -> throw NullPointerException()
        }
    }
}
