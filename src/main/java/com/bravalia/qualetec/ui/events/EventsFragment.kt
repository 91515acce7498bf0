/*
 * Shows the events screen. Once the view exists, it sets the toolbar as the action bar with an up
 * arrow that acts as back, binds EmptyEventViewModel to the layout, and observes every event from
 * the database DAO. EventsListObserver receives each list and fills the RecyclerView, using the
 * adapter field kept on the fragment.
 */
package com.bravalia.qualetec.ui.events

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
import com.bravalia.qualetec.Utilis.DateUtils
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.database.dao.EventDao
import com.bravalia.qualetec.databinding.NotesFragmentBaseBinding
import com.bravalia.qualetec.eventviewmodel.EmptyEventViewModel
import java.util.Calendar

class EventsFragment : Fragment() {
    lateinit var binding: NotesFragmentBaseBinding
    lateinit var viewModel: EmptyEventViewModel
    /**
     * This is kept on the fragment rather than on the view, so it outlives onDestroyView and
     * EventsListObserver reattaches it to a new list.
     */
    var adapter: EventListAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar.toolbar)
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.events)
        viewModel = ViewModelProvider(this).get(EmptyEventViewModel::class.java)
        binding.setNotes(viewModel)
        // Lets LiveData in the view model drive the bound views.
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        binding.toolbar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Sets the calendar to day 1 of the current month and passes it to
        // DateUtils.getResetToStartTime. It then moves to the month's last day, logging the
        // calendar time at each point.
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_MONTH] = 1
        DateUtils.getResetToStartTime(cal)
        LogUtil.debug("startDay", cal.time.toString())
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        LogUtil.debug("endDay", cal.time.toString())
        (CalendarApplication.getDatabase().getDao() as EventDao).getAllEvents()
            .observe(viewLifecycleOwner, EventsListObserver(this))
        Analytics.getInstance().logClick(1,"event screen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
