/*
 * Handles each holiday list update. It clears the loading flag and sets the empty flag. Then it
 * either creates the fragment's adapter and attaches it, or passes the new list to the existing
 * adapter with width 0.
 */
package com.bravalia.qualetec.ui.holiday

import androidx.lifecycle.Observer
import com.bravalia.qualetec.database.entities.EntityHoliday

class HolidayListObserver constructor(private val fragment: HolidayFragment) : Observer<List<EntityHoliday>?> {
    override fun onChanged(entityHolidays: List<EntityHoliday>?) {
        fragment.viewModel.loading.value = false
        fragment.viewModel.empty.value = entityHolidays.isNullOrEmpty()
        if (fragment.adapter == null) {
            fragment.adapter = HolidayAdapter(fragment.requireContext(), entityHolidays!!)
            fragment.binding.rvHoliday.adapter = fragment.adapter
        } else {
            fragment.adapter?.updateHolidays(entityHolidays!!, 0)
            // Reattaches the kept adapter when a recreated RecyclerView does not hold it yet.
            if (fragment.binding.rvHoliday.adapter !== fragment.adapter) {
                fragment.binding.rvHoliday.adapter = fragment.adapter
            }
        }
    }
}
