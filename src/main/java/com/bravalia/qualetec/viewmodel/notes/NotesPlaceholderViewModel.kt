/*
 * Extends BaseViewModel with one private LiveData<Void> signal and defines no methods.
 */
package com.bravalia.qualetec.viewmodel.notes

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.viewmodel.BaseViewModel

class NotesPlaceholderViewModel(application: Application) : BaseViewModel(application) {
    private val addEvent = MutableLiveData<Void>()

}
