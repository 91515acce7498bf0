package com.bravalia.qualetec.kundali.ui.dashboard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.kundali.common.BaseAndroidViewModel
import com.bravalia.qualetec.kundali.data.local.models.Profile
import kotlinx.coroutines.launch

class DashboardViewModel(val repository : DashboardRepository, app : Application) : BaseAndroidViewModel(app) {
    var profiles = MutableLiveData<List<Profile>>()
    var selectedProfile = MutableLiveData<Profile>()

    // Loads all stored profiles into [profiles].
    fun provideAllProfile() {
        viewModelScope.launch {
            // postValue delivers on the main thread later, so reading .value right after this call
            // still returns the previous list.
            profiles.postValue(repository.getAllProfiles())
        }
    }

    // Loads the currently selected profile into [selectedProfile].
    fun provideSelctedProfile() {
        viewModelScope.launch {
            selectedProfile.postValue(repository.getSelectedProfile())
        }
    }

    // Stores the given profile as the selected one and publishes it.
    fun updateFrofile(profile: Profile) {
        viewModelScope.launch {
            repository.updateSelectedProfile(profile)
            // Posted only after the repository update returns. If that call throws, the coroutine
            // ends and selectedProfile keeps the old profile.
            selectedProfile.postValue(profile)
        }
    }
}
