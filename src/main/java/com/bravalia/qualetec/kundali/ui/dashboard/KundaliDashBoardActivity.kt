/*
 * Hosts the Kundali dashboard: it builds a DashboardViewModel, observes the selected profile and
 * the profile list, and reloads both on every resume. Each DashboardView callback acts as a
 * navigation action guarded by whether a profile is selected, so it either opens a feature screen
 * or shows a toast. The listener and observer classes in this package take the activity and reach
 * its private view model and binding through the companion accessors, so they must only run after
 * onCreate has set the binding.
 */
package com.bravalia.qualetec.kundali.ui.dashboard

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.CalendarApplication
import com.bravalia.qualetec.R
import com.bravalia.qualetec.databinding.ActivityKundaliBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.ui.KundaliBaseActivity
import com.bravalia.qualetec.kundali.ui.aboutprofile.AboutProfileActivity
import com.bravalia.qualetec.kundali.ui.horosocopedosha.HoroscopeDoshaActivity
import com.bravalia.qualetec.kundali.ui.matchprofile.MatchProfileActivity
import com.bravalia.qualetec.kundali.ui.profiles.AddProfileActivity
import com.bravalia.qualetec.kundali.ui.profiles.ProfileListingActivity
import com.bravalia.qualetec.kundali.ui.profiles.ProfileSelectionFragment
import com.bravalia.qualetec.kundali.ui.suggestion.SuggestionActivity

class KundaliDashBoardActivity : KundaliBaseActivity(), DashboardView {

    /**
     * Created on first access, which is the observe call in onCreate. The factory wires the
     * repository to the network service, and the ViewModelProvider keyed on this activity's
     * viewModelStore returns the same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(viewModelStore,
            CreatorViewModelFactory {
                DashboardViewModel(
                    DashboardRepository(
                        KundaliNetworkModule.providesNetworkService()
                    ), CalendarApplication.getAppContext() as Application
                )
            })[DashboardViewModel::class.java]
    }

    private lateinit var binding: ActivityKundaliBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kundali)
        binding.lifecycleOwner = this
        // Both observers are tied to this activity's lifecycle, so the header only updates while
        // the activity is started.
        viewModel.selectedProfile.observe(this, SelectedProfileObserver(this))
        viewModel.profiles.observe(this, ProfilesLogObserver.INSTANCE)
        binding.appBar.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(DashboardBackListener(this))
        binding.appBar.findViewById<TextView>(R.id.tv_category_details_title).text =
            resources.getString(R.string.kundali)

        // Switches the title from the kundali string set above to match-profile whenever a
        // ChooseProfilesFragment comes to the top of the back stack.
        supportFragmentManager.addOnBackStackChangedListener(
            DashboardBackStackListener(this)
        )

        binding.appBar.findViewById<ImageView>(R.id.add_profile).setOnClickListener {
            startActivity(Intent(this, AddProfileActivity::class.java))
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a profile added or chosen in another screen shows when the
        // user returns; both values arrive later through postValue.
        viewModel.provideAllProfile()
        viewModel.provideSelctedProfile()
    }

    private fun showSelectProfileToast() {
        Toast.makeText(
            this,
            resources.getString(R.string.ad_profile_to_continue),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Like the four callbacks after it, this reads selectedProfile.value, which stays null until
     * the load started in onResume has posted, so a tap before then shows the toast instead of
     * navigating.
     */
    override fun showLoading() {

        if (viewModel.selectedProfile.value != null) {
            startActivity(Intent(this, MatchProfileActivity::class.java))
        } else {
            showSelectProfileToast()
        }

    }

    override fun onRetry() {

        if (viewModel.selectedProfile.value != null) {
            startActivity(Intent(this, AboutProfileActivity::class.java))
        } else {
            showSelectProfileToast()
        }


    }

    override fun onRefresh() {

        if (viewModel.selectedProfile.value != null) {
            startActivity(Intent(this, ProfileListingActivity::class.java))
        } else {
            showSelectProfileToast()
        }

    }

    override fun showEmpty() {

        if (viewModel.selectedProfile.value != null) {
            startActivity(Intent(this, HoroscopeDoshaActivity::class.java))
        } else {
            showSelectProfileToast()
        }
    }

    override fun onBackNavigation() {
        if (viewModel.selectedProfile.value != null) {
            startActivity(Intent(this, SuggestionActivity::class.java))
        } else {
            showSelectProfileToast()
        }
    }

    /**
     * Reverses the guard used above: with no profile it opens AddProfileActivity, otherwise it
     * shows the profile chooser, whose choice goes through ProfileSelectionHandler to
     * updateFrofile.
     */
    override fun hideLoading() {
        if (viewModel.selectedProfile.value == null) {
            startActivity(Intent(this, AddProfileActivity::class.java))
        } else {
            val profileSelectionFragment = ProfileSelectionFragment()
            val bundle = Bundle()
            profileSelectionFragment.arguments = bundle
            profileSelectionFragment.setListener(ProfileSelectionHandler(this))
            profileSelectionFragment.show(supportFragmentManager, "profile")
        }

    }

    /**
     * Calling getBinding before onCreate fails because binding is lateinit.
     */
    companion object {
        fun getActivityViewModel(activity: KundaliDashBoardActivity) = activity.viewModel
        fun getBinding(activity: KundaliDashBoardActivity) = activity.binding
    }

}
