/*
 * Runs a form where the user enters a name, gender, birth date, birth time and birth place, then
 * passes the collected PersonalData to NumerologyDetail. The click handlers for each field check
 * the earlier fields in a fixed order (name, gender, date, time, place) and show a snackbar naming
 * the first missing one, so the form is filled step by step. The date listener derives the age,
 * the single-digit day sum and the destiny number, and the time listener stores a formatted time.
 * The place comes either from a city picker or from the device's last known location. The last
 * known location needs the fine-location permission and is turned into a city name through
 * LocationViewModel.
 */
package com.bravalia.qualetec.numerology

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.cityselection.CitySelectionFragment
import com.bravalia.qualetec.cityselection.SelectionFragment
import com.bravalia.qualetec.cityselection.data.GeoData
import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse
import com.bravalia.qualetec.numerology.data.PersonalData

import callback.AutoLocationCallback

import databinding.ActivityNumerologyBinding

import viewmodel.LocationViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Collects the birth details needed for a numerology reading.
 */

class NumerologyActivity : BaseActivity(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * Intent extra key under which onSubmitClicked puts personalData; the receiving activity has
     * to read the same key to get the object back.
     */
    private val personalDataKey = "personal_data"
    /**
     * Filled in step by step by the date and time listeners, the gender buttons and the two place
     * callbacks; isFormValid reads it, and onSubmitClicked adds the name and the combined
     * location-time before sending it.
     */
    var personalData: PersonalData = PersonalData()
    /**
     * Assigned anew at the start of every fetchCurrentLocation call, so nothing may read it before
     * that method has run once.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores any result
     * that carries a different code.
     */
    private val LOCATION_REQUEST_CODE = 1208

    /**
     * Set in onCreate; every handler and validator reads its views through it, so none of them may
     * run before the layout is inflated.
     */
    lateinit var binding: ActivityNumerologyBinding
    /**
     * Supplies getAutoLocation, which fetchCityFromCoordinates uses to turn coordinates into a
     * city name.
     */
    private lateinit var viewModel: LocationViewModel

    //Lifecycle of app when it first open
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView inflates the layout and returns the binding in one step;
        // the three setup calls below all read views from it, so they must come after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_numerology)
        // Scoped to this activity, so the same LocationViewModel instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        configureSystemBars()
        applyGradientToTitle()
        setClickListeners()
    }

    //Function for calculating sum of numbers --- It is fixed for numerolgy logic
    private fun sumDigits(num: Int): Int {
        // Adds the last decimal digit and drops it until nothing is left, then recurses while the
        // sum has two or more digits: 1995 gives 24, then 2 + 4 = 6. Zero or a negative input
        // skips the loop and returns 0.
        var sum = 0
        var n = num
        while (n > 0) {
            sum += n % 10
            n /= 10
        }
        return if (sum > 9) sumDigits(sum) else sum
    }

    //Function for calculating destiny number --- It is fixed for numerolgy logic
    private fun calculateDestinyNumber(day: Int, month: Int, year: Int): Int {
        // Each part is reduced to one digit first, then their sum is reduced again. For 29
        // December 1995: day 29 gives 2, month 12 gives 3, year 1995 gives 6, and 2 + 3 + 6 = 11
        // reduces to 2. The month must be 1-based here, which is why onDateSet adds 1 to the
        // picker month.
        val daySum = sumDigits(day)
        val monthSum = sumDigits(month)
        val yearSum = sumDigits(year)
        return sumDigits(daySum + monthSum + yearSum)
    }

    //Function to calculate age --- It is fixed for numerolgy logic
    private fun calculateAge(year: Int, month: Int, day: Int): Int {
        // Compares against today's date: the plain year difference is lowered by one when this
        // year's birthday has not come yet.
        val today = Calendar.getInstance()
        val currentYear = today[Calendar.YEAR]
        val currentMonth = today[Calendar.MONTH]
        val currentDay = today[Calendar.DAY_OF_MONTH]

        var age = currentYear - year
        // Both month and Calendar.MONTH are 0-based, so the picker's month is passed in unchanged.
        // Example: born 15 March 2000 (month 2), today 10 March 2024 gives 24; the months match
        // and 10 < 15, so the result is 23.
        if (currentMonth < month || currentMonth == month && currentDay < day) {
            age--
        }
        return age
    }

    //Function for configuring status bar
    private fun configureSystemBars() {
        // The listener gives the root view margins equal to the system bars' top and bottom
        // insets, which keeps the content clear of the status bar and the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, insets: WindowInsetsCompat ->
            applyInsetsMargins(view, insets)
        }
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@NumerologyActivity, R.color.colorPrimary)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            navigationBarColor = ContextCompat.getColor(this@NumerologyActivity, R.color.black)
        }
    }

    private fun applyInsetsMargins(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Both values come from the systemBars inset type: the top edge stands for the status bar
        // side and the bottom edge for the navigation bar side.
        val statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val navBar = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(0, statusBar, 0, navBar)
        }
        // The insets are returned as received, not consumed.
        return insets
    }

    //Function for wiring the click listeners of the form
    private fun setClickListeners() {
        // Each handler receives this activity and the clicked view; every handler runs its checks
        // on the activity and does not use the view argument.
        binding.backButton.setOnClickListener { onBackClicked(this, it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(this, it) }
        binding.maleButton.setOnClickListener { onMaleSelected(this, it) }
        binding.femaleButton.setOnClickListener { onFemaleSelected(this, it) }
        // The layout, icon and text of each of the date, time and place rows get separate
        // handlers, but within a row all three run the same checks, so a change to one row's gate
        // has to be made in all three.
        binding.dobLayout.setOnClickListener { onBirthDateClicked(this, it) }
        binding.dobIcon.setOnClickListener { onDateFieldClicked(this, it) }
        binding.dobText.setOnClickListener { onDateLabelClicked(this, it) }
        binding.birthTimeLayout.setOnClickListener { onTimeFieldClicked(this, it) }
        binding.birthTimeText.setOnClickListener { onTimeLabelClicked(this, it) }
        binding.birthTimeIcon.setOnClickListener { onTimeButtonClicked(this, it) }
        // The place row's layout uses onTimeSelectionClicked, which opens the location options
        // just like the other two place handlers.
        binding.birthPlaceLayout.setOnClickListener { onTimeSelectionClicked(this, it) }
        binding.birthPlaceIcon.setOnClickListener { onPlaceSelectionClicked(this, it) }
        binding.birthPlaceText.setOnClickListener { onLocationTextClicked(this, it) }
    }

    //Function for applying a gradient effect to the title text
    private fun applyGradientToTitle() {
        // The title text is measured once with the text present at onCreate; the gradient then
        // runs diagonally from the top-left corner to the point given by that width and the text
        // size.
        val textWidth = binding.titleText.paint.measureText(binding.titleText.text.toString())
        // Null positions spread the three colors evenly along the line, and CLAMP repeats the edge
        // colors beyond it.
        val shader = LinearGradient(
            0f, 0f, textWidth, binding.titleText.textSize,
            intArrayOf(
                Color.parseColor("#F131BB"),
                Color.parseColor("#5F82FF"),
                Color.parseColor("#895FFF")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        // With the shader on the paint, the glyphs are drawn with the gradient instead of a flat
        // color.
        binding.titleText.paint.shader = shader
    }

    //Function for selecting back button functionality
    private fun onBackClicked(activity: NumerologyActivity, view: View) = activity.onBackPressed()

    //Function for handling time button condition
    private fun onTimeButtonClicked(activity: NumerologyActivity, view: View) = activity.run {
        // The first missing field in the order name, gender, birth date decides the message; the
        // date is checked through personalData.age, which only onDateSet fills.
        when {
            TextUtils.isEmpty(binding.nameInput.text) -> showSnackbar(resources.getString(R.string.enter_name))
            TextUtils.isEmpty(personalData.gender) -> showSnackbar(resources.getString(R.string.select_gender))
            TextUtils.isEmpty(personalData.age) -> showSnackbar(resources.getString(R.string.select_dob))
            else -> showTimePicker()
        }
    }

    //Function for handling place selection condition -- Opens the location options once name, gender, date and time are set
    private fun onTimeSelectionClicked(activity: NumerologyActivity, view: View) = activity.run {
        // Name, gender, birth date (through age) and birth time must all be set before the choice
        // between automatic and manual location opens.
        when {
            TextUtils.isEmpty(binding.nameInput.text) -> showSnackbar(resources.getString(R.string.enter_name))
            TextUtils.isEmpty(personalData.gender) -> showSnackbar(resources.getString(R.string.select_gender))
            TextUtils.isEmpty(personalData.age) -> showSnackbar(resources.getString(R.string.select_dob))
            TextUtils.isEmpty(personalData.birthTime) -> showSnackbar("Set Time of Birth First")
            else -> showLocationOptions()
        }
    }

    //Function for handling place selection functionality condition -- In this allow to select place if conditions matches
    private fun onPlaceSelectionClicked(activity: NumerologyActivity, view: View) = activity.run {
        // These checks are the same as in onTimeSelectionClicked, so the gate order is kept in
        // step across the three place handlers.
        when {
            TextUtils.isEmpty(binding.nameInput.text) -> showSnackbar(resources.getString(R.string.enter_name))
            TextUtils.isEmpty(personalData.gender) -> showSnackbar(resources.getString(R.string.select_gender))
            TextUtils.isEmpty(personalData.age) -> showSnackbar(resources.getString(R.string.select_dob))
            TextUtils.isEmpty(personalData.birthTime) -> showSnackbar("Set Time of Birth First")
            else -> showLocationOptions()
        }
    }

    //Function for handling actions when user select location --- If name, gender, date or time not entered, show message and if requirements selected, open location options
    private fun onLocationTextClicked(activity: NumerologyActivity, view: View) = activity.run {
        // The birth time is checked through personalData.birthTime, which only onTimeSet fills.
        when {
            TextUtils.isEmpty(binding.nameInput.text) -> showSnackbar(resources.getString(R.string.enter_name))
            TextUtils.isEmpty(personalData.gender) -> showSnackbar(resources.getString(R.string.select_gender))
            TextUtils.isEmpty(personalData.age) -> showSnackbar(resources.getString(R.string.select_dob))
            TextUtils.isEmpty(personalData.birthTime) -> showSnackbar("Set Time of Birth First")
            else -> showLocationOptions()
        }
    }

    //Fun for submit button, if inputs are valid it opens the numerology details and if invalid it will show why it is invalid
    private fun onSubmitClicked(activity: NumerologyActivity, view: View) = activity.run {
        // isFormValid decides; when it fails, validateForm picks the first empty displayed field
        // and shows its message instead.
        if (isFormValid()) {
            // All data entered, proceed with normal submit function
            Analytics.getInstance().logClick(
                0,
                "fa_get_numerology",
                "numerology_activity"
            )
            // Joins place and time for display; a place X and the time 02:05 PM give "X • 02:05
            // PM".
            personalData.locationTime = personalData.birthLocation + " • " + personalData.birthTime

            // The name is copied from the input only at submit time, so edits made after the other
            // fields were picked are still sent.
            personalData.name = binding.nameInput.text.toString()
            val intent = Intent(this, NumerologyDetail::class.java)
            // The whole PersonalData object travels as a single extra under personalDataKey.
            intent.putExtra(
                personalDataKey,
                personalData
            )
            startActivity(intent)
        } else {
            validateForm()
        }
    }

    //Fun for if male selects
    private fun onMaleSelected(activity: NumerologyActivity, view: View) = activity.run {
        // Without a name the tapped button is unchecked again and nothing else changes, so a
        // gender cannot be chosen before a name is entered.
        if (TextUtils.isEmpty(binding.nameInput.text)) {
            binding.maleButton.isChecked = false
            showSnackbar(resources.getString(R.string.enter_name))
            return@run
        }

        val selectedColor = ContextCompat.getColor(this, R.color.secondary_black)
        val unselectedColor = ContextCompat.getColor(this, R.color.hint)

        // This choice is highlighted while the other button is dimmed and unchecked, so at most
        // one gender stays checked; the gender itself is stored as the string resource text.
        binding.maleButton.setTextColor(selectedColor)
        binding.femaleButton.setTextColor(unselectedColor)
        binding.femaleButton.isChecked = false
        personalData.gender = getString(R.string.male)
        // validateForm then points the user to the next missing field, normally the birth date at
        // this stage.
        validateForm()
    }

    //Fun for if female selected
    private fun onFemaleSelected(activity: NumerologyActivity, view: View) = activity.run {
        // Mirrors onMaleSelected with the roles of the two buttons swapped.
        if (TextUtils.isEmpty(binding.nameInput.text)) {
            binding.femaleButton.isChecked = false
            showSnackbar(resources.getString(R.string.enter_name))
            return@run
        }

        val selectedColor = ContextCompat.getColor(this, R.color.secondary_black)
        val unselectedColor = ContextCompat.getColor(this, R.color.hint)

        binding.maleButton.setTextColor(unselectedColor)
        binding.femaleButton.setTextColor(selectedColor)
        binding.maleButton.isChecked = false
        personalData.gender = getString(R.string.female)
        validateForm()
    }

    //Fun for clicking on birthdate section
    private fun onBirthDateClicked(activity: NumerologyActivity, view: View) = activity.run {
        // Only a name and a gender are required before the date picker opens.
        when {
            TextUtils.isEmpty(binding.nameInput.text) -> showSnackbar(resources.getString(R.string.enter_name))
            TextUtils.isEmpty(personalData.gender) -> showSnackbar(resources.getString(R.string.select_gender))
            else -> showDatePicker()
        }
    }

    //Fun for date field which opens the date picker
    private fun onDateFieldClicked(activity: NumerologyActivity, view: View) = activity.run {
        // Same gate as onBirthDateClicked, here for the row's icon.
        when {
            TextUtils.isEmpty(binding.nameInput.text) -> showSnackbar(resources.getString(R.string.enter_name))
            TextUtils.isEmpty(personalData.gender) -> showSnackbar(resources.getString(R.string.select_gender))
            else -> showDatePicker()
        }
    }

    //Fun for label of date
    private fun onDateLabelClicked(activity: NumerologyActivity, view: View) = activity.run {
        // Same gate as onBirthDateClicked, here for the row's text.
        when {
            TextUtils.isEmpty(binding.nameInput.text) -> showSnackbar(resources.getString(R.string.enter_name))
            TextUtils.isEmpty(personalData.gender) -> showSnackbar(resources.getString(R.string.select_gender))
            else -> showDatePicker()
        }
    }

    //Fun for time field of birth
    private fun onTimeFieldClicked(activity: NumerologyActivity, view: View) = activity.run {
        // Requires a name, a gender and a birth date, the same gate as onTimeButtonClicked.
        when {
            TextUtils.isEmpty(binding.nameInput.text) -> showSnackbar(resources.getString(R.string.enter_name))
            TextUtils.isEmpty(personalData.gender) -> showSnackbar(resources.getString(R.string.select_gender))
            TextUtils.isEmpty(personalData.age) -> showSnackbar(resources.getString(R.string.select_dob))
            else -> showTimePicker()
        }
    }

    //Fun for label of time
    private fun onTimeLabelClicked(activity: NumerologyActivity, view: View) = activity.run {
        // Same gate as onTimeFieldClicked, here for the row's text.
        when {
            TextUtils.isEmpty(binding.nameInput.text) -> showSnackbar(resources.getString(R.string.enter_name))
            TextUtils.isEmpty(personalData.gender) -> showSnackbar(resources.getString(R.string.select_gender))
            TextUtils.isEmpty(personalData.age) -> showSnackbar(resources.getString(R.string.select_dob))
            else -> showTimePicker()
        }
    }

    //Fun for date picker
    private fun showDatePicker() {
        // validateForm runs first, so a snackbar about the first empty field, often the date
        // itself, can appear while the picker opens.
        validateForm()
        // The default locale is switched to English before the dialog is built, which also fixes
        // the language that formatDate uses afterwards.
        setEnglishLocale() // Set English
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // The picker opens on today and its maxDate is capped at the current moment, so a future
        // birth date cannot be chosen.
        DatePickerDialog(this, this, year, month, day).apply { datePicker.maxDate = c.timeInMillis }.show()
    }

    //Validation function for form -- If all conditions are valid ,return true else false
    private fun isFormValid(): Boolean {
        // Passes only when the name, age, birth time, both derived numbers, gender and birth
        // location are all set; unlike validateForm, it reads personalData rather than the
        // displayed texts.
        return !(
                binding.nameInput.text.toString().isEmpty() ||
                        personalData.age.isNullOrEmpty() ||
                        personalData.birthTime.toString().isEmpty() ||
                        personalData.phychicNumer == null ||
                        personalData.destinyNumber == null ||
                        personalData.gender.isNullOrEmpty() ||
                        personalData.birthLocation.isNullOrEmpty()
                )
    }

    //Validation function to know why this condition is invalid
    private fun validateForm() {
        // Walks the displayed fields in form order and returns without a message once all of them
        // are filled; only the first missing field is reported.
        val message = when {
            TextUtils.isEmpty(binding.nameInput.text) -> resources.getString(R.string.enter_name)
            TextUtils.isEmpty(personalData.gender) -> resources.getString(R.string.select_gender)
            binding.dobText.text.isNullOrEmpty() -> resources.getString(R.string.select_dob)
            binding.birthTimeText.text.isNullOrEmpty() -> getString(R.string.set_time_of_birth_first)
            binding.birthPlaceText.text.isNullOrEmpty() -> resources.getString(R.string.select_place)
            else -> return
        }
        showSnackbar(message)
    }

    //Date picker function
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // month is the picker's 0-based month; calculateAge and formatDate expect that form, while
        // calculateDestinyNumber gets month + 1.
        val age = calculateAge(year, month, day)
        personalData.age = age.toString()
        // Day digits summed down to one digit: day 29 gives 2 (2 + 9 = 11, 1 + 1 = 2), day 7 gives 7.
        personalData.phychicNumer = sumDigits(day)
        personalData.destinyNumber =
            calculateDestinyNumber(day, month + 1, year) // month is 0-indexed
        binding.dobText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.secondary_black
            )
        )
        // Setting the date text here is what later satisfies the date check in validateForm.
        binding.dobText.text = formatDate(year, month, day)
    }

    //Fun for showing error message
    private fun showSnackbar(message: String) {
        // Anchored to the binding root, so it appears over this form.
        Snackbar.make(
            binding.root, message,
            500
        ).show()
    }

    //Fun for showing date of birth in proper format
    private fun formatDate(year: Int, month: Int, day: Int): String? {
        // Calendar.set(year, month, day) keeps the current time of day, which the pattern does not
        // show; year 2000, month 2, day 15 formats as "15 Mar, 2000" in an English locale. Any
        // exception yields null, which leaves the label empty.
        return try {
            val cal = Calendar.getInstance()
            cal[year, month] = day
            val sdf =
                SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
            sdf.format(cal.time)
        } catch (e: Exception) {
            null
        }
    }

    //Fun for time picker
    private fun showTimePicker() {
        // As in showDatePicker, validateForm may show a snackbar while the picker opens.
        validateForm()
        setEnglishLocale() // Set English
        // Opens at 00:00 in 24-hour view, whatever the current time is.
        val timePickerDialog = TimePickerDialog(this, this, 0, 0, true)
        timePickerDialog.show()
    }

    //Time picker function
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        binding.birthTimeText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.secondary_black
            )
        )
        // The label and personalData get the same "hh:mm a" string, so the text shown and the text
        // sent always match.
        binding.birthTimeText.text = formatTime(hourOfDay, minute)
        personalData.birthTime = formatTime(hourOfDay, minute)
    }

    private fun formatTime(hour: Int, minute: Int): String? {
        return try {
            // Only the hour and minute of today's calendar are changed; "hh:mm a" gives the
            // 12-hour form with a marker, so 14:05 becomes "02:05 PM" in an English locale.
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = hour
            cal[Calendar.MINUTE] = minute
            val sdf =
                SimpleDateFormat("hh:mm a", Locale.getDefault())
            sdf.format(cal.time)
        } catch (e: Exception) {
            null
        }
    }

    //Fun to show city selection dialog when manually entered
    private fun showCitySelection() {
        // The listener passed in is the only way the selection comes back to this activity; a
        // result whose city is null changes nothing.
        val citySelectionFragment =
            CitySelectionFragment.newInstance(object : CitySelectionFragment.CitySelectionListener {
                override fun onCitySelected(geoData: GeoData) {
                    // Handle selected city data
                    geoData.city?.let {
                        binding.birthPlaceText.setTextColor(
                            ContextCompat.getColor(
                                this@NumerologyActivity,
                                R.color.secondary_black
                            )
                        )
                        binding.birthPlaceText.text = it
                        personalData.birthLocation = it
                    }
                }

                // Address selections are ignored on this screen.
                override fun onAddressSelected(district: String, taluk: String, city: String) {}
            })
        // Shown only when newInstance returned a fragment that is not already visible; both
        // location dialogs use the tag "citySelectionFragment".
        if (citySelectionFragment != null && !citySelectionFragment.isVisible) {
            citySelectionFragment.show(supportFragmentManager, "citySelectionFragment")
        }
    }

    //Fun for giving request for giving manualy location or autolocation
    private fun showLocationOptions() {
        // The automatic branch leads through requestLocationPermission to fetchCurrentLocation,
        // while the manual branch opens showCitySelection.
        val locationSelectionFragment =
            SelectionFragment.newInstance(object : SelectionFragment.SelectionListener {
                override fun onAutoLocation() {
                    requestLocationPermission()
                }

                override fun onManualLocation() {
                    showCitySelection()
                }
            })
        if (locationSelectionFragment != null && !locationSelectionFragment.isVisible) {
            locationSelectionFragment.show(supportFragmentManager, "citySelectionFragment")
        }
    }

    //Fun to show why fetching the location failed
    private fun onLocationFailure(activity: NumerologyActivity, e: Exception) = activity.run {
        // Shows a short toast containing the exception message.
        Toast.makeText(this, "Failed to fetch location: ${e.message}", Toast.LENGTH_SHORT).show()
    }

    //Fun for checking if permission is given or not
    private fun requestLocationPermission() {
        // With the permission already granted it fetches at once; otherwise the system dialog is
        // shown and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_REQUEST_CODE
            )
        } else {
            fetchCurrentLocation()
        }
    }

    //Fun for handlingg permission get --- User had give permission or not ,according to ui it will show message
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST_CODE) {
            // An empty grantResults array, which the system can deliver when the request is
            // interrupted, is treated as a denial here.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchCurrentLocation()
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //Fun for fetching present location and show message if location is fetch or not
    internal fun fetchCurrentLocation() {
        // The permission is checked again below because this method is also reached from
        // CheckLocationSettingsCallback, not only after a grant.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
            return
        }

        // lastLocation returns the last cached fix and may be null when the device has none; that
        // case ends in a toast rather than a fresh location request.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // The coordinates are passed on as strings, the form that getAutoLocation
                    // takes.
                    fetchCityFromCoordinates(latitude.toString(), longitude.toString())
                } else {
                    Toast.makeText(this, "Unable to fetch location", Toast.LENGTH_SHORT).show()
                }
            }
            .addOnFailureListener { e -> onLocationFailure(this, e) }
    }

    /**
     * Fetches the city from coordinates and updates the UI.
     */
    fun fetchCityFromCoordinates(lat: String, lng: String) {
        // No lookup is attempted while offline; a toast is shown instead.
        if (Utils.isOnline(this)) {
            viewModel.getAutoLocation(lat, lng, object : AutoLocationCallback {
                override fun onSuccess(coordinate: AutoLocationResponse) {
                    // A null city leaves the place field unchanged, as in the manual path.
                    coordinate.city?.let {
                        binding.birthPlaceText.setTextColor(
                            ContextCompat.getColor(
                                this@NumerologyActivity,
                                R.color.secondary_black
                            )
                        )
                        binding.birthPlaceText.text = it
                        // Setting birthLocation is what lets isFormValid pass its last check.
                        personalData.birthLocation = it
                    }
                }

                override fun onFailure() {
                    // Handle failure case
                    Toast.makeText(
                        this@NumerologyActivity,
                        getString(R.string.somting_wrong),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            })
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }

    }

    private fun setEnglishLocale() {
        // Sets the JVM default locale to English and writes it into the base context's
        // configuration object; Locale.getDefault() in formatDate and formatTime then gives
        // English month names and AM/PM markers.
        val locale = Locale("en")
        Locale.setDefault(locale)
        val config: Configuration = baseContext.resources.configuration
        config.setLocale(locale)
        createConfigurationContext(config)
    }
}
