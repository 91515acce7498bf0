package com.bravalia.qualetec.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * State shared by the list and form screens: loading and empty flags and a one-shot message. The
 * screens and layouts read the same values under several names, which all return the one LiveData.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val loading = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()

    val isLoading get() = loading
    val showLoading get() = loading
    val loader get() = loading
    val isEmpty get() = empty
    val showEmpty get() = empty
    val showPlaceholder get() = empty
    val toastMessage get() = message
    val errorEvent get() = message

    fun getIsLoading() = loading

    fun getIsEmpty() = empty
}
