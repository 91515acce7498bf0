/*
 * Runs name searches for users and events and returns each result as its own LiveData. Both public
 * methods go through load, which runs the call on the io scheduler and delivers on the main
 * thread. There it stores the list, or an empty list on any error. Every subscription sits in one
 * CompositeDisposable, which onCleared clears.
 */
package searchviewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.search.data.Events
import com.bravalia.qualetec.search.data.UserResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Searches the social server's people and events by name (the app backend, under "social/search/").
 * Each search answers with a new LiveData; a failed search gives an empty list.
 */
class SearchViewModel : ViewModel() {

    interface SearchApi {
        @GET("social/search/users")
        fun searchUsers(@Query("name") name: String): Observable<ArrayList<UserResponse>>

        @GET("social/search/events")
        fun searchEvents(@Query("name") name: String): Observable<ArrayList<Events>>
    }

    /**
     * Built on the first search, not at construction.
     */
    private val api: SearchApi by lazy { NetworkModule.provideCall().create(SearchApi::class.java) }
    private val disposables = CompositeDisposable()

    fun searchUsers(context: Context, name: String): LiveData<ArrayList<UserResponse>> = load(api.searchUsers(name))

    fun searchEvents(name: String): LiveData<ArrayList<Events>> = load(api.searchEvents(name))

    private fun <T> load(call: Observable<ArrayList<T>>): LiveData<ArrayList<T>> {
        val result = MutableLiveData<ArrayList<T>>()
        disposables.add(call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.value = it }, { result.value = ArrayList() }))
        return result
    }

    override fun onCleared() {
        // Disposes of searches still running, so their LiveData never gets a value.
        disposables.clear()
    }
}
