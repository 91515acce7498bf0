/*
 * Shows the saved profiles in a dialog list and lets the user pick, edit or delete one.
 * onCreateDialog inflates the binding first. setupViews then wires the RecyclerView adapter,
 * starts loading profiles on the fragment's lifecycle scope and observes the view model's
 * profiles. The adapter calls back into onSelect, onEdit and onDelete: selecting forwards the
 * profile to the registered listener and closes the dialog, editing opens AddProfileActivity with
 * the profile attached, and deleting goes through a confirmation prompt.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalendarApplication
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.databinding.FragmentProfileSelectionBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.ui.adapter.ProfileAdapter
import kotlinx.coroutines.launch

class ProfileSelectionFragment : DialogFragment(), ProfileAdapter.ProfileActionListener {
    interface ProfileSelectionListener {
        fun onProfileSelected(profile: Profile)
    }

    /**
     * Built on first use and kept in the fragment's own viewModelStore, so it lives as long as
     * this fragment; the factory creates the network service and repository only when no stored
     * instance exists.
     */
    private val viewModel: ProfileViewModel by lazy {
        val lifecycleScope = viewModelStore
        val factory = CreatorViewModelFactory {
            val apiService = KundaliNetworkModule.providesNetworkService()
            val repository = ProfileRemoteRepository(apiService)
            val app = CalendarApplication.getContext() as Application
            ProfileViewModel(repository, app)
        }

        androidx.lifecycle.ViewModelProvider(lifecycleScope, factory)[ProfileViewModel::class.java]
    }
    private lateinit var binding: FragmentProfileSelectionBinding
    private lateinit var adapter: ProfileAdapter

    /**
     * Throws UninitializedPropertyAccessException if read before setupViews has assigned the
     * adapter.
     */
    val adapterOf: ProfileAdapter get() = adapter
    private var listener: ProfileSelectionListener? = null


    /**
     * Relies on binding, so it must run after onCreateDialog has inflated it; DialogFragment
     * creates the dialog before onCreateView.
     */
    private fun setupViews() {
        val layoutManager = LinearLayoutManager(context)
        binding.searchResult.layoutManager = layoutManager
        adapter = ProfileAdapter(true)
        adapter.setListener(this)
        binding.searchResult.adapter = adapter
        binding.closeButton.setOnClickListener { dismiss() }
        lifecycleScope.launch { viewModel.provideAllProfileSynchrounously() }
        viewModel.profiles.observe(this, ProfileSelectionObserver(this))

    }

    override fun onEdit(profile: Profile) {
        val intent = Intent(context, AddProfileActivity::class.java)
        val bundle = Bundle()
        // AddProfileActivity must read the parcelable under this same "profile" key.
        bundle.putParcelable("profile", profile)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentProfileSelectionBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        return builder.create()
    }

    /**
     * Tapping a profile hands it to the listener as the selection and closes the dialog.
     */
    override fun onSelect(place: Profile) {
        // With no listener set, the selection is dropped, but the dialog still closes.
        listener?.onProfileSelected(place)
        dismiss()
    }

    /**
     * Call this before the user can tap a profile; a later call replaces the earlier listener.
     */
    fun setListener(listener: ProfileSelectionListener) {
        this.listener = listener
    }

    /**
     * The delete action asks for confirmation; only "yes" empties the list and deletes the
     * profile.
     */
    override fun onDelete(profile: Profile) {
        // requireContext throws if the fragment is no longer attached when the delete action
        // arrives.
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext()).create()
        Utils.takeConfirmation(alertDialog, getString(R.string.delete_confirm),
            object : Utils.ConfirmationDialogListner {
                override fun onclickNo() {
                }

                override fun onclickYes() {
                    this@ProfileSelectionFragment.adapter.clear()
                    this@ProfileSelectionFragment.viewModel.deleteProfile(profile)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        setupViews()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
