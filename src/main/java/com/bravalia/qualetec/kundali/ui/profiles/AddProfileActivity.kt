/*
 * Collects a birth profile (name, gender, date, time and place) and either saves it as a new
 * profile or updates one passed in the "profile" extra. Clicks from the bound views arrive in
 * onClick. The date and time pickers call back into onDateSet and onTimeSet, and the place search
 * result comes back in onActivityResult; each of these writes into the shared profile object and
 * refreshes its label. Confirm checks the profile's fields before handing it to the view model.
 * onCreate must assign profile before any click or callback reads it.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.CalendarApplication
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.ViewClickListener
import com.bravalia.qualetec.databinding.UserDetailsBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate
import com.bravalia.qualetec.kundali.ui.KundaliBaseActivity
import java.util.Calendar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AddProfileActivity : KundaliBaseActivity(), ViewClickListener,
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Assigned in onCreate, either from the intent extra or as a fresh Profile. A day or hour of
     * -1 is read throughout as not chosen yet.
     */
    lateinit var profile: Profile
    private lateinit var binding: UserDetailsBinding
    /**
     * Set only when the intent carries a "profile" extra. Confirm then updates that profile
     * instead of saving a new one.
     */
    private var isEditMode = false
    private val placeRequestCode = 100

    /**
     * Built on first access with a remote repository and the application context, so the activity
     * and its listeners share one view model instance.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, CreatorViewModelFactory {
            ProfileViewModel(
                ProfileRemoteRepository(KundaliNetworkModule.providesNetworkService()),
                CalendarApplication.getAppContext() as Application
            )
        }).get(
            ProfileViewModel::class.java
        )
    }

    private fun showSnackbar(value: String) {
        // Snackbar treats a positive duration as milliseconds, so the message stays for half a
        // second.
        Snackbar.make(
            binding.root, value,
            500
        ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result that has extras and RESULT_OK changes anything. The "place" extra is cast
        // to Candidate, its address is shown, and it becomes the profile's geoname.
        data?.extras?.let {
            if (resultCode == RESULT_OK) {
                val place = it.get("place") as Candidate
                this.findViewById<TextView>(R.id.edit_birth_place).text =
                    place.formatted_address
                profile.geoname = place
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.edit_date -> {

                val c = Calendar.getInstance()
                // Opens at today's date. Calendar.MONTH is zero-based, which is the form
                // DatePickerDialog expects.
                DatePickerDialog(
                    this, this, c.get(Calendar.YEAR), c.get(
                        Calendar.MONTH
                    ), c.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            R.id.time_picker -> {
                // Opens at 00:00 in 24-hour mode.
                TimePickerDialog(
                    this, this, 0, 0,
                    true
                ).show()

            }

            R.id.edit_birth_place -> {
                // The place search opens only after a birth date has been picked.
                if (profile.day != -1) {
                    val i = Intent(this, PlaceSearchActivity::class.java)
                    startActivityForResult(i, placeRequestCode)
                } else {
                    showSnackbar(resources.getString(R.string.select_dob))
                }
            }

            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.btn_confirm -> {
                profile.name = binding.etInput.text.toString()
                // All five fields must be set: name, gender, place, day and hour.
                if (!(TextUtils.isEmpty(profile.name) || TextUtils.isEmpty(
                        profile.gender
                    ) || profile.geoname == null || profile.day == -1 || profile.hour == -1)
                ) {
                    if (!isEditMode) {
                        // The save is not awaited before the activity finishes. The stored copy
                        // (with its new id) is selected again so that no older profile keeps the flag.
                        GlobalScope.launch {
                            viewModel.saveUser(profile)
                            viewModel.repository.getSelectedProfile()?.let { viewModel.updateSelected(it) }
                        }
                        finish()
                    } else {
                        // The activity finishes only after the update call completes.
                        lifecycleScope.launch {
                            viewModel.updateProfile(profile)
                            finish()
                        }
                    }
                } else {
                    // Checks run in the order gender, name, date, place, and the first missing one
                    // is shown. If only the time is missing (hour -1), the else branch returns
                    // with no message; for example, a profile with name, gender, date and place
                    // but no time does nothing on confirm.
                    val message: String = when {
                        TextUtils.isEmpty(profile.gender) ->
                            resources.getString(R.string.select_gender)
                        TextUtils.isEmpty(profile.name) ->
                            resources.getString(R.string.enter_name)
                        profile.day == -1 -> {
                            resources.getString(R.string.select_dob)
                        }
                        profile.geoname == null -> {
                            resources.getString(R.string.select_place)
                        }
                        else -> return
                    }
                    showSnackbar(message)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_profile)
        binding.setUiState(this)

        if (intent?.extras?.containsKey("profile") == true) {
            isEditMode = true
            // A "profile" key is assumed to hold a non-null Profile, which the assertions enforce.
            val profile = intent?.extras!!.getParcelable<Profile>("profile")!!
            this.profile = profile

            binding.rgGender.findViewById<RadioButton>(
                when {
                    // Any gender other than "male" checks the female button.
                    profile.gender == "male" -> {
                        R.id.male
                    }
                    else -> {
                        R.id.female
                    }
                }
            ).isChecked = true
            binding.etInput.setText(profile.name, TextView.BufferType.EDITABLE)
            // The month is stored 1-based, so a birth on 5 March 1990 shows as 5/3/1990.
            binding.tvDate.text = "${profile.day}/${profile.month}/${profile.year}"
            binding.tvPlace.text = profile.geoname?.formatted_address
            // Minutes are not padded, so 9:05 shows as 9:5.
            binding.tvTime.text = "${profile.hour}:${profile.min}"
        } else {
            profile = Profile()
        }


        binding.rgGender.setOnCheckedChangeListener(GenderCheckListener(this))
        binding.root.findViewById<TextView>(R.id.tv_category_details_title).text =
            resources.getString(R.string.lbl_add_profile)
        binding.root.findViewById<ImageView>(R.id.iv_back).setOnClickListener(AddProfileBackListener(this))
        LocaleHelper.onAttach(this)

    }

    override fun onResume() {
        super.onResume()
        // Existing observers are removed first, so repeated resumes do not stack duplicate
        // observers.
        viewModel.selectedProfile.removeObservers(this)
        viewModel.selectedProfile.observe(this, ProfileSavedObserver<Any>(this))
        // Asks the view model to load the selected profile, which reaches ProfileSavedObserver
        // through selectedProfile.
        lifecycleScope.launch { viewModel.provideSelctedProfile() }
    }

    companion object {
        /**
         * Lets code that holds only the activity reach its private view model.
         */
        @JvmStatic
        fun viewModelOf(activity: AddProfileActivity) = activity.viewModel
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        profile.day = dayOfMonth
        profile.year = year
        // monthOfYear is zero-based; picking March gives 2, which is stored as 3.
        profile.month = monthOfYear + 1
        binding.tvDate.text = "${profile.day}/${profile.month}/$year"
    }

    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        profile.hour = hourOfDay
        profile.min = minute
        // The label uses the same unpadded hour:minute format as onCreate.
        binding.tvTime.text = "${profile.hour}:${profile.min}"

    }
}
