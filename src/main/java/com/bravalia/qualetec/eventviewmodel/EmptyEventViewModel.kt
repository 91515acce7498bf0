/*
 * Extends BaseViewModel with one untyped LiveData field, employees, and adds no methods of its
 * own.
 */
package com.bravalia.qualetec.eventviewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.viewmodel.BaseViewModel

class EmptyEventViewModel(application: Application) : BaseViewModel(application) {

    var employees = MutableLiveData<Any>()


}
