/*
 * Runs the screen where a user first creates, or later edits, a profile: name fields, username,
 * email or mobile, birthday, city, zodiac sign, categories and a profile photo. On create it reads
 * the launch extras, fills the form from the user returned by Utils.getUserBeen(), and observes
 * CreateProfileViewModel.isProfileSaved. Save runs in a fixed order: validateInput, then
 * uploadSelectedFiles if a photo was picked, then saveProfile, then viewModel.updateProfile; the
 * observer then picks the next screen. A city comes either from the device location through a
 * reverse lookup or from a manual dialog, and both paths fill the shared `location`. onResume
 * reloads the stored user, so zodiac and category choices made on other screens appear on return.
 */
package com.bravalia.qualetec.account.profile.createProfile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.CalendarApplication
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.firebase.firestore.GeoPoint
import com.google.gson.Gson
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.profile.ProfileViewActivity
import com.bravalia.qualetec.account.profile.categories.SocialCategoryListActivity
import com.bravalia.qualetec.account.profile.location.CityAdapter
import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.cityselection.CitySelectionFragment
import com.bravalia.qualetec.cityselection.SelectionFragment
import com.bravalia.qualetec.cityselection.data.GeoData
import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.horoscope.RashiListActivity
import com.bravalia.qualetec.kundali_pdf_download.KundaliPDFDownloadFragment
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity
import com.bravalia.qualetec.network.response.events.UploadFileResponse
import com.bravalia.qualetec.questionaire.data.PersonalDataClass
import com.bravalia.qualetec.search.SearchActivity
import com.bravalia.qualetec.socialEvent.CreateSocialEventActivity
import com.bravalia.qualetec.socialEvent.EventDetailActivity
import com.bravalia.qualetec.ui.checklist.CreateCheckListActivity
import com.bravalia.qualetec.ui.events.MediaFile
import com.bravalia.qualetec.ui.events.CreateEventActivity
import com.bravalia.qualetec.ui.holiday.CreateHolidayActivity
import com.bravalia.qualetec.ui.notes.CreateNotesActivity

import databinding.ActivityEditProfileBinding

import network.NetworkManagerHolder

import viewmodel.LocationViewModel

import callback.AutoLocationCallback

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import okhttp3.MultipartBody

/**
 * Gets every form click through onClick, birthday picks through onDateSet, and adapter city picks
 * through onCityPicked.
 */
class CreateProfileActivity : BaseActivity(),
        View.OnClickListener,
        DatePickerDialog.OnDateSetListener,
        CityAdapter.CityClickListener {

    /**
     * Comes from the "isEdit" extra. When true, the cancel button is shown, back navigation is
     * allowed, the title changes, and a successful save only finishes this screen.
     */
    private var isEdit = false

    /**
     * Comes from the "class" extra, which defaults to 20 when absent. After a first-time save it
     * picks the next screen: 20 opens language selection, 0–7 and 505 open specific screens, and
     * any other value returns without starting a screen or finishing.
     */
    private var launchClass: Int? = null

    var binding: ActivityEditProfileBinding? = null
        private set
    /**
     * Replaced from Utils.getUserBeen() in initViews, updateFormFromUser and applyCity. Because
     * onResume reloads it, onDateSet and saveProfile write it back through Utils.setUserBeen
     * before anything else can replace it.
     */
    var currentUser = UserBeeen()
        private set
    private lateinit var viewModel: CreateProfileViewModel

    /**
     * Comes from the "userBeen" extra. It is only forwarded, to ProfileViewActivity, when
     * launchClass is 6.
     */
    private var userBeen: UserBeeen? = null
    var progressDialog: ProgressDialog? = null
        private set
    /**
     * Starts at the current date and keeps the last picked date, so the picker reopens on the
     * previous choice.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Holds the URI of the most recent gallery pick. It is shown in ivProfile right away and again
     * by populateViews when files are pending.
     */
    private var imageUri: Uri? = null
    val gson = Gson()

    /**
     * Request code for the gallery pick; onActivityResult matches it to tell this result apart
     * from the 1012 storage result.
     */
    private val pickImageRequestCode = 1223
    private var rashiNames: Array<String>? = null
    /**
     * Each gallery pick that returns a cursor adds one entry, so repeated picks accumulate. Any
     * entry makes save upload before saving.
     */
    private val selectedFiles = ArrayList<MediaFile>()
    /**
     * Receives the city and location in restorePersonalData and applyCity. Only applyCity stores
     * it, and it then reloads currentUser from that stored copy.
     */
    private var newUser: UserBeeen = UserBeeen()
    private var categoryNames: ArrayList<String> = ArrayList()

    /**
     * Code for the fine-location permission request, matched in onRequestPermissionsResult.
     */
    private val locationRequestCode = 1208
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * A single shared Location, created in initViews, whose coordinates are always written
     * longitude first, e.g. listOf(72.87, 19.07) for latitude 19.07. The same instance is handed
     * to currentUser, newUser and savePersonalData.
     */
    var location: Location? = null
        private set
    private lateinit var placesViewModel: LocationViewModel

    private var dialog: AlertDialog? = null

    private val topPlaces = ArrayList<String>()
    /**
     * Read from the "eventID" extra through toString(). When the extra is absent this holds the
     * text "null". It is used only on the isFromEvent path.
     */
    private var eventIdFromIntent = ""
    /**
     * Read from the lower-case "eventId" key, unlike eventIdFromIntent. It is used only when
     * launchClass is 7.
     */
    private var eventId: String? = ""
    private var isFromEvent = false

    /**
     * Below API 33 both permissions are checked one after the other. They are requested together
     * with code 1012, which onRequestPermissionsResult matches.
     */
    private var storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * The context returned by LocaleHelper.onAttach becomes the base context, so resources such as
     * getString resolve through it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * binding must be set first, because setupWindowInsets and initViews both dereference it with
     * !!. observeViewModel must run after initViews, because viewModel is created there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityEditProfileBinding>(this, R.layout.activity_edit_profile)
        setupWindowInsets()
        initViews()
        observeViewModel()
    }

    /**
     * location must be created before restorePersonalData runs. Otherwise its safe-call
     * setCoordinates would be skipped and the following getCoordinates()!! would throw.
     */
    private fun initViews() {

        placesViewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        location = Location()
        topPlaces.addAll(resources.getStringArray(R.array.india_top_places))
        eventId = intent.getStringExtra("eventId")
        userBeen = intent.getSerializableExtra("userBeen") as UserBeeen?
        launchClass = intent.getIntExtra("class", 20)
        isEdit = intent.getBooleanExtra("isEdit", false)
        isFromEvent = intent.getBooleanExtra("isFromEvent", false)
        eventIdFromIntent = (intent.getStringExtra("eventID") as String?).toString()
        if (isEdit) {
            binding!!.cancel.visibility = View.VISIBLE
        } else {
            // New profiles first restore the city and location saved earlier as personal data,
            // then write "" through setToken.
            restorePersonalData()
            PreferenceUtills.getInstance(CalendarApplication.getInstance()).setToken("")
        }

        viewModel = ViewModelProvider(this)[CreateProfileViewModel::class.java]
        binding!!.cancel.setOnClickListener(this)
        binding!!.tvBirthDay.setOnClickListener(this)
        binding!!.tvSelectCategory.setOnClickListener(this)
        binding!!.tvSelectCity.setOnClickListener(this)
        binding!!.tvSelectRashi.setOnClickListener(this)
        binding!!.picture.setOnClickListener(this)
        binding!!.save.setOnClickListener(this)
        // The dialog cannot be cancelled, so it stays up during the upload and save. Only
        // navigateAfterSave or the failure branch of the observer dismisses it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)

        // The !! throws if Utils.getUserBeen() returns null, so a stored user must exist before
        // this screen starts.
        currentUser = Utils.getUserBeen()!!
        populateViews()
    }

    /**
     * Copies currentUser into the form. Called from initViews, when selectedFiles is still empty,
     * so the photo comes from the stored image URL, with a person-pin drawable if loading fails.
     */
    private fun populateViews() {

        if (selectedFiles.size > 0) {
            Glide.with(this).load(imageUri).centerCrop()
                    .into(binding!!.ivProfile)
        } else {
            Glide.with(this).load(currentUser.getImageURL()).centerCrop()
                    .error(getDrawable(R.drawable.ic_baseline_person_pin_24))
                    .into(binding!!.ivProfile)
        }

        if (currentUser.getFirstName() != null) {
            binding!!.etFirstName.setText(currentUser.getFirstName())
        }

        // A login type of 1 locks the email field; any other value, or null, locks the mobile
        // field instead.
        var et: EditText
        if (currentUser.getLoginType() != null && currentUser.getLoginType() == 1) {
            et = binding!!.etEmail
        } else {
            et = binding!!.etMobile
        }
        et.setEnabled(false)
        binding!!.etLastName.setText(currentUser.getLastName())
        // An empty username puts the R.string.username text itself into the field rather than
        // leaving it blank.
        binding!!.etUserName.text =
                if (currentUser.getUserName().isNullOrEmpty()) getString(R.string.username) else currentUser.getUserName()
        binding!!.etEmail.setText(currentUser.getUserEmail())
        binding!!.etMobile.setText(currentUser.getUserMob())

        binding!!.tvSelectCity.text = if (currentUser.getCity() == null
                || currentUser.getCity()!!.isEmpty()) {
            getString(R.string.select_city)
        } else {
            currentUser.getCity()
        }

        // The pattern treats Z as a literal letter, so the text is parsed in the device's default
        // time zone. For example, 1990-05-17T00:00:00.000Z becomes 17 May 1990 at midnight and is
        // then formatted as dd/MM/yyyy. On a ParseException the birthday label keeps whatever text
        // it already had.
        if (currentUser.getDob() != null) {
            val formatter2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            try {
                val date2 =
                        formatter2.parse(currentUser.getDob()!!.toString())
                binding!!.tvBirthDay.text = Utils.getStringeByDate(date2, "dd/MM/yyyy")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        if (isEdit) {
            binding!!.tvTitle.setText(getString(R.string.edit_profile))
        }
    }

    /**
     * Runs on every onResume. It reloads the stored user, so the zodiac and category choices made
     * on RashiListActivity or SocialCategoryListActivity, which are started without a result, show
     * once the user comes back.
     */
    private fun updateFormFromUser() {
        currentUser = Utils.getUserBeen()!!
        rashiNames = resources.getStringArray(R.array.rashi)

        // An index below 12 picks that name, e.g. 3 picks rashiNames[3]; 12 or higher falls back
        // to the first entry.
        var selectedRashiIndex = PreferenceUtills.getInstance(this).getUserZodaicSign();
        if (rashiNames != null) {
            binding!!.tvSelectRashi.text = if (selectedRashiIndex < 12) {
                rashiNames!![selectedRashiIndex]
            } else {
                rashiNames!![0]
            }
        }

        binding!!.tvSelectCity.text = if (currentUser.getCity() != null && currentUser.getCity()!!.isNotEmpty())
            currentUser.getCity()
        else
            getString(R.string.select_city)

        // Each category name is followed by ", ", the last one too, so categories A and B display
        // as "A, B, ". A null or empty list shows the select_categories placeholder, which
        // validateInput rejects.
        if (currentUser.getInterestedCategory() != null && !currentUser.getInterestedCategory()!!.isEmpty()) {
            Log.e("listforeach", "wel")
            Log.e("listforeach", "in " + currentUser.getInterestedCategory()!!.size)
            binding!!.tvSelectCategory.setText("")
            for (categoryBeen in currentUser.getInterestedCategory()!!) {
                binding!!.tvSelectCategory.append(categoryBeen.getCategoryName())
                binding!!.tvSelectCategory.append(", ")
            }

        } else {
            binding!!.tvSelectCategory.setText(getString(R.string.select_categories))
        }
    }


    /**
     * If the permission is missing, it is requested, and a grant arrives in
     * onRequestPermissionsResult, which calls fetchCurrentLocation. If it is already granted, the
     * location is fetched at once.
     */
    private fun requestLocationPermission() {
        if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    locationRequestCode
            )
        } else {
            fetchCurrentLocation()
        }
    }


    /**
     * Does nothing but show a toast when offline. On a result that has both a city and
     * coordinates, it fills location, updates currentUser, stores currentUser as JSON under
     * "profileobj", sets the label and saves personal data. If either value is missing, nothing
     * changes and no message is shown.
     */
    fun fetchCityFromCoordinates(lat: String, lng: String) {
        if (Utils.isOnline(this)) {
            placesViewModel.getAutoLocation(lat, lng, object : AutoLocationCallback {
                override fun onSuccess(coordinate: AutoLocationResponse) {
                    if (coordinate.getCity() != null && coordinate.getCoordinates() != null) {
                        coordinate.getCoordinates().getLat()
                        coordinate.getCoordinates().getLng()
                        // Longitude goes first, as on every other path. Latitude 19.07 with
                        // longitude 72.87 is stored as [72.87, 19.07].
                        location?.setCoordinates(
                                listOf(
                                        coordinate.getCoordinates().getLng(),
                                        coordinate.getCoordinates().getLat()
                                )
                        )

                        currentUser.setCity(coordinate.getCity())
                        currentUser.setLocation(location)

                        PreferenceUtills.getInstance(this@CreateProfileActivity)
                                .setStringPreference(
                                        "profileobj",
                                        gson.toJson(currentUser).toString()
                                )

                        binding!!.tvSelectCity.text = coordinate.getCity()
                        // location was created in initViews, so the !! holds here.
                        savePersonalData(coordinate.getCity(), location!!)
                    }
                }

                override fun onFailure() {
                    Toast.makeText(
                            this@CreateProfileActivity,
                            getString(R.string.somting_wrong),
                            Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The permission is checked again because reading lastLocation needs it; if it is missing, the
     * request flow starts over. lastLocation can be null when the device has no recent fix, and
     * that case shows a toast instead of a lookup.
     */
    private fun fetchCurrentLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
            return
        }

        fusedLocationClient.lastLocation.addOnSuccessListener { currentLocation ->
            if (currentLocation != null) {
                val lat = currentLocation.latitude
                val lng = currentLocation.longitude
                fetchCityFromCoordinates(lat.toString(), lng.toString())
            } else {
                Toast.makeText(this, "Unable to fetch location", Toast.LENGTH_SHORT).show()
            }
        }.addOnFailureListener { e ->
            Toast.makeText(this, "Failed to fetch location: ${e.message}", Toast.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * Registered once, with this activity as the lifecycle owner. True moves on to the next
     * screen; false dismisses the progress dialog and shows a toast, leaving the form open for
     * another try.
     */
    private fun observeViewModel() {
        viewModel.isProfileSaved.observe(this) { t ->
            if (t) {
                navigateAfterSave()
            } else {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                Toast.makeText(applicationContext, "Something Wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * In edit mode this only dismisses the dialog and finishes. For a first-time profile,
     * isFromEvent takes priority over launchClass. Cases 6 and 7 start their screen, finish and
     * return early; case 6 adds no task flags, so it stacks on the current task.
     */
    private fun navigateAfterSave() {
        if (progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }

        if (!isEdit) {
            var intent1: Intent? = null
            if (!isFromEvent) {
                if (launchClass == 20) {
                    Toast.makeText(this, R.string.sign_in_success, Toast.LENGTH_SHORT).show()
                    intent1 = Intent(this, LanguageSelectionActivity::class.java)
                } else when (launchClass) {
                    0 -> intent1 = Intent(this, CreateCheckListActivity::class.java)
                    1 -> intent1 = Intent(this, CreateNotesActivity::class.java)
                    2 -> intent1 = Intent(this, CreateEventActivity::class.java)
                    3 -> intent1 = Intent(this, CreateHolidayActivity::class.java)
                    4 -> intent1 = Intent(this, CreateSocialEventActivity::class.java)
                    5 -> intent1 = Intent(this, SearchActivity::class.java)
                    6 -> {
                        intent1 = Intent(this, ProfileViewActivity::class.java)
                        intent1.putExtra("userBeen", userBeen)
                        startActivity(intent1)
                        finish()
                        return
                    }
                    7 -> {
                        intent1 = Intent(this, EventDetailActivity::class.java)
                        intent1.putExtra("eventId", eventId)
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent1)
                        finish()
                        return
                    }
                    505 -> {
                        intent1 = Intent(this, KundaliPDFDownloadFragment::class.java)
                    }
                    else -> return
                }
                // CLEAR_TASK together with NEW_TASK makes the next screen the root of a fresh
                // task, so back cannot return to profile creation.
                intent1?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent1?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent1?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent1)
            } else {
                val intent = Intent(this, EventDetailActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("eventId", eventIdFromIntent)
                startActivity(intent)
            }
        }
        finish()
    }

    /**
     * Sets the push id from the "firebase token" preference, then hands currentUser to the view
     * model; the outcome comes back through isProfileSaved.
     */
    private fun saveUserToServer() {
        currentUser.setAndroidVersion("")
        currentUser.setPushNotificationId(
                PreferenceUtills.getInstance(this).getStringPreference("firebase token")
        )
        viewModel.updateProfile(currentUser)
    }

    /**
     * Only registers the insets listener and colors the status and navigation bars; the margins
     * themselves are applied in applyInsets.
     */
    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, ::applyInsets)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * The system-bar insets become the root's top and bottom margins; e.g. a 63 px top and 42 px
     * bottom give margins (0, 63, 0, 42). The cast throws unless the root's parent supplies
     * MarginLayoutParams. The insets are returned unconsumed, so child views still receive them.
     */
    private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val statusBarHeight = statusBarInsets.top
        val navigationInsets = statusBarInsets.bottom

        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
                0, statusBarHeight, 0, navigationInsets
        )
        v.layoutParams = layoutParams
        return insets
    }

    /**
     * Handles two results: the gallery pick and code 1012 from the all-files access settings. If
     * the content query returns null, the preview still changes, but nothing is added to
     * selectedFiles, so save skips the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.e("createprofile", "onActivityResult")


        if (resultCode == Activity.RESULT_OK && requestCode == pickImageRequestCode) {
            Log.e("createprofile", "in")
            imageUri = data!!.data
            val returnCursor: Cursor? =
                    contentResolver.query(data!!.data!!, null, null, null, null)
            /*
             * Get the column indexes of the data in the Cursor,
             * * move to the first row in the Cursor and get the data.
             * */
            if (returnCursor != null) {
                returnCursor.moveToFirst()
                val attachedFile = MediaFile()
                returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    .also {
                        attachedFile.setName(it)
                        LogUtil.debug("filePickGallery", it)
                    }
                // getColumnIndex returns -1 when the provider has no MIME_TYPE column. In that
                // case the type comes from contentResolver.getType, or "" when that is null too.
                returnCursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                    .let { if (it >= 0) returnCursor.getString(it) else contentResolver.getType(data.data!!) ?: "" }
                    .also {
                        attachedFile.setMimeType(it)
                        LogUtil.debug("filePickGallery", it)
                    }

                returnCursor.close()
                attachedFile.setUri(data.data)
                attachedFile.setMediaType(1)
                selectedFiles.add(attachedFile)
            }
            Log.e("createprofile", "" + imageUri)
            Glide.with(this).load(imageUri).centerCrop()
                    .into(binding!!.ivProfile)
        }
        // On API 30 and higher, access counts as allowed only if the app is the external storage
        // manager. On lower versions this code does nothing.
        if (requestCode == 1012) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // perform action when allow permission success
                    pickImageFromGallery()
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A first-time profile cannot be left with back; only a successful save closes it.
     */
    override fun onBackPressed() {
        if (isEdit) {
            super.onBackPressed()
        } else {
            Toast.makeText(this, "please complete Profile creation first!", Toast.LENGTH_LONG)
                    .show()
        }
    }

    /**
     * Checks run in order and only the first failure is reported. For example, an empty first name
     * together with no city shows only the first-name message. Three branches toast and return
     * inside the when; the others yield a message that is toasted afterwards. One of email or
     * mobile is enough.
     */
    private fun validateInput(): Boolean {
        val errorMessage = when {
            binding!!.etFirstName.text.isEmpty() -> {
                "Please fill your First Name"
            }

            binding!!.etUserName.text.isEmpty() -> {
                "Please fill your UserName"
            }

            binding!!.etEmail.text.isEmpty() && binding!!.etMobile.text.isEmpty() -> {
                showToast("Please, Mobile number or email any one required")
                return false
            }

            // The category label holds its placeholder text until updateFormFromUser finds
            // categories, so matching the placeholder means nothing was chosen.
            binding!!.tvSelectCategory.text.equals(getString(R.string.select_categories)) -> {
                showToast("Please Select Category")
                return false
            }

            binding!!.tvSelectCategory.text.isEmpty() -> {
                showToast("Please Select Category")
                return false
            }

            binding!!.tvSelectCity.text.isEmpty() || binding!!.tvSelectCity.text.equals(
                    getString(R.string.select_city)
            ) -> {
                "Please Select City"
            }

            else -> {
                return true
            }
        }
        showToast(errorMessage)
        return false
    }

    /**
     * Cancel delegates to onBackPressed, which only closes the screen in edit mode, the only mode
     * in which cancel is visible. Rashi and category selection are plain launches, and their
     * results appear through onResume.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.picture -> {
                checkStoragePermission()
            }

            R.id.save -> if (validateInput()) {
                // The dialog is shown before either branch, so every save path must end in the
                // observer or navigateAfterSave to hide it.
                progressDialog!!.show()
                if (selectedFiles.size > 0) {
                    uploadSelectedFiles()
                } else {
                    Log.e("urlll", "3")
                    saveProfile()
                }
            }

            R.id.cancel -> onBackPressed()
            R.id.tvBirthDay -> {
                // The picker starts at the calendar's current value and reports back through
                // onDateSet on this activity.
                val dialog: DatePickerDialog = DatePickerDialog(
                        this, this,
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DAY_OF_MONTH]
                )
                dialog.show()
            }

            R.id.tv_selectRashi -> {
                startActivity(Intent(this, RashiListActivity::class.java))
            }

            R.id.tv_selectCategory -> {
                startActivity(Intent(this, SocialCategoryListActivity::class.java))
            }

            R.id.tv_selectCity -> {
                showCitySelectionSheet()
            }
        }
    }


    /**
     * Offers the two ways to choose a city: auto location goes through the permission flow, manual
     * opens the city search dialog.
     */
    private fun showCitySelectionSheet() {
        val dialog = SelectionFragment.newInstance(object : SelectionFragment.SelectionListener {
            override fun onAutoLocation() {
                requestLocationPermission()
            }

            override fun onManualLocation() {
                openCitySelectionDialog()
            }
        })

        if (dialog != null && !dialog.isVisible) {
            dialog.show(supportFragmentManager, "citySelectionFragment")
        }
    }

    private fun openCitySelectionDialog() {
        val dialog = CitySelectionFragment.newInstance(
                object : CitySelectionFragment.CitySelectionListener {
                    override fun onCitySelected(geoData: GeoData) {
                        if (geoData.getLatitude() != null) {
                            location?.setCoordinates(
                                    listOf(
                                            geoData.getLongitude()!!.toDouble(),
                                            geoData.getLatitude()!!.toDouble()
                                    )
                            )

                            Log.e("geopositios", "in : " + location?.getCoordinates()!![0].toDouble())
                            currentUser.setCity(
                                    geoData.getCity(),
                            )
                            currentUser.setLocation(location)
                            PreferenceUtills.getInstance(this@CreateProfileActivity)
                                    .setStringPreference(
                                            "profileobj", gson.toJson(currentUser).toString()
                                    )

                            binding!!.tvSelectCity.setText(geoData.getCity())
                            savePersonalData(geoData.getCity(), location!!)
                        }

                    }


                    override fun onAddressSelected(
                            district: String,
                            taluk: String,
                            city: String
                    ) {
                    }

                })

        if (dialog != null && !dialog.isVisible) {
            dialog.show(supportFragmentManager, "citySelectionFragment")
        }
    }

    /**
     * The set call keeps the current time of day and uses a 0-based month. Picking 17 May 1990
     * arrives as month 4, so the label reads "17/5/1990" without zero padding. The user is stored
     * at once, so the reload in onResume keeps the new birthday.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar[year, month] = dayOfMonth
        currentUser.setDob(
                Utils.getStringByCalendar(
                        calendar,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
        )
        binding!!.tvBirthDay.text = dayOfMonth.toString() + "/" + (month + 1) + "/" + year
        Utils.setUserBeen(currentUser)
        Log.e("beenDob", currentUser.toString())
    }

    /**
     * Restores the city and coordinates only when the stored PersonalDataClass has a location. The
     * values go to the label, to the shared location and to newUser; currentUser is not touched.
     */
    private fun restorePersonalData() {
        val gson = Gson()
        val personalData: String? =
                PreferenceUtills.getInstance(this).getPersonalData()
        if (personalData != null) {
            val pdc: PersonalDataClass =
                    gson.fromJson(personalData, PersonalDataClass::class.java)

            if (pdc.location != null) {
                if (pdc.city != null && pdc.city!!.isNotEmpty()) {
                    binding!!.tvSelectCity.text = pdc.city
                }
                if (pdc.location?.getCoordinates() != null) {
                    location?.setCoordinates(
                            pdc.location?.getCoordinates()
                    )
                    Log.e("geopositios", "in : " + location?.getCoordinates()!![0].toDouble())
                    newUser.setCity(pdc.city)
                    newUser.setLocation(location)
                }
            }
        }
    }

    /**
     * The adapter's city name goes through the same geocoding path as applyCity.
     */
    override fun onCityPicked(position: String) {
        applyCity(position)
    }

    fun showToast(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Location grants continue to fetchCurrentLocation, and denial shows a toast. For code 1012
     * the gallery opens only if every requested permission was granted; a denial shows nothing.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchCurrentLocation()
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == 1012) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                pickImageFromGallery()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateFormFromUser()
    }

    /**
     * On API 33 and higher the gallery opens with no runtime check. API 23–32 needs both storage
     * permissions granted. Below 23, permissions are granted at install, so the gallery opens
     * directly.
     */
    private fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            pickImageFromGallery()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                            this,
                            storagePermissions[0]
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                            this,
                            storagePermissions[1]
                    ) == PackageManager.PERMISSION_GRANTED
            ) {
                pickImageFromGallery()
            } else
                ActivityCompat.requestPermissions(
                        this, storagePermissions, 1012
                )
        } else {
            pickImageFromGallery()
        }
    }

    /**
     * The result comes back to onActivityResult under pickImageRequestCode.
     */
    private fun pickImageFromGallery() {
        val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        @Suppress("DEPRECATION")
        startActivityForResult(intent, pickImageRequestCode)
    }

    /**
     * When invoked with a LocationSettingsResponse, it calls fetchCurrentLocation on the given
     * activity.
     */
    private inner class CheckLocationSettingsCallback(
            private val activity: CreateProfileActivity
    ) :
            Function1<LocationSettingsResponse, Unit> {
        override fun invoke(it: LocationSettingsResponse) {
            activity.fetchCurrentLocation()
        }
    }

    /**
     * Every path ends in saveProfile: a null response or an upload failure still saves, just
     * without a new image URL. On success, each returned file sets the image URL and triggers a
     * save, so a single picked file gives one save.
     */
    private fun uploadSelectedFiles() {

        uploadFiles(selectedFiles, object :
                ResponseListner<UploadFileResponse>() {
            override fun onSuccess(response: UploadFileResponse) {

                if (response != null) {
                    Log.e("urlll", "0")
                    val urlslist: MutableList<String> = ArrayList()
                    for (fileItem in response.files!!) {
                        urlslist.add(fileItem?.url.toString())

                        currentUser.setImageURL(fileItem!!.url.toString())
                        saveProfile()
                    }
                } else {
                    Log.e("urlll", "1")
                    saveProfile()
                }
            }

            override fun onFailure(e: Throwable) {
                Log.e("urlll", "2 : " + e!!.message)
                saveProfile()
            }
        })
    }

    /**
     * Creates the shared NetworkManager on first use. Files for which prepareFilePart returns null
     * are dropped, and uploadFile is still called even if no parts remain.
     */
    fun uploadFiles(
            files: ArrayList<MediaFile>,
            responseListener: ResponseListner<UploadFileResponse>
    ) {
        if (NetworkManagerHolder.getNetworkManager() == null) {
            NetworkManagerHolder.setNetworkManager(NetworkManager(NetworkModule.providesNetworkService()))
        }
        val parts = ArrayList<MultipartBody.Part>()
        for (file in files) {
            Log.e("urlll", file.getUri().toString())
            val part = NetworkManagerHolder.getNetworkManager()?.prepareFilePart(this, file)
            if (part != null) {
                parts.add(part)
            }
        }
        NetworkManagerHolder.getNetworkManager()?.uploadFile(responseListener, parts)
    }

    /**
     * currentUser1 refers to the same object as currentUser, so the trimmed form values land
     * directly on currentUser. The user is stored before the online check, so the edits survive
     * even when the upload cannot start. Analytics properties are set only for a non-empty email
     * or mobile.
     */
    private fun saveProfile() {
        val currentUser1 = currentUser
        currentUser1.setUserName(binding!!.etUserName.text.toString().trim())
        currentUser1.setFirstName(binding!!.etFirstName.text.toString().trim())
        currentUser1.setLastName(binding!!.etLastName.text.toString().trim())
        currentUser1.setUserMob(binding!!.etMobile.text.toString().trim())
        currentUser1.setUserEmail(binding!!.etEmail.text.toString().trim())

        Utils.setUserBeen(currentUser)
        Log.e("dobbeen", currentUser.toString())

        if (Utils.isOnline(this)) {
            if (!currentUser.getUserEmail().isNullOrEmpty()) {
                Analytics.getInstance()
                        .setUserProperty("email", currentUser.getUserEmail())
            }
            if (!currentUser.getUserMob().isNullOrEmpty()) {
                Analytics.getInstance()
                        .setUserProperty("mobile", currentUser.getUserMob())
            }
            saveUserToServer()
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only city and location are replaced; any other fields already in the stored
     * PersonalDataClass JSON are kept. When nothing is stored yet, a new PersonalDataClass is
     * created.
     */
    private fun savePersonalData(city: String?, location: Location) {
        val gson = Gson()
        val personalData: String? =
                PreferenceUtills.getInstance(this).getPersonalData()
        val personalDataJson: String
        if (personalData != null) {
            val pdc: PersonalDataClass =
                    gson.fromJson(personalData, PersonalDataClass::class.java)
            pdc.city = city
            pdc.location = location
            personalDataJson = Gson().toJson(pdc)
        } else {
            val pdc: PersonalDataClass =
                    PersonalDataClass();
            pdc.city = city
            pdc.location = location
            personalDataJson = gson.toJson(pdc)
        }
        PreferenceUtills.getInstance(this).setPersonalData(personalDataJson)
    }

    /**
     * The !! throws if Utils.getLocationFromAddress returns null for the name. newUser is stored
     * as the user, and currentUser is then reloaded from that stored copy, so currentUser takes
     * newUser's values.
     */
    private fun applyCity(city: String) {
        val geopoint: GeoPoint = Utils.getLocationFromAddress(city)!!
        location?.setCoordinates(listOf(geopoint.longitude, geopoint.latitude))
        Log.e("geopositios", "in : " + location?.getCoordinates()!![0].toDouble())
        newUser.setCity(city)
        newUser.setLocation(location)
        Utils.setUserBeen(newUser)
        currentUser = Utils.getUserBeen()!!
        dialog?.dismiss()
        binding!!.tvSelectCity.text = city
    }

}
