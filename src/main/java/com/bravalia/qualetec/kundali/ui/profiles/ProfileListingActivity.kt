/*
 * Shows a searchable list of profiles and lets the user edit, select or delete one. Text typed in
 * the search view feeds a state flow that is debounced by 300 ms, de-duplicated and switched with
 * flatMapLatest, so a newer query cancels the load still running for an older one. Each load
 * clears the adapter, then emits either the view model's full list (empty query) or its filtered
 * list, and the result is handed to adapter.addProfiles. Separately, the view model's profiles
 * LiveData is observed through ProfileListObserver. Coroutines run on the main dispatcher under a
 * Job that onCreate creates before its first launch.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.CalendarApplication
import com.bravalia.qualetec.R
import com.bravalia.qualetec.ViewClickListener
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.databinding.BaseSearchBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.ui.KundaliBaseActivity
import com.bravalia.qualetec.kundali.ui.adapter.ProfileAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class ProfileListingActivity : KundaliBaseActivity(), ViewClickListener, ProfileAdapter.ProfileActionListener,
    CoroutineScope {
    private lateinit var binding: BaseSearchBinding
    private lateinit var job: Job
    /**
     * Holds the query-collecting coroutine so onDestroy can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Built on first access. The factory wires a remote repository over the network service
     * together with the application context, and the ViewModelProvider keys the instance to this
     * activity's viewModelStore.
     */
    private val viewModel: ProfileViewModel by lazy {
        val factory = CreatorViewModelFactory {
            val repo = ProfileRemoteRepository(
                KundaliNetworkModule.providesNetworkService()
            )
            ProfileViewModel(
                repo,
                CalendarApplication.getContext() as Application
            )
        }
        ViewModelProvider(viewModelStore,factory)[ProfileViewModel::class.java]
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * Reads the lateinit job, so any launch made before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var adapter: ProfileAdapter

    val adapterOf: ProfileAdapter get() = adapter
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the profiles after any returning activity, including the editor started with
        // request code 101, whatever the result code.
        launch { viewModel.provideAllProfileSynchrounously() }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_listing)
        binding.searchView.requestFocus()
        binding.setHandler(this)
        binding.appBar.findViewById<TextView>(R.id.tv_category_details_title).text =
            resources.getString(R.string.lbl_profile_list)
        binding.appBar.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener {
                onBackPressed()
            }
        findViewById<RecyclerView>(R.id.searchResult).let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
            adapter = ProfileAdapter(false)
            adapter.setListener(this)
            it.adapter = adapter
        }
        // Must precede the launch below, because launch reads coroutineContext, which needs job.
        job = Job()
        searchJob = launch {
            // Starts as "", so once the first 300 ms debounce passes, the empty query loads every
            // profile.
            val queryStateFlow = MutableStateFlow("")
            findViewById<SearchView>(R.id.searchText).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null text is ignored. Returning false leaves the view's default handling
                    // in place.
                    if(newText == null) return false
                    queryStateFlow.value = newText
                    return false
                }

            })

            // For example, typing "ra" and then "ram" within 300 ms produces a single load, for
            // "ram".
            queryStateFlow.debounce(300)
                .filter { query ->
                    if (query.isEmpty()) {
                        // An empty query only posts a no-op task to the UI thread; every query passes on
                        runOnUiThread { }
                    }
                    true
                }
                .distinctUntilChanged()
                .flatMapLatest {
                    // Swallows load errors so collection keeps running for later queries. The list
                    // stays empty for the failed query because the load cleared the adapter first.
                    dataFromNetwork(it).catch { }
                }.flowOn(Dispatchers.Main).collect { profiles ->
                    adapter.addProfiles(ArrayList(profiles))
                }
        }

        viewModel.profiles.observe(this, ProfileListObserver(this))
    }

    override fun onDestroy() {
        searchJob?.cancel()
        super.onDestroy()
    }

    /**
     * Collection runs on Main, so runOnUiThread executes the clear immediately, before the emitted
     * list reaches addProfiles.
     */
    private fun dataFromNetwork(query: String): Flow<List<Profile>> {
        return flow {
            runOnUiThread {
                adapter.clear()
                adapter.notifyDataSetChanged()
            }

            // TextUtils.isEmpty treats "" as empty, which selects the unfiltered load.
            if (TextUtils.isEmpty(query)) {
                emit(viewModel.provideAllProfile())
            } else {
                emit(viewModel.provideAllProfile(query))
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> onBackPressed()
        }
    }

    /**
     * Passes the profile as a parcelable under "profile". Request code 101 brings control back to
     * onActivityResult, which reloads the list.
     */
    override fun onEdit(profile: Profile) {
        val intent = Intent(this, AddProfileActivity::class.java)
        val bundle = Bundle()
        profile.also {
            bundle.putParcelable("profile", profile)
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, 101)
    }

    /**
     * Marks the profile as selected (isSelected = 1) and persists it through the view model in
     * this activity's scope before finishing.
     */
    override fun onSelect(profile: Profile) {
        profile.isSelected = 1
        launch {
            viewModel.updateSelected(profile)
        }
        finish()
    }

    /**
     * Asks for confirmation first. Only "yes" deletes through the view model, removes the profile
     * from the adapter's list and refreshes the whole list.
     */
    override fun onDelete(profile: Profile) {
        val dialog = AlertDialog.Builder(this).create()
        Utils.takeConfirmation(dialog,getString(R.string.delete_confirm),object : Utils.ConfirmationDialogListner{
            override fun onclickNo() {
            }
            override fun onclickYes() {
                viewModel.deleteProfile(profile)
                adapter.profiles.remove(profile)
                adapter.notifyDataSetChanged()
            }
        })
    }
}
