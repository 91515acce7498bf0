/*
 * Collects a user's name, star sign, religion and city, then stores them as JSON in preferences
 * and opens the home screen. onCreate builds the binding first, then wires insets, the religion
 * spinner, the buttons and the city picker. Each widget writes into the shared personalData object
 * as the user picks values. The star sign is chosen on a separate screen, and on return it is read
 * back from preferences as an index and turned into a name. Submit validates the form, fills the
 * remaining fields, sets analytics user properties, saves, and replaces the task with home, while
 * Skip only marks the questionnaire done.
 */
package com.bravalia.qualetec.questionaire

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.cityselection.CitySelectionFragment
import com.bravalia.qualetec.cityselection.data.GeoData
import com.bravalia.qualetec.home.HomeActivity
import com.bravalia.qualetec.horoscope.RashiListActivity
import com.bravalia.qualetec.questionaire.data.PersonalDataClass
import databinding.ActivityPersonalDataBinding

class PersonalData : BaseActivity() {
    lateinit var binding: ActivityPersonalDataBinding

    /**
     * Shared state for the screen: the spinner listener, the city callback, onActivityResult and
     * submit each write into it, and submit serializes it whole.
     */
    val personalData: PersonalDataClass = PersonalDataClass()
    private val topPlaces = ArrayList<String>()

    private var spareList = ArrayList<String>()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_data)

        // Inflates the layout again and makes it the content view, so binding refers to this
        // hierarchy, not the one set just above; every setup call below reads binding, so this
        // must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_data)
        setupWindowInsets()
        setupReligionSpinner()
        setupButtons()
        setupCityPlaces()


    }


    /**
     * Passes only when the name is non-empty and rashi is non-null, which happens only after
     * onActivityResult has run. Otherwise it toasts the first gap, checking name before star sign,
     * so an empty name with no sign shows "Please enter name".
     */
    private fun isFormValid(): Boolean {
        val name = binding.txtName.text
        val isValid = name.isNotEmpty() &&
                personalData.rashi != null

        if (!isValid) {
            val errorMessage = when {
                name.isEmpty() -> "Please enter name"
                personalData.rashi == null -> "Please select star sign"
                else -> "Please select city"
            }
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
        return isValid
    }

    private fun setupWindowInsets() {
        // Turns the system bar insets into top and bottom margins on the root so content clears
        // the status and navigation bars; returning insets unchanged lets child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, systemBars.top, 0, systemBars.bottom)
            }
            insets
        }

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar colours set here,
        // primary for the status bar and black for the navigation bar.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@PersonalData, R.color.colorPrimary)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(this@PersonalData, R.color.black)
        }
    }

    /**
     * Maps the stored sign index to a localized name, sending any index of 12 or more to 0; for
     * example 4 gives simmam and 15 gives mesham, and a negative index reaches the else branch,
     * which is also mesham.
     */
    private fun zodiacName(context: Context): String {
        val rasiIndex  = PreferenceUtills.getInstance(context)!!.getUserZodaicSign()
        val rasiIdx = if (rasiIndex < 12) rasiIndex else 0

        return when (rasiIdx) {
            0 -> return getString(R.string.mesham)
            1 -> return getString(R.string.rishabam)
            2 -> return getString(R.string.midhunam)
            3 -> return getString(R.string.kadagam)
            4 -> return getString(R.string.simmam)
            5 -> return getString(R.string.kanni)
            6 -> return getString(R.string.thulaam)
            7 -> return getString(R.string.viruchigam)
            8 -> return getString(R.string.dhanusu)
            9 -> return getString(R.string.magaram)
            10 -> return getString(R.string.kumbam)
            11 -> return getString(R.string.meenam)
            else -> return getString(R.string.mesham)  // Fallback for an out-of-range index
        }
    }





    private fun setupCityPlaces() {

        topPlaces.addAll(resources.getStringArray(R.array.india_top_places))

        binding.txtCity.setOnClickListener {
            showCitySelection()

        }


    }
    private fun showCitySelection() {
        // On a pick with non-null latitude, shows and stores the city, builds a Location in
        // longitude-then-latitude order (lat 13.08, lon 80.27 gives [80.27, 13.08]) and keeps the
        // full GeoData; picks without latitude change nothing.
        val fragment = CitySelectionFragment.newInstance(
            object : CitySelectionFragment.CitySelectionListener {
                override fun onCitySelected(geoData: GeoData) {
                    geoData.let {
                        if (it.latitude != null  ) {
                            binding.txtCity.setText(it.city)
                            personalData.city = it.city
                            personalData.location = Location().apply {
                                coordinates = listOf(it.longitude.toDouble(), it.latitude.toDouble() )
                            }
                            personalData.geoData = geoData
                        }
                    }

                }

                override fun onAddressSelected(district: String, taluk: String, city: String) {
                }
            }
        )
        // newInstance may return null, in which case no dialog appears; a fragment that is already
        // visible is not shown again.
        fragment?.let {
            if (!it.isVisible) {
                it.show(supportFragmentManager, "citySelectionFragment")
            }
        }
    }




    private fun setupButtons() {
        // Skip marks the questionnaire done without saving any personal data.
        binding.btnSkip.setOnClickListener {
            Analytics.getInstance().logClick(1, "fa_question2_skip","person_data")
            PreferenceUtills.getInstance(this)!!.setIsQuestionaireDone(true)
            val intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back on home cannot
            // return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            finish()
            startActivity(intent)
        }

        binding.btnSubmit.setOnClickListener {
            if (isFormValid()) {
                personalData.name = binding.txtName.getText().toString()
                // Re-derived from preferences at submit time, so the saved name matches the latest
                // stored index rather than any earlier value.
                personalData.rashi = zodiacName(this@PersonalData)


                // Analytics user properties are set only for fields that are non-null; religion
                // stays null if the placeholder was never changed.
                personalData.religion?.let {
                    Analytics.getInstance().setUserProperty("religion", personalData.religion)
                }
                personalData.city?.let {
                    Analytics.getInstance().setUserProperty("city",personalData.city)

                }
                personalData.rashi?.let {
                    Analytics.getInstance().setUserProperty("rashi",personalData.rashi)

                }

                // Gson serializes the whole object, including location and geoData, into the
                // string that preferences keep.
                val gson = Gson()
                val stringData = gson.toJson(personalData)
                PreferenceUtills.getInstance(this)!!.setPersonalData(stringData)
                PreferenceUtills.getInstance(this@PersonalData)!!.setIsQuestionaireDone(true)

                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finish()
                startActivity(intent)
            }
        }

        binding.btnRashi.setOnClickListener {
            val intent = Intent(this, RashiListActivity::class.java)
            // Request code 101 is not checked on return; any result from this screen updates the
            // sign.
            startActivityForResult(intent, 101)
        }
    }

    /**
     * Back is swallowed, so Skip and Submit are the only ways to leave.
     */
    override fun onBackPressed() {
        // do nothing
    }



    private fun setupReligionSpinner() {
        val religions = mutableListOf(
            getString(R.string.Hindu),
            getString(R.string.Muslim),
            getString(R.string.Christian),
            getString(R.string.Sikh),
            getString(R.string.Buddhist),
            getString(R.string.Jain)

        )

        // The placeholder sits at index 0, which is why religions[position] yields a real religion
        // only for position 1 and above.
        religions.add(0, getString(R.string.religion))

        val adapter = object : ArrayAdapter<String>(this, R.layout.kundali_pdf_spinner_item, religions) {
            // Dropdown rows are bold; real entries get a tinted background and black text, and the
            // placeholder row is light grey.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTypeface(view.typeface, Typeface.BOLD)

                if (position != 0) {
                    view.background = ColorDrawable(Color.parseColor("#fdf1f1"))
                    view.setTextColor(Color.parseColor("#000000"))
                }


                if (position == 0) {
                    view.setTextColor(Color.LTGRAY)
                }

                return view
            }

            // Disabling index 0 keeps the placeholder out of the dropdown choices, though it is
            // still what shows at first.
            override fun isEnabled(position: Int): Boolean {
                // Make the first item unselectable
                return position != 0
            }
        }

        binding.spinnerReligion?.adapter = adapter

        binding.spinnerReligion.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 greys the text and leaves religion untouched; any other position stores
            // that religion and turns the text black. If view is null, nothing runs, so the
            // religion is not stored either.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                view?.let {
                    val textColor = if (position == 0) R.color.gray_600 else {
                        personalData.religion = religions[position]
                        R.color.black
                    }
                    setTextColorIfTextView(it,  ContextCompat.getColor(this@PersonalData, textColor))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Log.d("No selection", "Nothing Selected" )

            }
        }

        object {}


    }

    private fun setTextColorIfTextView(view: View, color: Int) {
        if (view is TextView) {
            view.setTextColor(color)
        }
    }


    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context through LocaleHelper so the religion and sign strings come from
        // its chosen locale.
        super.attachBaseContext(LocaleHelper.onAttach( newBase))
    }

    /**
     * Runs whatever the result code, even on cancel, and reads the stored index each time; the
     * label and rashi then always become non-null, which satisfies the star-sign check in
     * isFormValid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.txtRashi.text = zodiacName(this)
        binding.txtRashi.setTextColor(ContextCompat.getColor(this,R.color.secondary_black))
        personalData.rashi = zodiacName(this)
    }





}
