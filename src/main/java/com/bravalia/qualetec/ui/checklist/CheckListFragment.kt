/*
 * Screen that lists all checklists. onCreateView inflates the fragment_checklists binding, and
 * onViewCreated then sets up the toolbar and back navigation, links the CheckListViewModel to the
 * layout and observes the DAO's all LiveData. Each delivery goes to CheckListLoadObserver, which
 * reads this fragment's binding, viewModel and adapter to update the loading and empty flags and
 * fill the list.
 */
package com.bravalia.qualetec.ui.checklist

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
import com.bravalia.qualetec.database.dao.CheckListDaoImpl
import com.bravalia.qualetec.databinding.RecyclerListBinding
import com.bravalia.qualetec.viewmodel.checklist.CheckListViewModel

class CheckListFragment : Fragment(){

    internal lateinit var binding : RecyclerListBinding
    internal lateinit var viewModel : CheckListViewModel
    /**
     * Held by the fragment rather than the view, so after the view is recreated the observer
     * reuses this adapter and attaches it to the new list.
     */
    internal var adapter: CheckListAdapter? =null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.listHeader.toolbar
       (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.checkList)
        // Must be assigned before the observer below is registered, because the observer writes
        // isLoading and isEmpty on each delivery.
        viewModel = ViewModelProvider(this).get(CheckListViewModel::class.java)
        binding.setItem(viewModel)
        // Lets LiveData in the view model update the layout while this fragment's lifecycle is
        // active.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        (CalendarApplication.getInstance().getCheckListDao() as CheckListDaoImpl).all.observe(viewLifecycleOwner, CheckListLoadObserver(this))
        Analytics.getInstance().logClick(1,"checklistb screen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_checklists,container,false)
        return binding.root
    }

}
