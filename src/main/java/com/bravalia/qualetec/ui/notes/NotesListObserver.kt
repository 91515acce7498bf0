/*
 * Receives each emitted list of notes for NotesFragment. It clears the loading flag, sets the
 * empty flag and creates or refreshes the fragment's adapter.
 */
package com.bravalia.qualetec.ui.notes

import androidx.lifecycle.Observer
import com.bravalia.qualetec.database.entities.EntityNotes

class NotesListObserver(private val fragment: NotesFragment) : Observer<List<EntityNotes>> {

    override fun onChanged(entityTrackings: List<EntityNotes>?) {
        fragment.viewModel.getIsLoading().setValue(false)
        fragment.viewModel.getIsEmpty().setValue(entityTrackings == null || entityTrackings.isEmpty())
        // The first list builds the adapter with no fixed width. Later lists reuse that adapter
        // and reset the width to 0.
        if (fragment.adapter == null) {
            fragment.adapter = NotesAdapter(fragment.requireContext(), entityTrackings!!)
            val recyclerView = fragment.binding.recyclerView
            recyclerView.adapter = fragment.adapter
        } else {
            fragment.adapter?.updateNotes(entityTrackings!!, 0)
            // The adapter is reassigned only when the RecyclerView holds a different one, so the
            // RecyclerView is not reset on every emission.
            if (fragment.binding.recyclerView.adapter !== fragment.adapter) {
                fragment.binding.recyclerView.adapter = fragment.adapter
            }
        }
    }
}
