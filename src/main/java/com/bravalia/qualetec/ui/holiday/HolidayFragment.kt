/*
 * Shows the holiday list screen. It inflates a data-bound layout and makes its toolbar the
 * activity's action bar, with an up arrow that runs back navigation. It binds a HolidayViewModel
 * to the layout and fills the list from the app-wide DAO's allHolidays LiveData through a
 * HolidayListObserver. That observer writes to viewModel, binding and adapter, so both lateinit
 * fields must be set before observation starts. Opening the screen logs an analytics event.
 */
package com.bravalia.qualetec.ui.holiday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.CalendarApplication
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.databinding.FragmentHolidaysBinding
import com.bravalia.qualetec.viewmodel.holiday.HolidayViewModel

/**
 * Fragment that lists the holidays.
 */
class HolidayFragment : Fragment() {
    lateinit var viewModel: HolidayViewModel
    lateinit var binding: FragmentHolidaysBinding
    /**
     * Null until the first list arrives. The observer then creates it once and reuses it after
     * that, even across view recreation.
     */
    var adapter: HolidayAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holidays, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts below need the host to be an AppCompatActivity, or they throw.
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbarInclude.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.holiday)
        // Get a new or existing ViewModel from the ViewModelProvider.
        viewModel = ViewModelProvider(this).get(HolidayViewModel::class.java)

        binding.viewModel = viewModel
        // Lets the layout observe the view model's LiveData fields, with this fragment as the
        // lifecycle owner.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        binding.toolbarInclude.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        val holidayDao = CalendarApplication.getInstance().dao
        // Observed against this fragment's view lifecycle, so updates stop when the view is
        // destroyed.
        holidayDao.allHolidays.observe(viewLifecycleOwner, HolidayListObserver(this))

        Analytics.getInstance().logClick(1, "holiday screen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
