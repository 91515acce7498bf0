/*
 * Shows Pitra dosha details. onViewCreated shows progress on the loader, subscribes a
 * PitraDoshaObserver to pitraDosha and starts the fetch, while mErrorModel errors go to showError.
 * populateDoshaLists fills the effects, remedies and rules lists from a PitraDosha through
 * getBinding, so it needs an attached fragment whose view has been created. Only the remedies list
 * is resized to fit its rows.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.CalendarApplication
import com.bravalia.qualetec.databinding.PitraDoshaBaseBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.data.network.models.response.PitraDosha
import com.bravalia.qualetec.kundali.ui.BaseKundaliFragment
import com.bravalia.qualetec.kundali.ui.horosocopedosha.HoroscopeDoshaRepository
import com.bravalia.qualetec.kundali.ui.horosocopedosha.HoroscopeDoshaViewModel

class PitraDoshaFragment : BaseKundaliFragment() {
    private lateinit var binding: PitraDoshaBaseBinding
    /**
     * Stored in this fragment's own viewModelStore, so the model belongs to this instance. The
     * factory lambda builds one only on first access.
     */
    private val mViewModel: HoroscopeDoshaViewModel by lazy {
        ViewModelProvider(viewModelStore, CreatorViewModelFactory {
            HoroscopeDoshaViewModel(
                HoroscopeDoshaRepository(apiService = KundaliNetworkModule.providesNetworkService()),
                CalendarApplication.getAppContext() as Application
            )
        }).get(HoroscopeDoshaViewModel::class.java)

    }
    private val viewModel: HoroscopeDoshaViewModel get() = mViewModel
    override fun onViewsDestroyed() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.loader)
        // Observing with viewLifecycleOwner ends the subscription with the view, so a recreated
        // view gets a new observer and a new fetch.
        viewModel.pitraDosha.observe(viewLifecycleOwner,PitraDoshaObserver(this))
        viewModel.getPitraDoshaDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment lifecycle, so the error observer is registered once per instance.
        // Values are cast to ErrorModel, so any other posted type throws.
        viewModel.mErrorModel.observe(this,object : Observer<Any> {
            override fun onChanged(value: Any) {
                showError(value as ErrorModel)
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PitraDoshaBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

    companion object {
        @JvmStatic
        fun getBinding(obj: PitraDoshaFragment) = obj.binding
        /**
         * Each list gets a new ArrayAdapter. A null PitraDosha or a null field leaves that adapter
         * empty, so the list shows no rows instead of old data. requireContext throws if the
         * fragment is detached.
         */
        @JvmStatic
        fun populateDoshaLists(fragment: PitraDoshaFragment, pitraDosha: PitraDosha?) {
            // Populate the effects list
            val effectsAdapter = ArrayAdapter<String>(fragment.requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1)
            pitraDosha?.effects?.let { effects ->
                effectsAdapter.addAll(effects)
            }
            val effectsListView = com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments.PitraDoshaFragment.Companion.getBinding(fragment).effectsList
            effectsListView.adapter = effectsAdapter

            // Populate the remedies list
            val remediesAdapter = ArrayAdapter<String>(fragment.requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1)
            pitraDosha?.remedies?.let { remedies ->
                remediesAdapter.addAll(remedies)
            }
            val remediesListView = com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments.PitraDoshaFragment.Companion.getBinding(fragment).remediesList
            remediesListView.adapter = remediesAdapter

            // Size the remedies list to the total height of its rows
            val listViewAdapter = remediesListView.adapter
            if (listViewAdapter != null) {
                var totalHeight = 0

                // Rows are measured up to the list's current width with unbounded height, which
                // gives each row its natural height at that width.
                val desiredWidth = View.MeasureSpec.makeMeasureSpec(remediesListView.width, View.MeasureSpec.AT_MOST)
                for (i in 0 until listViewAdapter.count) {
                    // Passing null as convertView makes the adapter inflate a fresh row for each
                    // measurement.
                    val listItem: View = listViewAdapter.getView(i, null, remediesListView)
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                    totalHeight += listItem.measuredHeight
                }

                val params = remediesListView.layoutParams
                // One divider sits between each pair of rows. For example, 3 rows of 48 px with 2
                // px dividers give 144 + 2 × 2 = 148. An empty adapter gives 0, because count − 1
                // = −1 is raised to 0.
                params.height = totalHeight + (remediesListView.dividerHeight * (listViewAdapter.count - 1).coerceAtLeast(0))
                remediesListView.layoutParams = params
                remediesListView.requestLayout()
            }

            // Populate the "Rules Matched" list
            val rulesMatchedAdapter = ArrayAdapter<String>(fragment.requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1)
            // The rules list is filled the same way as effects and keeps its layout height.
            pitraDosha?.rules_matched?.let { match ->
                rulesMatchedAdapter.addAll(match)
            }
            val rulesMatchedListView = com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments.PitraDoshaFragment.Companion.getBinding(fragment).rulesList
            rulesMatchedListView.adapter = rulesMatchedAdapter
        }
    }

}
