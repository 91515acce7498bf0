/*
 * Presents six interest options as image-radio toggles, keeps the choices in a QuestionaireData
 * instance, and on submit serializes it to JSON with Gson, stores it through PreferenceUtills and
 * opens PersonalData. onCreate inflates the layout with data binding, colours the system bars,
 * sets a top-inset margin on the root, and then wires the click listeners. Each option listener
 * passes the activity to a companion-object helper that flips one flag on the shared
 * questionaireData and swaps the matching radio image, so the flag and the image change together.
 * Submit needs at least one flag set, skip moves on without saving, and back presses are ignored.
 */
package com.bravalia.qualetec.questionaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.bravalia.qualetec.questionaire.data.QuestionaireData
import databinding.QuestionaireBinding

class Questionaire : BaseActivity() {

    /**
     * These helpers live in the companion, so they reach the activity's private members through
     * the explicit questionaire argument that each listener passes; none of them reads the view
     * argument.
     */
    companion object {

        /**
         * Reads the flag with !!, then takes one of two branches: false becomes true and shows the
         * checked drawable, and true becomes false and shows the unchecked one, so each tap
         * inverts both the flag and the image.
         */
        private fun toggleDailyPanchang(questionaire: Questionaire, view: View) {
            if (!questionaire.questionaireData?.dailyPanchang!!) {
                questionaire.questionaireData?.dailyPanchang = true
                questionaire.binding.dailyPanchangRadio.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaire.questionaireData?.dailyPanchang!!) {
                questionaire.questionaireData?.dailyPanchang = false
                questionaire.binding.dailyPanchangRadio.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        /**
         * Uses the same two-way flip as toggleDailyPanchang, applied to horoscope and its radio
         * image.
         */
        private fun toggleHoroscope(questionaire: Questionaire, view: View) {
            if (!questionaire.questionaireData?.horoscope!!) {
                questionaire.questionaireData?.horoscope = true
                questionaire.binding.horoscopeRadio.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaire.questionaireData?.horoscope!!) {
                questionaire.questionaireData?.horoscope = false
                questionaire.binding.horoscopeRadio.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        /**
         * Uses the same flip, applied to kundali and kundaliRadio.
         */
        private fun toggleKundali(questionaire: Questionaire, view: View) {
            if (!questionaire.questionaireData?.kundali!!) {
                questionaire.questionaireData?.kundali = true
                questionaire.binding.kundaliRadio.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaire.questionaireData?.kundali!!) {
                questionaire.questionaireData?.kundali = false
                questionaire.binding.kundaliRadio.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        /**
         * Uses the same flip, applied to bhajanAndMantras and its radio image.
         */
        private fun toggleBhajanAndMantras(questionaire: Questionaire, view: View) {
            if (!questionaire.questionaireData?.bhajanAndMantras!!) {
                questionaire.questionaireData?.bhajanAndMantras = true
                questionaire.binding.bhajanAndMantrasRadio.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaire.questionaireData?.bhajanAndMantras!!) {
                questionaire.questionaireData?.bhajanAndMantras = false
                questionaire.binding.bhajanAndMantrasRadio.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        /**
         * Uses the same flip, applied to festivalsAndHolidays and its radio image.
         */
        private fun toggleFestivalsAndHolidays(questionaire: Questionaire, view: View) {
            if (!questionaire.questionaireData?.festivalsAndHolidays!!) {
                questionaire.questionaireData?.festivalsAndHolidays = true
                questionaire.binding.festivalsAndHolidaysRadio.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaire.questionaireData?.festivalsAndHolidays!!) {
                questionaire.questionaireData?.festivalsAndHolidays = false
                questionaire.binding.festivalsAndHolidaysRadio.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        /**
         * Uses the same flip, applied to muhurat and muhuratRadio.
         */
        private fun toggleMuhurat(questionaire: Questionaire, view: View) {
            if (!questionaire.questionaireData?.muhurat!!) {
                questionaire.questionaireData?.muhurat = true
                questionaire.binding.muhuratRadio.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaire.questionaireData?.muhurat!!) {
                questionaire.questionaireData?.muhurat = false
                questionaire.binding.muhuratRadio.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        /**
         * Runs only when hasAnySelection is true. It logs each chosen option, writes the whole
         * data object as one JSON string to preferences, starts PersonalData and calls finish(),
         * which takes this screen off the back stack. With nothing selected it only shows a toast
         * and stays on this screen.
         */
        private fun onSubmitClick(questionaire: Questionaire, view: View) {
            if (questionaire.hasAnySelection()) {
                questionaire.logSelectedOptions()
                val gson = Gson()
                val json = gson.toJson(questionaire.questionaireData)
                PreferenceUtills.getInstance(questionaire).setQuestionaireData(json)
                questionaire.startActivity(Intent(questionaire, PersonalData::class.java))
                questionaire.finish()
            } else {
                Toast.makeText(questionaire, "Select options to continue", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Logs a single skip event and opens PersonalData without writing to preferences, so any
         * questionnaire JSON already stored stays unchanged.
         */
        private fun onSkipClick(questionaire: Questionaire, view: View) {
            Analytics.getInstance().logClick(1, "fa_question1_skip", "questionaire_activity")
            questionaire.startActivity(Intent(questionaire, PersonalData::class.java))
            questionaire.finish()
        }
    }

    /**
     * Shared state for every toggle, submit and selection check. It is created with the activity,
     * so each new instance starts from QuestionaireData's defaults.
     */
    private var questionaireData: QuestionaireData? = QuestionaireData()

    /**
     * Assigned in onCreate; configureWindow and the listeners read it, so they must run after that
     * assignment.
     */
    lateinit var binding: QuestionaireBinding

    /**
     * Returns at the first flag that equals true. A null data object or a null flag counts as
     * unselected, because `== true` is false for null. Example: with only muhurat set, the first
     * five checks fall through and the sixth returns true.
     */
    private fun hasAnySelection(): Boolean {
        if (questionaireData?.dailyPanchang == true) return true
        if (questionaireData?.horoscope == true) return true
        if (questionaireData?.kundali == true) return true
        if (questionaireData?.bhajanAndMantras == true) return true
        if (questionaireData?.festivalsAndHolidays == true) return true
        if (questionaireData?.muhurat == true) return true
        return false
    }

    /**
     * Registers the inset callback on the root view, then sets the status bar colour and the
     * navigation bar colour. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the window paint those
     * bar colours.
     */
    private fun configureWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    }

    /**
     * Turns the top system-bar inset into the root's top margin and sets the other three margins
     * to 0. For example, a 63 px inset gives margins (0, 63, 0, 0). The cast requires the root's
     * layout params to be MarginLayoutParams. The insets are returned as they came in, so other
     * views still receive them.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        v.layoutParams = layoutParams
        return insets
    }

    /**
     * Each check is independent, so selecting three options logs three separate events under the
     * same screen name.
     */
    private fun logSelectedOptions() {
        if (questionaireData?.dailyPanchang == true) {
            Analytics.getInstance().logClick(1, "fa_questionire_panchang", "questionaire_activity")
        }
        if (questionaireData?.horoscope == true) {
            Analytics.getInstance().logClick(1, "fa_questionire_horoscope", "questionaire_activity")
        }
        if (questionaireData?.kundali == true) {
            Analytics.getInstance().logClick(1, "fa_questionire_kundali", "questionaire_activity")
        }
        if (questionaireData?.bhajanAndMantras == true) {
            Analytics.getInstance().logClick(1, "fa_questionire_music", "questionaire_activity")
        }
        if (questionaireData?.festivalsAndHolidays == true) {
            Analytics.getInstance().logClick(1, "fa_questionire_holidays", "questionaire_activity")
        }
        if (questionaireData?.muhurat == true) {
            Analytics.getInstance().logClick(1, "fa_questionire_muhurat", "questionaire_activity")
        }
    }

    private fun initListeners() {
        setOnClickListeners()
    }

    /**
     * Captures the activity as context so that each lambda passes the activity, not the clicked
     * view, as the companion helpers' first argument.
     */
    private fun setOnClickListeners() {
        val context = this
        binding.dailyPanchangOption.setOnClickListener { view -> toggleDailyPanchang(context, view) }
        binding.horoscopeOption.setOnClickListener { view: View -> toggleHoroscope(context, view) }
        binding.kundaliOption.setOnClickListener { view: View -> toggleKundali(context, view) }
        binding.bhajanAndMantrasOption.setOnClickListener { view: View -> toggleBhajanAndMantras(context, view) }
        binding.festivalsAndHolidaysOption.setOnClickListener { view: View -> toggleFestivalsAndHolidays(context, view) }
        binding.muhuratOption.setOnClickListener { view: View -> toggleMuhurat(context, view) }
        binding.submitButton.setOnClickListener { view -> onSubmitClick(context, view) }
        binding.skipButton.setOnClickListener { view: View -> onSkipClick(context, view) }
    }

    /**
     * Wraps the base context through LocaleHelper before the activity attaches, so this screen's
     * resources resolve in the locale that helper returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * This screen can only be left by submit with a selection, or by skip.
     */
    override fun onBackPressed() {
        // Not calling super, so back navigation is disabled on this screen
    }

    /**
     * Order matters here: binding must be assigned before configureWindow and initListeners,
     * because both read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questionaire)
        // Inflates the layout again and replaces the content set on the line above; the listeners
        // and inset handling attach to the views from this inflation.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionaire)
        configureWindow()
        initListeners()
    }

}
