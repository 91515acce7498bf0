/*
 * Holds profile state for the profile screens and forwards reads and writes to the repository and
 * its profileDao. profiles and selectedProfile are LiveData that change only through explicit
 * calls here. Most methods suspend in the caller's coroutine, while deleteProfile launches its own
 * in viewModelScope.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.kundali.common.BaseAndroidViewModel
import com.bravalia.qualetec.kundali.data.local.models.Profile
import kotlinx.coroutines.launch

class ProfileViewModel(val repository: ProfileRemoteRepository, application: Application) :
    BaseAndroidViewModel(application) {


    val profiles = MutableLiveData<List<Profile>>()
    val selectedProfile = MutableLiveData<Profile?>()

    var selecting = false

    var profileSaved = false

    suspend fun provideAllProfile(name:String):List<Profile>{
        return repository.profileDao.getAllProfilesonName(name)
    }

    suspend fun provideAllProfile(): List<Profile> {
        return repository.getAllProfiles()
    }

    fun deleteProfile(profile: Profile) {
        viewModelScope.launch {
            repository.deleteProfile(profile)
            // The reload runs after the delete returns, because both calls run one after the other
            // in the same coroutine.
            profiles.value = repository.getAllProfiles()
        }
    }

    suspend fun provideSelctedProfile() {
        selectedProfile.value = repository.getSelectedProfile()
    }

    suspend fun provideAllProfileSynchrounously() {
        // postValue allows this to run off the main thread, whereas the value assignment in
        // provideSelctedProfile needs the main thread.
        profiles.postValue(repository.getAllProfiles())
    }

    suspend fun saveUser(profile: Profile) {
        // For example, while selecting is true the profile is stored with isSelected 0, and
        // otherwise with 1.
        profile.isSelected = if (selecting) 0 else 1
        repository.profileDao.insert(profile)
    }

    suspend fun updateProfile(profile: Profile) {
        repository.updateProfile(profile)
    }

    suspend fun updateSelected(profile: Profile) {
        repository.updateSelectedProfile(profile)
    }
}
