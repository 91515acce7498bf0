/*
 * Collects a birth profile (name, gender, date, time and place) and either saves it as a new
 * selected profile and opens a report screen, or updates a profile passed in the intent. The
 * "target" extra picks the report: 0 opens the profile report, 1 opens the rashi pages, and any
 * other value leaves flowType null, so the profile is saved but no report opens. The pickers, the
 * gender radio group and the place search write straight into the shared profile field, while the
 * name is read only when saving. onCreate loads the profile before any listener can fire. Each
 * onResume re-observes the selected profile and marks the view model's profileSaved flag when one
 * arrives.
 */
package com.bravalia.qualetec.shop

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import android.app.Application
import androidx.lifecycle.lifecycleScope
import com.CalendarApplication
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate
import com.bravalia.qualetec.kundali.ui.KundaliBaseActivity
import com.bravalia.qualetec.kundali.ui.aboutprofile.AboutProfileActivity
import com.bravalia.qualetec.kundali.ui.profiles.PlaceSearchActivity
import com.bravalia.qualetec.kundali.ui.profiles.ProfileRemoteRepository
import com.bravalia.qualetec.kundali.ui.profiles.ProfileViewModel
import kotlinx.coroutines.launch
import databinding.ActivityAddProfileKnowAboutBinding
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import listeners.OnViewClickListener

class AddProfileKnowAbout() : KundaliBaseActivity(), OnViewClickListener,
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * flowType is compared against these two tags when choosing which report to open after a save.
     */
    private val knowAboutFlow = "know_about"
    private val knowYourRashiFlow = "know_your_rashi"
    /**
     * Request code for the place search; onActivityResult takes the place from any RESULT_OK reply
     * that has extras.
     */
    private val REQUEST_PLACE = 100
    private lateinit var binding: ActivityAddProfileKnowAboutBinding
    private var flowType: String? = null
    private val profileKey = "profile"

    /**
     * Created on first use; the factory builds the view model over the network-backed repository
     * and the application context, and ViewModelProvider returns the same instance to later calls.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this, CreatorViewModelFactory {
                ProfileViewModel(
                    ProfileRemoteRepository(KundaliNetworkModule.providesNetworkService()),
                    CalendarApplication.getAppContext() as Application
                )
            }
        )[ProfileViewModel::class.java]
    }
    /**
     * Assigned in loadProfileFromIntent during onCreate, before any picker, radio or save handler
     * can read it.
     */
    lateinit var profile: Profile
    /**
     * True only when the intent carried a profile; it selects update instead of save in
     * saveUserDetails.
     */
    private var isEditing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_profile_know_about)
        binding.lifecycleOwner = this
        setupEdgeToEdge()
        readTargetFromIntent()
        loadProfileFromIntent()
        setupGenderListener()
        setHeaderTitle()
        setupClickListeners()
        LocaleHelper.onAttach(this)
    }

    private fun setupEdgeToEdge() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyWindowInsets(view, insets)
        }

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@AddProfileKnowAbout, R.color.colorPrimary)
        }

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(this@AddProfileKnowAbout, R.color.black)
        }

    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val statusBarHeight = systemBars.top
        val navigationBarHeight = systemBars.bottom

        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(0, statusBarHeight, 0, navigationBarHeight)
        }

        return insets
    }

    private fun readTargetFromIntent() {
        // The default of 5 makes a missing extra match neither branch, leaving flowType null.
        if (intent != null && intent.getIntExtra("target", 5) == 0) {
            flowType = knowAboutFlow
        } else if (intent != null && intent.getIntExtra(
                "target", 5
            ) == 1
        ) {
            flowType = knowYourRashiFlow
        }
    }

    private fun setupClickListeners() {
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    private fun loadProfileFromIntent() {
        if (intent != null && intent.extras != null && intent.extras!!
                .containsKey(profileKey)
        ) {
            isEditing = true
            // The !! throws if the key is present but maps to null.
            profile = intent.extras?.getParcelable(profileKey)!!
            populateForm(profile)
        } else {
            profile = Profile()
        }
    }

    private fun populateForm(profile: Profile) {
        when {
            // Any gender other than "male", including null or empty, checks the female button.
            // This runs before setupGenderListener, so it does not trigger that listener.
            profile.gender.equals("male") -> binding.maleBtn
            else -> binding.femaleBtn
        }.isChecked = true

        binding.editName.setText(profile.name, TextView.BufferType.EDITABLE)
        // The month is shown as stored, which onDateSet keeps 1-based.
        binding.etDob.setText("${profile.day}/${profile.month}/${profile.year}")
        binding.etPlace.setText(profile.geoname?.formatted_address)
        // Minutes are not zero-padded, so 9 h 5 min shows as "9:5".
        binding.editTime.setText("${profile.hour}:${profile.min}")
    }

    // A missing day or hour counts as set; only -1 marks it as not chosen.
    private fun isFormValid(): Boolean =
        !(TextUtils.isEmpty(profile.name) ||
                TextUtils.isEmpty(profile.gender) ||
                profile.geoname == null ||
                profile.day == -1 ||
                profile.hour == -1)

    /**
     * Dispatches by view id; a null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edit_birth_place -> openPlaceSearch()
            R.id.edit_date -> showDatePicker()
            R.id.time_picker -> showTimePicker()
            R.id.btn_confirm -> saveUserDetails()
            R.id.iv_back -> onBackPressed()
        }
    }

    /**
     * onResume calls this each time, so older observers are removed first to keep a single one.
     * The fetch is then launched so the observer receives the current selected profile.
     */
    private fun observeProfile() {
        viewModel.selectedProfile.removeObservers(this@AddProfileKnowAbout)
        viewModel.selectedProfile.observe(this@AddProfileKnowAbout) { profile ->
            profile?.let {
                viewModel.profileSaved = true
            }
        }
        lifecycleScope.launch { viewModel.provideSelctedProfile() }
    }

    /**
     * Only the name is copied from its field here; the other fields were already written by their
     * listeners and callbacks.
     */
    private fun saveUserDetails() {
        profile.name = binding.editName.text.toString()
        if (isFormValid()) {
            if (!isEditing) {
                // Saved as the selected profile before the report opens, because the report
                // pages read the selected profile. The stored copy (with its new id) is then
                // selected again so that no older profile keeps the flag.
                runBlocking {
                    // runBlocking makes the save and the reselect complete before the report
                    // activity below is started.
                    viewModel.saveUser(profile)
                    viewModel.repository.getSelectedProfile()?.let { viewModel.updateSelected(it) }
                }
                if (profile != null) {
                    // Each branch clears its report's payment flag before opening that report; a
                    // null flowType opens nothing.
                    if (flowType.equals(knowAboutFlow)) {
                        PreferenceUtills.getInstance(this).setAboutProfilePayment(false)
                        val intent =
                            Intent(this@AddProfileKnowAbout, AboutProfileActivity::class.java)
                        startActivity(intent)
                    } else if (flowType.equals(knowYourRashiFlow)) {
                        PreferenceUtills.getInstance(this).setAboutRashiPayment(false)
                        val intent =
                            Intent(this@AddProfileKnowAbout, AboutRashiActivity::class.java)
                        startActivity(intent)
                    }
                } else {
                    showContinueMessage()
                }
                AddProfileKnowAboutCallback()
                // Finishing right after starting the report removes this form from the back stack.
                finish()
            } else {
                // Editing an existing profile: store the changes before closing
                lifecycleScope.launch {
                    // finish() sits inside the coroutine, so the screen closes only after the
                    // update returns.
                    viewModel.updateProfile(profile)
                    finish()
                }
            }

        } else {
            showValidationError()
        }
    }


    private fun setupGenderListener() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            profile.gender = if (checkedId == R.id.male_btn) "male" else "female"
        }
    }

    private fun showContinueMessage() {
        Toast.makeText(
            this, resources.getString(R.string.ad_profile_to_continue), Toast.LENGTH_LONG
        ).show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        profile.day = dayOfMonth
        profile.year = year
        // DatePicker months are 0-based, so March arrives as 2 and is stored as 3.
        profile.month = month + 1
        binding.etDob.setText("$dayOfMonth/${month + 1}/$year")
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        profile.hour = hourOfDay
        profile.min = minute
        // As in populateForm there is no padding, so 7:05 shows as "7:5".
        binding.editTime.setText("$hourOfDay:$minute")
    }

    private fun showDatePicker() {
        val androidCal: Calendar = Calendar.getInstance()
        // Opens on today's date, not on the profile's stored date.
        DatePickerDialog(
            this,
            this,
            androidCal.get(Calendar.YEAR),
            androidCal.get(Calendar.MONTH),
            androidCal.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun showValidationError() {
        // Checks run in the order gender, name, date, place, and only the first gap is reported.
        // With a name and gender set but day -1, the message is select_dob. A gap only in the hour
        // reaches else and returns without a message.
        val message = when {
            TextUtils.isEmpty(profile.gender) -> R.string.select_gender
            TextUtils.isEmpty(profile.name) -> R.string.enter_name
            profile.day == -1 -> R.string.select_dob
            profile.geoname == null -> R.string.select_place
            else -> return
        }
        showSnackbar(resources.getString(message))
    }

    private fun openPlaceSearch() {
        // Place search opens only after a date has been picked; until then the select_dob message
        // is shown.
        val month = profile?.day == -1
        when {
            month -> showSnackbar(resources.getString(R.string.select_dob))
            else -> {
                startActivityForResult(
                    Intent(
                        this@AddProfileKnowAbout, PlaceSearchActivity::class.java
                    ), REQUEST_PLACE
                )

            }
        }
    }

    private fun showSnackbar(message: String) {
        // 500 is passed as a custom duration in milliseconds rather than one of the LENGTH
        // constants.
        Snackbar.make(binding.root, message, 500).show()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from place search.
        observeProfile()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (null != data && data.extras != null && resultCode == Activity.RESULT_OK) {
            with(data.extras) {
                // The cast throws if "place" is missing or is not a Candidate.
                val place = this?.get("place") as Candidate
                binding.etPlace.setText(place.formatted_address)
                profile.geoname = place
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showTimePicker() {
        // Opens at 00:00 in 24-hour mode, whatever time the profile holds.
        TimePickerDialog(this, this, 0, 0, true).show()
    }

    private fun setHeaderTitle() {
        // The title is the same whether the profile is new or being edited.
        binding.txtTitle.text = resources.getString(R.string.lbl_add_profile)
    }
}
