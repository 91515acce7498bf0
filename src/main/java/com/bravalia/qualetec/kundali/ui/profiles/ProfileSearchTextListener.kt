/*
 * Each query text change is written into the given MutableStateFlow, and retyping the current text
 * emits nothing, since a StateFlow skips equal values.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import android.widget.SearchView
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileSearchTextListener(private val searchQuery: MutableStateFlow<String>) :
    SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        searchQuery.value = newText
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }
}
