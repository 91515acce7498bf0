/*
 * Builds view models from a supplied lambda, ignoring the requested class and casting the result
 * unchecked.
 */
package com.bravalia.qualetec.kundali.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreatorViewModelFactory<T>(private val creator: () -> T) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
