package userviewmodel

import androidx.lifecycle.ViewModel

/**
 * The search screen's user view model; the screen only creates it.
 */
class UserViewModel : ViewModel()
