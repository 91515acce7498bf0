/*
 * Lets the user pick a city from a bundled string array through a searchable dialog, then writes
 * that city and its looked-up coordinates into the profile JSON kept in preferences. setupViews
 * loads the saved profile into userData, creates an empty Location and fills cityList. Tapping the
 * city field opens the dialog, and a pick reaches onCityPicked, which calls saveCity. saveCity
 * relies on that order: it needs location from setupViews and cityDialog from showCityDialog. The
 * Continue button stays hidden until a city is saved, and then it only closes the screen.
 */
package com.bravalia.qualetec.account.profile.location

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.account.rest.user.UserBeeen
import qb.ActivitySelectCityBinding
import qb.DialogCityListBinding

class SelectCityActivity : BaseActivity(), View.OnClickListener, CityAdapter.CityClickListener {

    private lateinit var binding: ActivitySelectCityBinding
    private var cityDialog: AlertDialog? = null
    private var location: Location? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * A shared scratch list, rebuilt on every search keystroke and handed to the dialog's adapter.
     */
    val filteredCities = ArrayList<String>()
    /**
     * The full city list from the string-array resource; search results are always drawn from it.
     */
    val cityList = ArrayList<String>()
    private var userData: UserBeeen = UserBeeen()
    private val gson: Gson = Gson()

    private fun setupWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyInsets)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    }

    // Keeps the view clear of the status and navigation bars.
    private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val top = bars.top
        val bottom = bars.bottom
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, top, 0, bottom)
        v.layoutParams = layoutParams
        return insets
    }

    private fun setupViews() {
        val profileData = PreferenceUtills.getInstance(this).getStringPreference("profileobj")
        // Replaces the default empty UserBeeen with the profile saved under "profileobj"; saveCity
        // later rewrites the same key.
        userData = gson.fromJson(profileData, UserBeeen::class.java)
        binding.tvHello.text = if (userData.firstName != null) {
            getString(R.string.hello) + " " + userData.firstName
        } else {
            getString(R.string.hello)
        }
        location = Location()
        val cityList1 = resources.getStringArray(R.array.india_top_places)
        // Cities are appended rather than replaced, so this relies on setupViews running once per
        // activity instance.
        cityList.addAll(cityList1)
        binding.tvCity.setOnClickListener(this)
        binding.tvContinue.setOnClickListener(this)
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
    }

    private fun showCityDialog() {
        val builder = AlertDialog.Builder(this)
        val viewMapBinding: DialogCityListBinding = DialogCityListBinding.inflate(layoutInflater)
        builder.setView(viewMapBinding.root)
        // Each tap on the city field builds a new dialog and adapter, and the field keeps the
        // latest dialog for saveCity to dismiss.
        cityDialog = builder.create()
        cityDialog!!.show()

        // The activity itself is passed as the click listener, so picks go to the activity's
        // onCityPicked.
        val cityAdapter = CityAdapter(cityList, this)
        viewMapBinding.rvCities.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewMapBinding.rvCities.adapter = cityAdapter
        viewMapBinding.etSearch.addTextChangedListener(object : TextWatcher, CityAdapter.CityClickListener {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.e("nothing", "nothing")
            }

            // Shows only the cities whose names contain the typed text, ignoring case.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The list is rebuilt from the full cityList each time, so deleting characters
                // widens the results again. Empty text matches every city, because any string
                // contains the empty string. For example, typing "PUR" keeps a name such as
                // Jaipur.
                filteredCities.clear()
                for (i in cityList.indices) {
                    if (cityList[i].contains(s.toString(), true)) {
                        filteredCities.add(cityList[i])
                    }
                }
                cityAdapter.updateList(filteredCities)
            }

            override fun afterTextChanged(s: Editable?) {
                Log.e("nothing", "nothing")
            }

            override fun onCityPicked(position: String) {
                saveCity(position)
            }
        })
    }


    override fun onCityPicked(position: String) {
        saveCity(position)
    }

    private fun saveCity(cityName: String) {
        binding.tvSelectedCity.setText(cityName)
        val locationFromAddress = Utils.getLocationFromAddress(cityName)
        // Coordinates are stored longitude first, then latitude.
        location?.coordinates = listOf(locationFromAddress.longitude, locationFromAddress.latitude)

        Log.e("geopositios", "in : ${location?.coordinates!![0]}")
        userData.setCity(cityName)
        userData.setLocation(location)
        // The whole profile is serialised back under the same key, so screens that read
        // "profileobj" see the new city and location.
        PreferenceUtills.getInstance(this).setStringPreference("profileobj", gson.toJson(userData).toString())
        // saveCity is reached only from a pick inside the open dialog, so cityDialog is set by
        // this point.
        cityDialog!!.dismiss()
        binding.tvContinue.visibility = View.VISIBLE
    }


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onClick(v: View?) {
        // Dispatches on view id; only tvCity and tvContinue register this listener.
        when (v!!.id) {
            R.id.tvCity -> showCityDialog()
            R.id.tvContinue -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setupWindow and setupViews, because both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city)
        setupWindow();
        setupViews()
    }
}
