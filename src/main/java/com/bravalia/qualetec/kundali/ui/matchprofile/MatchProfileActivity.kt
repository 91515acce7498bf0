/*
 * Hosts the profile-matching flow in one container. onCreate sets the title, wires the back-stack
 * and back-button helpers, and places ChooseProfilesFragment in lyt_match_profile. When that
 * fragment reports a male and female pair through MatchProfilesCallback, the activity asks its
 * view model to match them. It then replaces the container with MatchProfileTabsFragment, which
 * carries both profiles.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import android.app.Application
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.CalendarApplication
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.databinding.SeparatorFrameBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.ui.KundaliBaseActivity

class MatchProfileActivity : KundaliBaseActivity() , MatchProfilesCallback {

    lateinit var binding: SeparatorFrameBinding

    /**
     * Scoped to this activity's ViewModelStore; ChooseProfilesFragment builds a separate instance
     * in its own store, so no state is shared through it.
     */
    private val viewModel : MatchProfileViewModel by lazy {
        val creatorViewModelFactory = CreatorViewModelFactory {
            MatchProfileViewModel(
                MatchProfileRepository(KundaliNetworkModule.providesNetworkService()), CalendarApplication.b() as Application
            )
        }
        ViewModelProvider(viewModelStore,creatorViewModelFactory).get(MatchProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding= DataBindingUtil.setContentView(this,R.layout.activity_match_profile)
        val mTitle = binding.root.findViewById<TextView>(R.id.tv_category_details_title)
        mTitle.text = resources.getString(R.string.match_profile)

        // Registered before any fragment transaction, so the title updater sees every back-stack
        // change from here on.
        supportFragmentManager.addOnBackStackChangedListener(MatchProfileTitleUpdater(this))

        binding.root.findViewById<ImageView>(R.id.iv_back).setOnClickListener(MatchProfileBackListener(this))

        val chooseProfilesFragment = ChooseProfilesFragment()
        val bundle = Bundle()
        val args = chooseProfilesFragment.arguments
        // This new bundle replaces any arguments the fragment already had.
        bundle.putBoolean("isSelection",true)
        chooseProfilesFragment.arguments = bundle
        val fragTransition = supportFragmentManager.beginTransaction()
        // Committed without addToBackStack, so this first screen is not a back-stack entry.
        fragTransition.replace(R.id.lyt_match_profile,chooseProfilesFragment).commit()

        LocaleHelper.onAttach(this)
    }

    override fun onProfilesSelected(
        maleProfile: Profile,
        femaleProfile: Profile
    ) {
        //perform match and show tabs

        viewModel.matchBirthDetails(maleProfile,femaleProfile)
        // Swaps the container's fragment for the tabs, again without a back-stack entry, so this
        // transaction does not keep the choose screen on the back stack.
        val ft = supportFragmentManager.beginTransaction()
        val tabFragment = MatchProfileTabsFragment()
        val args = Bundle()

        // Stored under param1 for the male profile and param2 for the female;
        // MatchProfileTabsFragment must read the same keys, and Profile must be Parcelable for
        // these calls.
        args.putParcelable("param1",maleProfile)
        args.putParcelable("param2",femaleProfile)
        tabFragment.arguments = args
        ft.replace(R.id.lyt_match_profile,tabFragment)
        ft.commit()
    }
}
