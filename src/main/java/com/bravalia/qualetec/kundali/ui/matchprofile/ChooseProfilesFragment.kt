/*
 * Lets the user pick a male and a female profile and then hands both to the host activity. Clicks
 * reach onClick because the binding holds this fragment as its handler. The male and female
 * buttons open a ProfileSelectionFragment dialog with a selector listener. The view model's
 * maleProfile and femaleProfile streams fill the two fields and their labels. Starting a match
 * needs both fields set and a host that implements MatchProfilesCallback, which onAttach stores as
 * the listener.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.CalendarApplication
import com.facebook.FacebookSdk
import com.bravalia.qualetec.R
import com.bravalia.qualetec.ViewClickListener
import com.bravalia.qualetec.databinding.ChooseProfilesFragmentBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.ui.profiles.AddProfileActivity
import com.bravalia.qualetec.kundali.ui.profiles.ProfileSelectionFragment

class ChooseProfilesFragment : Fragment(), ViewClickListener {

    /**
     * Set only in onAttach when the host implements MatchProfilesCallback; otherwise it stays
     * uninitialized, and reading it on match start throws.
     */
    private lateinit var listener: MatchProfilesCallback


    /**
     * Updated by the view model observers in onViewCreated; both must be non-null before a match
     * can start.
     */
    var maleProfile : Profile? = null
    var femaleProfile : Profile? = null
    private lateinit var binding: ChooseProfilesFragmentBinding

    /**
     * Scoped to this fragment's ViewModelStore, so it is a different instance from the one
     * MatchProfileActivity creates in its own store; first used in onViewCreated.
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
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseProfilesFragmentBinding.inflate(inflater,container,false)
        val root = binding.root
        // Gives the layout this fragment as its ViewClickListener handler.
        binding.setHandler(this)
        return root
    }


    override fun onClick(view: View?) {
        // Dispatches on the clicked view's id; a null view or an unknown id does nothing.
        when(view?.id){
            R.id.btn_male ->{
                showProfileSelection(MaleProfileSelector(this))
            }
            R.id.btn_female ->{
                showProfileSelection(FemaleProfileSelector(this))
            }
            R.id.start_match->{
                // If either profile is missing, one generic prompt is shown and the method
                // returns, so nothing below runs unless both are set.
                if(femaleProfile==null || maleProfile==null){
                    Toast.makeText(FacebookSdk.getApplicationContext(),getString(R.string.lbl_select_profile),Toast.LENGTH_SHORT).show()
                    return
                }
                if(femaleProfile==null){
                    showMissingProfileToast(false)
                }else if (maleProfile==null) {
                    showMissingProfileToast(true)
                }else{
                    // Both values are non-null at this point, so the !! asserts hold; the host
                    // receives the pair in male, female order.
                    listener.onProfilesSelected(maleProfile!!,femaleProfile!!)
                }
            }
            R.id.add_profile->{
                val intent = Intent(activity, AddProfileActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Picks the message by isMale: true gives select_male_profile and false gives
     * select_female_profile, shown as a short toast with the application context.
     */
    private fun showMissingProfileToast(isMale: Boolean) {
        val context : Context = if(isMale){
            FacebookSdk.getApplicationContext()
        }else{
            FacebookSdk.getApplicationContext()
        }
        val msg = getString(if (isMale) R.string.select_male_profile else R.string.select_female_profile)
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission replaces maleProfile and refreshes its label, birth details and place
        // text; the value is asserted non-null, so a null emission throws.
        viewModel.maleProfile.observe(viewLifecycleOwner, Observer {
            maleProfile = it
            binding.maleOption.text = (maleProfile!!.name)
            binding.root.findViewById<TextView>(R.id.selected_male_time).text = MatchProfileViewModel.getBirthDetails(maleProfile)
            binding.root.findViewById<TextView>(R.id.selected_male_place_name).text = MatchProfileViewModel.getCityName(maleProfile)
        })
        // Mirrors the male observer for the female side, with the same non-null assertion.
        viewModel.femaleProfile.observe(viewLifecycleOwner, Observer {
            femaleProfile = it
            binding.femaleOption.text = (femaleProfile!!.name)
            binding.root.findViewById<TextView>(R.id.selected_female_time).text = MatchProfileViewModel.getBirthDetails(femaleProfile)
            binding.root.findViewById<TextView>(R.id.selected_female_place_name).text = MatchProfileViewModel.getCityName(femaleProfile)
        })
        // Triggered only after both observers are registered.
        viewModel.getPreviousrofiles()
     }

    /**
     * Builds a fresh selection dialog with an empty argument bundle and the given listener, then
     * shows it under the tag "profile"; if the fragment has no activity, nothing is shown.
     */
    private fun showProfileSelection( listener: ProfileSelectionFragment.ProfileSelectionListener) {

        val profileSelection = ProfileSelectionFragment()
        val seletBundle = Bundle()
        profileSelection.arguments = seletBundle
        profileSelection.setListener(listener)
        activity?.let {
            profileSelection.show(it.supportFragmentManager, "profile")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a context that implements MatchProfilesCallback becomes the listener; any other
        // host leaves listener unset.
        if(context is MatchProfilesCallback){
            listener = context
        }
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: ChooseProfilesFragment) = fragment.binding
    }
}
