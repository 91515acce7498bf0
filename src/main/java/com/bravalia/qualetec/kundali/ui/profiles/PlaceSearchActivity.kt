/*
 * Lets the user type a place name, searches it over the network and returns the chosen candidate
 * to the calling activity. Text from the SearchView is pushed into a StateFlow by a listener. The
 * flow is debounced and deduplicated, and each non-empty query is fetched through the view model.
 * Results replace the adapter's list, and a no-network error shows a dialog that finishes the
 * activity. Tapping a candidate requests its time zone from the view model, and observers bound to
 * that place receive the outcome.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.CalendarApplication
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.databinding.ActivityPlaceSearchBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkConstants
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.data.network.models.response.LocationData
import com.bravalia.qualetec.kundali.ui.KundaliBaseActivity
import com.bravalia.qualetec.kundali.ui.adapter.CandidateAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

class PlaceSearchActivity : KundaliBaseActivity(), CoroutineScope, CandidateAdapter.CandidateClickListener {
    /**
     * Created on first access; the factory builds the view model with a repository over the
     * network service and the application context, and ViewModelProvider hands back the same
     * instance across configuration changes.
     */
    private val mViewModel: LocationSearchViewModel by lazy {
        ViewModelProvider(
            this@PlaceSearchActivity,
            CreatorViewModelFactory {
                LocationSearchViewModel(
                    ProfileRemoteRepository(KundaliNetworkModule.providesNetworkService()),
                    CalendarApplication.getContext() as Application
                )
            }
        ).get(LocationSearchViewModel::class.java)
    }
    private lateinit var mAdapter: CandidateAdapter
    private lateinit var job: Job
    private lateinit var binding: ActivityPlaceSearchBinding
    /**
     * Every launch in this activity becomes a child of job on the main thread, so cancelling job
     * stops the search pipeline; job is lateinit, so this getter throws if read before onCreate
     * assigns it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    /**
     * Both observers are registered with the clicked place before the request, so whichever
     * LiveData answers has that place available.
     */
    override fun onCandidateClick(place: Candidate) {
        mViewModel.mErrorModel.observe(this, DefaultTimeZoneObserver<Any>(this, place))
        mViewModel.timeZone.observe(this, TimeZoneObserver<Any>(this, place))
        mViewModel.provideTimeZone(place)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_search)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_search)

        binding.searchText.requestFocus()

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.searchResult.layoutManager = layoutManager

        mAdapter = CandidateAdapter()
        mAdapter.setListener(this)
        binding.searchResult.adapter = mAdapter
        // Must be assigned before launch, because launch reads coroutineContext, which reads job.
        job = SupervisorJob()
        launch {

            val searchText = findViewById<SearchView>(R.id.searchText)
            val myFlow = MutableStateFlow("")
            searchText.setOnQueryTextListener(ProfileSearchListener(myFlow))
            // Example: typing "Pun" and then "Pune" within 500 ms emits only "Pune". If a request
            // for "Pun" is still running when "Pune" arrives, flatMapLatest cancels it. The
            // initial empty value clears the list rather than searching.
            myFlow
                .debounce(500L)
                .distinctUntilChanged()
                .transform {
                    // An empty query clears the results instead of searching
                    if (it.isEmpty()) {
                        runOnUiThread {
                            mAdapter.clear()
                            mAdapter.notifyDataSetChanged()
                        }
                    } else {
                        emit(it)
                    }
                }
                .flatMapLatest {
                    // An exception thrown by the fetch ends only this inner flow, so the outer
                    // collection stays alive for later queries.
                    dataFromNetwork(it).catch { }
                }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it) {
                        is Either.Right -> {
                            // A successful response replaces the whole list; if candidates is
                            // null, the list is left empty.
                            mAdapter.clear()
                            it.response.candidates?.let { it1 -> mAdapter.addCandidates(it1) }
                            mAdapter.notifyDataSetChanged()
                        }
                        is Either.Left -> {
                            // Only the no-network error code is surfaced here; other failures
                            // leave the current list unchanged.
                            if (KundaliNetworkConstants.NO_NETWORK == it.error.errorCode) showErrorDialog(it.error)
                        }

                    }
                }

        }
        mViewModel.location.observe(this, CandidatesObserver<Any>(this))

        binding.appBar.findViewById<TextView>(R.id.tv_category_details_title).text =
            getString(R.string.kundali)
        binding.appBar.findViewById<ImageView>(R.id.iv_back).setOnClickListener(
            PlaceSearchBackListener(
                this
            )
        )
        // Any error posted by the view model, including a time-zone failure after a click, shows
        // the blocking dialog.
        mViewModel.mErrorModel.observe(this, Observer {
            showErrorDialog(it)
        })

        LocaleHelper.onAttach(this)
    }
    private fun dataFromNetwork(text: String): Flow<Either<ErrorModel, LocationData>> = flow {
        emit(mViewModel.fetchLocation(text))
    }
    /**
     * The message is shown both as a toast and in a non-cancelable dialog whose only button
     * finishes the activity; a null model gives a null message.
     */
    private fun showErrorDialog(it: ErrorModel?) {
        Toast.makeText(this, it?.errorMessage, Toast.LENGTH_SHORT).show()
        AlertDialog.Builder(this)
            .setMessage(it?.errorMessage)
            .setCancelable(false)
            .setPositiveButton(resources?.getString(R.string.back_button)) { dialog, which ->
                finish()
            }
            .show()
    }

    override fun onDestroy() {
        // Cancels the search coroutine and any in-flight fetch before the activity is torn down.
        job.cancel()
        super.onDestroy()
    }
    companion object {
        const val NO_RESULT = 0

        @JvmStatic
        fun getAdapter(activity: PlaceSearchActivity) = activity.mAdapter

        /**
         * The candidate goes back under the key "place" with RESULT_OK, and a null candidate is
         * stored as a null extra.
         */
        fun finishWithPlace(activity: PlaceSearchActivity, candidate: Candidate?) {
            val intent = Intent()
            val bundle = Bundle()
            intent.putExtras(bundle.apply {
                putParcelable("place", candidate)
            })
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
