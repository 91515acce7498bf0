/*
 * Shows two profiles' match reports as swipeable tabs. onCreate reads both profiles from the
 * arguments, and onCreateView inflates the binding. onViewCreated then builds a ReportPagerAdapter
 * with those profiles and the page names, opens the second page and links the tab strip to the
 * pager.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.bravalia.qualetec.R
import com.bravalia.qualetec.databinding.MatchProfileBinding
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.ui.adapter.ReportPagerAdapter

class MatchProfileTabsFragment : Fragment() {
    /**
     * Both profiles are filled from the arguments in onCreate and stay null if those arguments are
     * missing.
     */
    private var firstProfile: Profile?=null
    private var secondProfile: Profile?=null
    private lateinit var binding: MatchProfileBinding
    private lateinit var mAdapter: ReportPagerAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = ReportPagerAdapter(activity as AppCompatActivity)
        val pageTitles = resources.getStringArray(R.array.matchprofilesFragment)
        mAdapter.setProfiles(firstProfile,secondProfile)
        mAdapter.addFragmentNames(pageTitles.toList())

        binding.viewPager.apply {
            adapter = mAdapter
            // Index 1 opens the second page rather than the first.
            currentItem = 1
        }

        // Tab titles come from the same array as the adapter's page names, so each tab position
        // must exist in that array.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.setText(pageTitles[position])
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstProfile = it.getParcelable("param1")
            secondProfile = it.getParcelable("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MatchProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
