/*
 * Copies each SearchView text change into a shared MutableStateFlow for its collectors to read;
 * submit is consumed by returning true and does nothing else.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import android.widget.SearchView
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileSearchListener(private val searchQuery: MutableStateFlow<String>):
    SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            searchQuery.value = newText
            return true
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }
    }
