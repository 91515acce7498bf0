/*
 * Stores each emitted Int on CreateEventActivity as pendingPickerField, then opens the time or
 * date picker chosen at construction.
 */
package com.bravalia.qualetec.ui.events

import androidx.lifecycle.Observer

class CreateEventObserver (private val clickAction: Int, private val eventActivity: CreateEventActivity) :
    Observer<Int?> {
    override fun onChanged(integer: Int?) {
        // the emitted value selects the field the opened picker fills
        when (clickAction) {
            0 -> {
                // The emitted value must be non-null and is stored before the picker opens.
                eventActivity.pendingPickerField = integer!!
                eventActivity.showTimePicker()
            }
            1 -> {
                eventActivity.pendingPickerField = integer!!
                eventActivity.showDatePicker()
            }
            else -> {}
        }
    }
}
