/*
 * Shows the notes screen. onCreateView inflates the layout and stores its binding; onViewCreated
 * relies on that binding being set. onViewCreated then sets up the toolbar, creates the view model
 * and binds it, and subscribes to every note from the notes DAO, tied to the view lifecycle.
 * NotesListObserver receives each emitted list and reads this fragment's viewModel, binding and
 * adapter. Because of that, the view model must be assigned before the subscription is made.
 */
package com.bravalia.qualetec.ui.notes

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
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.database.dao.NotesDao
import com.bravalia.qualetec.databinding.RecyclerSectionBinding2
import com.bravalia.qualetec.viewmodel.notes.NotesPlaceholderViewModel

import java.util.Calendar

class NotesFragment : Fragment() {
    lateinit var viewModel: NotesPlaceholderViewModel
    lateinit var binding: RecyclerSectionBinding2
    /**
     * Stays null until the observer gets its first list and creates it; later lists go to this
     * same instance.
     */
    var adapter: NotesAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        (activity as AppCompatActivity).setSupportActionBar(binding.footer.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.notes)

        viewModel = ViewModelProvider(this).get(NotesPlaceholderViewModel::class.java)
        binding.setSection(viewModel)
        // Lets LiveData in the view model refresh the bound layout while this fragment is active.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // The toolbar's up arrow acts like the system back action.
        binding.footer.toolbar.setNavigationOnClickListener {
           requireActivity().onBackPressed()
        }
        // Moves the calendar to the first day and then the last day of the current month, and logs
        // only the last. For example, getActualMaximum returns 29 for February in a leap year.
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_MONTH, 1)
        val startDay = c.time
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
        LogUtil.debug("endDay", c.time.toString())

        (CalendarApplication.getInstance().getNotesDao() as NotesDao).getAllNotes().observe(viewLifecycleOwner, NotesListObserver(this))
        Analytics.getInstance().logClick(1, "notes " +
                " entered")
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Stored here so the binding exists before onViewCreated runs.
        binding = DataBindingUtil.inflate<RecyclerSectionBinding2>(layoutInflater, R.layout.fragment_notes, viewGroup, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
