/*
 * Adds only a private Void? LiveData signal to what BaseViewModel already provides.
 */
package com.bravalia.qualetec.viewmodel.holiday

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.viewmodel.BaseViewModel

class HolidayPlaceholderViewModel(application: Application) : BaseViewModel(application) {
    private val addEvent = MutableLiveData<Void?>()
}
