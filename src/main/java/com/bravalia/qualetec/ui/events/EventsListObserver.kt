/*
 * Pushes each database event list into EventsFragment. It turns off loading, sets the empty flag,
 * and then creates the list adapter on the first emission or reuses it afterwards.
 */
package com.bravalia.qualetec.ui.events

import androidx.lifecycle.Observer
import com.bravalia.qualetec.database.entities.EntityEvent

class EventsListObserver (private val eventFragment: EventsFragment) :
    Observer<List<EntityEvent>?> {
    override fun onChanged(entityEvents: List<EntityEvent>?) {
        eventFragment.viewModel.showLoading.setValue(false)
        eventFragment.viewModel.showEmpty.setValue(entityEvents == null || entityEvents.isEmpty())
        if (eventFragment.adapter == null) {
            eventFragment.adapter = EventListAdapter(eventFragment.requireContext(), entityEvents!!)
            eventFragment.binding.notesList.adapter = eventFragment.adapter
        } else {
            eventFragment.adapter?.updateEvents(entityEvents!!)
            // A recreated fragment view has a new list with no adapter while the kept adapter
            // survives, so the adapter is attached again.
            if (eventFragment.binding.notesList.adapter !== eventFragment.adapter) {
                eventFragment.binding.notesList.adapter = eventFragment.adapter
            }
        }
    }
}
