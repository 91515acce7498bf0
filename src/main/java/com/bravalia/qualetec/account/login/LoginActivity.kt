/*
 * Runs the sign-in screen: an intro slider that advances by itself, a privacy checkbox that must
 * be ticked before Google or phone sign-in, and a skip option. Launch extras read in initViews
 * (origin flags, classId, eventId, eventID, calendar, userBeen) are kept in fields and decide
 * where the user goes next, either passed on to PhoneLoginActivity or used by navigateAfterLogin.
 * Google sign-in fills userData in handleGoogleAccount and hands it to LoginViewModel.login. The
 * loginResponse observer set up in observeLogin then opens profile creation for new users or
 * routes by those extras. onCreate must bind the layout, then run initViews, then observeLogin,
 * because each step uses what the one before it set.
 */
package com.bravalia.qualetec.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.profile.ProfileViewActivity
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity
import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.qualetec.kundali_pdf_download.KundaliPDFDownloadFragment
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity
import com.bravalia.qualetec.search.SearchActivity
import com.bravalia.qualetec.socialEvent.CreateSocialEventActivity
import com.bravalia.qualetec.socialEvent.EventDetailActivity
import com.bravalia.qualetec.ui.checklist.CreateCheckListActivity
import com.bravalia.qualetec.ui.events.CreateEventActivity
import com.bravalia.qualetec.ui.holiday.CreateHolidayActivity
import com.bravalia.qualetec.ui.notes.CreateNotesActivity
import ga.BaseActivity
import ia.LoginPagerAdapter
import java.util.Calendar
import qb.ActivityLoginBinding
import v2.FeatureFlags

class LoginActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Set from the "home" and "nav" launch extras; they only choose which analytics events are
     * logged and are passed on to the phone login screen.
     */
    private var fromHome: Boolean = false
    private var fromNav: Boolean = false
    private var calendar: Calendar? = null
    /**
     * Routing key read from the "class" extra; it stays null only until initViews, which defaults
     * it to 20 when the extra is missing.
     */
    private var classId: Int? = null
    private var userBeen: UserBeeen? = null
    /**
     * Used only on the classId 7 routes; the separate eventID field below feeds the isFromEvent
     * route instead.
     */
    private var eventId: String? = null
    private var pagerAdapter: LoginPagerAdapter? = null
    private lateinit var loginViewModel: LoginViewModel

    private var isFromEvent = false
    private var eventID: String? = ""

    private val handler = Handler()
    /**
     * Filled by handleGoogleAccount and sent to the view model; the same instance is reused if the
     * user signs in again.
     */
    private var userData = UserBeeen()
    /**
     * Runs advanceSlider, which posts this same runnable again, so one post keeps the slider
     * cycling until onDestroy removes it.
     */
    private val sliderRunnable = Runnable {
        advanceSlider()
    }

    fun getBinding(): ActivityLoginBinding {
        return binding
    }

    /**
     * loginViewModel is lateinit, so calling this before initViews has run throws
     * UninitializedPropertyAccessException.
     */
    fun getLoginViewModel(): LoginViewModel {
        return loginViewModel
    }

    fun setLoginViewModel(loginViewModel: LoginViewModel) {
        this.loginViewModel = loginViewModel
    }

    /**
     * Chosen by the loginResponse observer for new users. It carries the routing extras forward so
     * the profile flow can finish the trip: userBeen only when classId is 6, eventId only when it
     * is 7.
     */
    private fun openCreateProfile() {
        val intent =
            Intent(this@LoginActivity, CreateProfileActivity::class.java)

        intent.putExtra("isLogin", true)
        intent.putExtra("isFromEvent", isFromEvent)
        intent.putExtra("isFromEvent", isFromEvent)
        intent.putExtra("class", classId)
        if (classId != null && classId == 6) {
            intent.putExtra("userBeen", userBeen)
        }
        if (classId != null && classId == 7) {
            intent.putExtra("eventId", eventId)
        }
        // CLEAR_TASK together with NEW_TASK empties the current task, so the new screen becomes
        // its root and back cannot return to login.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun navigateAfterLogin() {
        // The event route wins over classId: when isFromEvent is true the classId switch is never
        // reached.
        if (isFromEvent) {
            val intent =
                Intent(this@LoginActivity, EventDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("eventID", eventID)
            startActivity(intent)
            finish()
            return


        }
        // Maps the launch classId to a screen. A missing extra defaults to 20 in initViews, so
        // with no extras the user lands on LanguageSelectionActivity. Any unlisted value, for
        // example 9, gives null, so only the success toast appears and the login screen stays
        // open.
        val intent = when (classId) {
            20 -> Intent(this@LoginActivity, LanguageSelectionActivity::class.java)
            0 -> Intent(this@LoginActivity, CreateCheckListActivity::class.java)
            1 -> {
                val notesIntent = Intent(this@LoginActivity, CreateNotesActivity::class.java)
                calendar?.let { notesIntent.putExtra("calendar", it) }
                notesIntent
            }

            2 -> Intent(this@LoginActivity, CreateEventActivity::class.java)
            3 -> Intent(this@LoginActivity, CreateHolidayActivity::class.java)
            4 -> Intent(this@LoginActivity, CreateSocialEventActivity::class.java)
            5 -> Intent(this@LoginActivity, SearchActivity::class.java)
            6 -> {
                // The profile screen is opened on top of the current stack, without flags
                startActivity(Intent(this@LoginActivity, ProfileViewActivity::class.java).apply {
                    putExtra("userBeen", userBeen)
                })
                finish()
                Toast.makeText(this@LoginActivity, R.string.sign_in_success, Toast.LENGTH_SHORT).show()
                return
            }

            7 ->
                Intent(this@LoginActivity, EventDetailActivity::class.java).apply {
                    putExtra("eventId", eventId)
                }

            505 ->
                Intent(this@LoginActivity, KundaliPDFDownloadFragment::class.java)

            else -> null
        }
        // Every mapped screen gets the same task-clearing flags, and this screen finishes before
        // the success toast is shown; the elvis branch shows the toast alone when no screen
        // matched.
        intent?.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
            finish()
            Toast.makeText(this@LoginActivity, R.string.sign_in_success, Toast.LENGTH_SHORT).show()
        } ?: Toast.makeText(this@LoginActivity, R.string.sign_in_success, Toast.LENGTH_SHORT).show()


    }

    /**
     * The progress bar is hidden first, and phone login and skip are hidden while the social-event
     * flag is off.
     */
    private fun observeLogin() {
        binding.progress.visibility = View.GONE
        if (!FeatureFlags.ACTIVATE_SOCIAL_EVENT) {
            binding?.tvPhone?.visibility = View.GONE
            binding?.lyLinearSkip?.visibility = View.GONE
        }
        getLoginViewModel().loginResponse.observe(this@LoginActivity) { response ->
            binding.progress.visibility = View.GONE

            // Profile creation is reached only when the feature flag is on and the server reports
            // a new user; a null response or null data falls through to normal routing.
            if (FeatureFlags.ACTIVATE_SOCIAL_EVENT && response?.data != null && response.data?.isNewUser() != null && response.data?.isNewUser() == true) {
                openCreateProfile()
            } else {
                navigateAfterLogin()
            }
        }
    }

    private fun initViews() {
        if (intent != null) {
            // Calendar is read only when the extra is present, so a missing extra leaves the field
            // null and it is neither forwarded nor added to the notes intent.
            if (intent.getSerializableExtra("calendar") != null) {
                calendar = intent.getSerializableExtra("calendar") as Calendar?
            }
        }
        fromHome = intent.getBooleanExtra("home", false)
        fromNav = intent.getBooleanExtra("nav", false)
        eventId = intent.getStringExtra("eventId")
        userBeen = intent.getSerializableExtra("userBeen") as UserBeeen?
        classId = intent.getIntExtra("class", 20)
        isFromEvent = intent.getBooleanExtra("isFromEvent", false)
        eventID = intent.getStringExtra("eventID")

        // The view model must exist before observeLogin runs, which is why onCreate calls
        // initViews first.
        setLoginViewModel(ViewModelProvider(this).get(LoginViewModel::class.java))
        binding.tvGoogle.setOnClickListener(this)
        binding.tvPhone.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        binding.lyHelp.setOnClickListener(this)
        title = "Login/Signup"
        // The adapter must be set before scheduleSlide, because advanceSlider dereferences
        // pagerAdapter with !! when it fires.
        pagerAdapter = LoginPagerAdapter(supportFragmentManager)
        binding.viewSlider.adapter = pagerAdapter
        // LinkMovementMethod makes the links in the policy text respond to taps.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()

        scheduleSlide()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvGoogle -> {
                // Both sign-in buttons return early with a toast until the privacy checkbox is
                // ticked.
                if (!binding.cbPrivacyPolicy.isChecked) {
                    Toast.makeText(
                        applicationContext, getString(R.string.please_check_terms), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                binding.progress.visibility = View.VISIBLE
                // On success the account goes to handleGoogleAccount; on failure only the progress
                // bar is hidden, so the user can try again.
                signInWithGoogle(object : BaseActivity.SignInListener {
                    override fun onSignInSuccess(account: GoogleSignInAccount?) {
                        handleGoogleAccount(account)
                    }

                    override fun onSignInFailure(errorMessage: String) {
                        binding.progress.visibility = View.GONE
                    }
                }, "null")
            }

            R.id.tvPhone -> {
                if (!binding.cbPrivacyPolicy.isChecked) {
                    Toast.makeText(
                        applicationContext, getString(R.string.please_check_terms), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Hands every routing extra to PhoneLoginActivity so it can pick the same target
                // after phone sign-in; this screen finishes in both branches, and classId 7 adds
                // only eventId.
                val intent = Intent(this@LoginActivity, PhoneLoginActivity::class.java)
                if (fromHome) {
                    intent.putExtra("home", true)
                }
                if (fromNav) {
                    intent.putExtra("nav", true)
                }
                intent.putExtra("userBeen", userBeen)
                intent.putExtra("isFromEvent", isFromEvent)

                intent.putExtra("eventID", eventID)

                intent.putExtra("class", classId)
                if (calendar != null) {
                    intent.putExtra("calendar", calendar)
                }
                if (classId != null && classId == 7) {
                    intent.putExtra("eventId", eventId)
                    startActivity(intent)
                    finish()
                } else {
                    startActivity(intent)
                    finish()
                }
            }

            R.id.tvSkip -> {
                // For classId 505, skip clears the task and opens the same target that
                // navigateAfterLogin uses for 505.
                if (classId==505)
                {
                    val intent = Intent(this@LoginActivity, KundaliPDFDownloadFragment::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
                else{
                    if (fromHome) {
                        Analytics.getInstance()
                            ?.logClick(1, "fa_so_eve_home_login_back", "login_activity")
                    }
                    if (fromNav) {
                        Analytics.getInstance()
                            ?.logClick(1, "fa_so_event_nav_login_back", "login_activity")
                    }
                    // Records the skip in preferences and opens language selection; unlike the
                    // other routes, this one does not finish the login screen.
                    PreferenceUtills.getInstance(this)?.isSkip = true
                    val languageSelectionIntent =
                        Intent(this@LoginActivity, LanguageSelectionActivity::class.java)
                    startActivity(languageSelectionIntent)
                }

            }


            R.id.ly_help -> {
                showHelp()
            }
        }
    }

    private fun setupWindow() {
        // Sets the system bar heights as top and bottom margins on the root view, so content sits
        // clear of the status and navigation bars. It returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, systemBars.top, 0, systemBars.bottom)
            v.layoutParams = params
            insets
        }

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@LoginActivity, R.color.colorPrimary)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(this@LoginActivity, R.color.black)
        }
    }

    /**
     * Order matters: the binding must exist before setupWindow and initViews touch views, and
     * initViews must set the view model before observeLogin reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        setupWindow()
        initViews()
        observeLogin()
    }

    private fun handleGoogleAccount(account: GoogleSignInAccount?) {
        if (fromHome) {
            Analytics.getInstance()?.logClick(1, "fa_so_eve_home_login_success", "login_activity")
        }
        if (fromNav) {
            Analytics.getInstance()?.logClick(1, "fa_so_event_nav_login_success", "login_activity")
        }
        // With a null account only the fields set after this block are filled; the login call is
        // still made with that partial user.
        account?.let {
            userData.userEmail = account.email
            if (account.photoUrl != null) {
                userData.imageURL = account.photoUrl.toString()
            }
            // For example, a given name of Ana and a family name of Ruiz give the user name "Ana
            // Ruiz".
            userData.userName = account.givenName + " " + account.familyName
            userData.firstName = account.givenName
            userData.lastName = account.familyName
            userData.checkuser = true
        }
        userData.language = Utils.getLanguageForServer(0)
        userData.loginType = 1
        var location = Location()
        // Location is always sent as the fixed pair 0.0, 0.0.
        location.coordinates = arrayListOf(0.0, 0.0)
        userData.location = location
        Utils.setUserBeen(userData)
        // The request is sent only when online; otherwise the no-network toast is shown.
        if (Utils.isOnline(this)) {
            loginViewModel.login(userData)
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    // Moves the intro slider to the next page, wrapping around to the first one
    private fun advanceSlider() {
        val currentItem = binding.viewSlider.currentItem
        Log.e("viewSlider", currentItem.toString())
        val totalItems = pagerAdapter!!.count
        // With 3 pages, item 0 goes to 1, item 1 to 2, and item 2 wraps to 0.
        val nextItem = if (currentItem < totalItems - 1) currentItem + 1 else 0
        Log.e("viewSliderAfter", nextItem.toString())
        binding.viewSlider.setCurrentItem(nextItem, true)
        scheduleSlide()
    }

    fun scheduleSlide() {
        // Each call posts one run 3000 ms later on the handler's thread; advanceSlider calls this
        // again to keep the loop going.
        handler.postDelayed(sliderRunnable, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable stops the slider loop, so it does not touch the binding
        // after the activity is destroyed.
        handler.removeCallbacks(sliderRunnable)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is replaced by the one LocaleHelper.onAttach returns before the
        // activity loads any resources.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    fun showHelp() {
        val helpDialog = HelpDialog(this@LoginActivity)

    }

    override fun onBackPressed() {
        // Logs the origin-specific back event before the default back handling closes the screen.
        if (fromHome) {
            Analytics.getInstance()?.logClick(1, "fa_so_eve_home_login_back", "login_activity")
        }
        if (fromNav) {
            Analytics.getInstance()?.logClick(1, "fa_so_event_nav_login_back", "login_activity")
        }
        super.onBackPressed()
    }
}
