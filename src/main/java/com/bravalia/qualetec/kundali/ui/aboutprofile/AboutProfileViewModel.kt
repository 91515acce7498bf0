/*
 * Loads the selected profile's ascendant report and numerology table, taking each from the stored
 * about-profile record when it is there and otherwise fetching it through the repository. Both
 * loaders follow the same path: read the selected profile, read its local record, then either
 * publish the stored field or fetch, merge into the record, save, and publish. Results reach
 * observers through two LiveData fields, and failures go to mErrorModel.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.kundali.common.BaseAndroidViewModel
import com.bravalia.qualetec.kundali.data.local.models.AboutProfileLocal
import com.bravalia.qualetec.kundali.data.network.models.response.AscDataModel
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.NumeroTable
import kotlinx.coroutines.launch

class AboutProfileViewModel(
    val repository: AboutProfileRepository,
    app: Application
) :
    BaseAndroidViewModel(app) {

    /**
     * Created on first access, so observers and setters share one instance for the ViewModel's
     * life.
     */
    val mAsceDetails: MutableLiveData<AscDataModel> by lazy {
        MutableLiveData<AscDataModel>()
    }

    val mNumericDataModel: MutableLiveData<NumeroTable> by lazy {
        MutableLiveData<NumeroTable>()
    }


    /**
     * Returns at once after launching a coroutine; the result arrives later on mAsceDetails or
     * mErrorModel.
     */
    fun getAscReport() {
        viewModelScope.launch {
            val selectedProfile =
                repository.getSelectedProfile()
            val aboutProfileLocal = repository.provideAboutProfileLocal(
                selectedProfile
            )
            // Use the stored ascendant if present, otherwise fetch and store it
            if (aboutProfileLocal?.ascendant == null) {
                repository.provideAscDataModelSuggestion(
                    selectedProfile
                ).let {
                    when (it) {
                        is Either.Right -> {
                            // Reuses an existing record so a stored numeroTable survives when only
                            // the ascendant is added; with no record a fresh one is made.
                            val local = aboutProfileLocal ?: AboutProfileLocal()
                            local.ascendant = it.response

                            // Saved before publishing, so the next call finds the ascendant
                            // locally and skips the fetch.
                            repository.saveAboutProfile(selectedProfile, local)

                            mAsceDetails.setValue(it.response)
                        }

                        is Either.Left -> {
                            // On failure nothing is saved, so a later call fetches again.
                            mErrorModel.setValue(it.error)
                        }
                    }
                }


            }else mAsceDetails.setValue(aboutProfileLocal.ascendant)
        }
    }

    /**
     * Same flow as getAscReport, but for the numeroTable field and mNumericDataModel.
     */
    fun getNumericTable() {
        viewModelScope.launch {
            val selectedProfile =
                repository.getSelectedProfile()
            val aboutProfileLocal = repository.provideAboutProfileLocal(
                selectedProfile
            )
            // Use the stored numerology table if present, otherwise fetch and store it
            if (aboutProfileLocal?.numeroTable == null) {
                repository.provideNumeroTable(
                    selectedProfile
                ).let {
                    when (it) {
                        is Either.Right -> {
                            val local = aboutProfileLocal ?: AboutProfileLocal()
                            local.numeroTable = it.response

                            repository.saveAboutProfile(selectedProfile, local)

                            mNumericDataModel.setValue(it.response)
                        }

                        is Either.Left -> {
                            mErrorModel.setValue(it.error)
                        }
                    }
                }


            }else mNumericDataModel.setValue(aboutProfileLocal.numeroTable)
        }
    }

}
