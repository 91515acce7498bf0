/*
 * Loads four kinds of suggestions (gem, pooja, rudhraksha, sadhesati) for the selected profile and
 * exposes each through its own LiveData. Each fetch method reads the selected profile and that
 * profile's PoojaSuggestionsLocal record. If the matching field is set, it posts that value and
 * stops; otherwise it asks the repository. A Right result is written into the record and saved
 * before it is posted, and a Left result goes to mErrorModel. All four fetches share one stored
 * record per profile, so each one adds its field beside whatever the others already saved.
 */
package com.bravalia.qualetec.kundali.ui.suggestion

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.kundali.common.BaseAndroidViewModel
import com.bravalia.qualetec.kundali.data.local.models.PoojaSuggestionsLocal
import com.bravalia.qualetec.kundali.data.network.models.response.BasicGemDetails
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.PoojaSuggesion
import com.bravalia.qualetec.kundali.data.network.models.response.RudhrakshaSuggestion
import com.bravalia.qualetec.kundali.data.network.models.response.SadhesatiSuggestion
import kotlinx.coroutines.launch

class SuggestionViewModel(val repository: SuggestionRepository, app: Application) : BaseAndroidViewModel(app) {
    init {
        // Runs once at construction with the application; the returned value is not kept.
        LocaleHelper.getPersistedData(app)
    }

    /**
     * Each LiveData is created only when its getter is first called, and that same instance is
     * returned afterwards, so observers and fetch results meet on one object.
     */
    private val pujaSuggestionLazy = lazy { MutableLiveData<PoojaSuggesion>() }
    private val basicGemDetailsLazy = lazy { MutableLiveData<BasicGemDetails>() }
    private val rudhrakshaSuggestionLazy = lazy { MutableLiveData<RudhrakshaSuggestion>() }
    private val sadhesatiSuggestionLazy = lazy { MutableLiveData<SadhesatiSuggestion>() }


    fun getBasicGemDetails() = basicGemDetailsLazy.value
    fun getRudhrakshaSuggestion() = rudhrakshaSuggestionLazy.value

    /**
     * viewModelScope runs on the main dispatcher, so setting LiveData.value directly inside these
     * coroutines is allowed.
     */
    fun fetchGemSuggestion() {
        viewModelScope.launch {
            val profileDb = repository.getSelectedProfile()
            val pooja = repository.providePoojaSuggestionLocal(profileDb)

            // A stored, non-null field is reused with no expiry check, so the repository is asked
            // only until a value has been saved for this profile.
            if (pooja?.gemSuggestion != null) {
                Log.d("from cache", "gem details")
                getBasicGemDetails().value = pooja?.gemSuggestion
                return@launch
            }
            val suggestion = repository.provideGemSuggestion(profileDb)
            if (suggestion is Either.Right) {
                // Reusing the loaded record keeps fields saved by the other fetches. For example,
                // cached pooja suggestions survive when the gem result is added. A new record is
                // made only when none exists.
                val p = pooja ?: PoojaSuggestionsLocal()
                p.gemSuggestion = suggestion.response
                repository.savePoojaSuggestionLocal(profileDb, p)

                getBasicGemDetails().value = suggestion!!.response
            } else if (suggestion is Either.Left) {
                mErrorModel.value = suggestion.error
            }
        }

    }


    fun getPujaSuggestion() = pujaSuggestionLazy.value



    fun fetchPujaSuggestion() {
        viewModelScope.launch {
            val profileDb = repository.getSelectedProfile()
            val pooja = repository.providePoojaSuggestionLocal(profileDb)

            // Same cache-then-repository steps as the gem fetch, checked against the
            // poojaSuggestions field.
            if (pooja?.poojaSuggestions != null) {
                getPujaSuggestion().value = pooja?.poojaSuggestions
                return@launch
            }
            val suggestion = repository.providePujaSuggestion(profileDb)
            if (suggestion is Either.Right) {
                val p = pooja ?: PoojaSuggestionsLocal()
                p.poojaSuggestions = suggestion.response

                repository.savePoojaSuggestionLocal(profileDb, p)

                getPujaSuggestion().value = suggestion.response
            } else if (suggestion is Either.Left) {
                mErrorModel.value = suggestion.error
            }
        }
    }

    fun fetchRudrakshaSuggestion() {
        viewModelScope.launch {
            val profileDb = repository.getSelectedProfile()
            val pooja = repository.providePoojaSuggestionLocal(profileDb)

            if (pooja?.rudhrakshaSuggestion != null) {
                getRudhrakshaSuggestion().value = pooja?.rudhrakshaSuggestion
                return@launch
            }
            val suggestion = repository.provideRudhrakshaSuggestion(profileDb)
            if (suggestion is Either.Right) {
                val p = pooja ?: PoojaSuggestionsLocal()
                p.rudhrakshaSuggestion = suggestion.response
                repository.savePoojaSuggestionLocal(profileDb, p)
                // After saving the record, this fetch and the sadhesati fetch also pass the
                // profile to updateSelectedProfile; the gem and pooja fetches do not.
                repository.updateSelectedProfile(profileDb)

                getRudhrakshaSuggestion().value = suggestion.response

            } else if (suggestion is Either.Left) {
                mErrorModel.value = suggestion.error
            }
        }
    }
    fun getSadhesatiSuggestion() = sadhesatiSuggestionLazy.value


    fun fetchSadhesatiSuggestion(){
        viewModelScope.launch {
            val profileDb = repository.getSelectedProfile()
            val pooja = repository.providePoojaSuggestionLocal(profileDb)

            // Same cache-then-repository steps, checked against the sadhesatiSuggestion field.
            if (pooja?.sadhesatiSuggestion != null) {
                getSadhesatiSuggestion().value = pooja?.sadhesatiSuggestion
                return@launch
            }
            val suggestion = repository.providesadhesatiSuggestion(profileDb)
            if (suggestion is Either.Right) {
                val p = pooja ?: PoojaSuggestionsLocal()
                p.sadhesatiSuggestion = suggestion.response
                repository.savePoojaSuggestionLocal(profileDb, p)
                repository.updateSelectedProfile(profileDb)

                getSadhesatiSuggestion().value = suggestion.response

            } else if (suggestion is Either.Left) {
                mErrorModel.value = suggestion.error
            }
        }
    }
}
