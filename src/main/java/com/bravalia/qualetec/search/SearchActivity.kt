/*
 * A search screen that looks up people or events by the typed text and shows the results in one
 * RecyclerView. Which adapter that view holds depends on the selected tab. onCreate creates the
 * binding and view models and then runs the setup helpers. After that, the search button, the
 * keyboard's done key or a tab switch calls loadUsers or loadEvents, and each of these observes
 * LiveData from SearchViewModel and toggles between the list and the empty view. The listeners
 * share state through name, peopleTab and searchClicked. Tapping a result stores it in userDetails
 * or eventId, and openActivity sends it on, going through login first when the user is not logged
 * in.
 */
package com.bravalia.qualetec.search

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.login.LoginActivity
import com.bravalia.qualetec.account.profile.ProfileViewActivity
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.search.data.Events
import com.bravalia.qualetec.search.data.UserResponse
import com.bravalia.qualetec.socialEvent.EventDetailActivity

import databinding.ActivitySearchBinding
import searchviewmodel.SearchViewModel
import userviewmodel.UserViewModel

class SearchActivity : BaseActivity(), UserAdapter.OnUserClickListener, EventAdapter.OnEventClickListener {

    private lateinit var mBinding: ActivitySearchBinding
    lateinit var userAdapter: UserAdapter
    lateinit var eventAdapter: EventAdapter
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var userViewModel: UserViewModel
    lateinit var name: String
    private lateinit var progressDialog: ProgressDialog
    lateinit var eventId: String
    /**
     * Set true only by the search button, and cleared when the text becomes empty or the clear
     * button is pressed. A tab switch reruns the search only while this is true.
     */
    var searchClicked: Boolean = false
    /**
     * Starts true to match tab 0, the people tab, which is added first. The search button and the
     * done key read it to choose which search to run.
     */
    var peopleTab: Boolean = true
    /**
     * Both lists are handed to the adapters at construction and are later replaced by each
     * non-empty result.
     */
    private var users = ArrayList<UserResponse>()
    private var events = ArrayList<Events>()
    /**
     * Reused across clicks: onUserClick overwrites its fields, and openActivity sends it as the
     * "userBeen" extra.
     */
    private var userDetails = UserBeeen()
    private var pendingUser = UserBeeen()

    /**
     * Creates a non-cancelable dialog and sets its message, but does not show it.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("please wait")
    }

    /**
     * The user adapter is attached first because peopleTab starts true. The event adapter is
     * created now but attached only when an events search runs. The list starts hidden behind the
     * empty view.
     */
    private fun setupRecyclerViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        userAdapter = UserAdapter(this, users, this)
        mBinding.recyclerView.adapter = userAdapter
        eventAdapter = EventAdapter(this, events, this)

        mBinding.recyclerView.visibility = View.GONE
        mBinding.emptyView.visibility = View.VISIBLE
    }

    /**
     * Tab positions 0 and 1 follow the order in which the tabs are added here.
     */
    private fun setupTabs() {
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.people)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.events)))

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // peopleTab changes even when no reload happens, so a later button press searches
                // the new tab. When there is no reload, the recycler keeps its current adapter and
                // contents.
                when (tab.position) {
                    0 -> {
                        if (Utils.isOnline(this@SearchActivity)) {
                            name = mBinding.searchEditText.text.toString()
                            if (searchClicked && name.isNotEmpty()) {
                                mBinding.recyclerView.adapter = userAdapter
                                loadUsers(name)
                            }
                        }
                        peopleTab = true
                    }

                    1 -> {
                        if (Utils.isOnline(this@SearchActivity)) {
                            name = mBinding.searchEditText.text.toString()
                            if (searchClicked && name.isNotEmpty()) {
                                mBinding.recyclerView.adapter = eventAdapter
                                loadEvents(name)
                            }
                        }
                        peopleTab = false
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

    }

    private fun setupWindowInsets() {
        // Adds a top margin equal to the status bar inset so the content starts below it.
        // Returning the insets unchanged passes them on to child views. The cast assumes the
        // root's parent supplies margin layout params.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, systemBars.top, 0, 0)
            v.layoutParams = layoutParams
            insets
        }
        // Android applies statusBarColor and navigationBarColor only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    }

    /**
     * Each emission either shows the list, replacing the events field and the adapter's data, or
     * shows the empty view. On an empty result the previous events stay in the field and the
     * adapter, but they are hidden. For example, a search matching 0 events hides the recycler and
     * shows the empty view.
     */
    private fun loadEvents(searchText: String) {
        searchViewModel.searchEvents(searchText).observe(this) {
            fun onEventsLoaded(events: ArrayList<Events>) {
                if (events.size > 0) {
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                    this@SearchActivity.events = events

                    eventAdapter.setEvents(this@SearchActivity.events)
                    eventAdapter.notifyDataSetChanged()
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE

                }
            }

            onEventsLoaded(it)
        }
    }

    /**
     * Same flow as loadEvents, for users. The activity is passed as the context for the view
     * model's request.
     */
    private fun loadUsers(searchText: String) {
        searchViewModel.searchUsers(this, searchText).observe(this) {
            fun onUsersLoaded(users: ArrayList<UserResponse>) {
                if (users.size > 0) {
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                    this@SearchActivity.users = users
                    userAdapter.setUsers(this@SearchActivity.users)
                    userAdapter.notifyDataSetChanged()
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                }
            }
            onUsersLoaded(it)
        }
    }

    private fun setupEditorAction() {
        // The done key searches the selected tab, as the search button does, and leaves
        // searchClicked unchanged.
        mBinding.searchEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinding.searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Unlike the search button, this path checks neither connectivity nor empty text.
                // Returning true consumes the action, and any other action returns false so it
                // gets default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    name = mBinding.searchEditText.text.toString()
                    if (peopleTab) {
                        mBinding.recyclerView.adapter = userAdapter
                        loadUsers(name)
                    } else {
                        mBinding.recyclerView.adapter = eventAdapter
                        loadEvents(name)
                    }
                    hideKeyboard()
                    return true
                }
                return false
            }
        })
    }

    private fun setupListeners() {
        // Calls the superclass directly; this class's onBackPressed override only delegates to
        // super as well.
        mBinding.backButton.setOnClickListener { super.onBackPressed() }

        mBinding.searchButton.setOnClickListener {
            // Set before the connectivity check. A press while offline still lets a later tab
            // switch, made once online, reload the results.
            searchClicked = true
            if (Utils.isOnline(this@SearchActivity)) {
                name = mBinding.searchEditText.text.toString()
                if (name.isNotEmpty()) {
                    if (peopleTab) {
                        mBinding.recyclerView.adapter = userAdapter
                        loadUsers(name)
                    } else {
                        mBinding.recyclerView.adapter = eventAdapter
                        loadEvents(name)
                    }
                    hideKeyboard()
                } else {
                    Toast.makeText(this@SearchActivity,"Enter data to search",Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this@SearchActivity, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
            }

        }

        mBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            // Runs on every edit. When the text becomes empty, it disables the button, shows the
            // empty view and resets searchClicked. The parameter named after holds the inserted
            // count, as TextWatcher defines it.
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (s.toString().isEmpty()) {
                    searchClicked = false
                    mBinding.searchButton.isClickable = false
                    mBinding.searchButton.background = ContextCompat.getDrawable(this@SearchActivity, R.drawable.search_fade_out)
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                } else {
                    mBinding.searchButton.isClickable = true
                    mBinding.searchButton.background = ContextCompat.getDrawable(this@SearchActivity, R.drawable.kundali_button_states_remidies)
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.clearButton.setOnClickListener {
            // Resetting this first means a tab switch after clearing does not search again.
            searchClicked = false
            mBinding.searchEditText.text.clear()
            mBinding.recyclerView.visibility = View.GONE
            mBinding.emptyView.visibility = View.VISIBLE
        }
    }

    override fun onEventClick(event: Events) {
        if (Utils.isOnline(this)) {
            // Stored in a field because openActivity reads eventId rather than taking it as an
            // argument. Code 7 attaches it.
            eventId = event._id.toString()
            openActivity(EventDetailActivity::class.java, 7)
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onUserClick(user: UserResponse) {
        if (Utils.isOnline(this)) {
            // Copies the tapped result into the UserBeeen that openActivity sends with code 6.
            userDetails.userEmail = user.userEmail
            userDetails.userMob = user.userMob
            userDetails.language = user.language
            // loginType goes through toString and parseInt. Null stays null, and a non-numeric
            // value throws NumberFormatException.
            userDetails.loginType = user.loginType?.let { Integer.parseInt(it.toString()) }
            userDetails.userMob = user.userMob
            userDetails.userName = user.userName
            userDetails.firstName = user.firstName
            userDetails.lastName = user.lastName
            userDetails.city = user.city
            userDetails.country = user.country
            userDetails.facebookId = user.facebookId
            userDetails.imageURL = user.imageURL
            userDetails.isBanned = user.isBanned
            userDetails.isVerified = user.isVerified
            userDetails.isPrivateProfile = user.isPrivateProfile
            userDetails.deviceId = user.deviceId
            userDetails.androidVersion = user.androidVersion
            // Kotlin's toString on a null joinDate gives the text "null".
            userDetails.joinDate = user!!.joinDate.toString()
            userDetails.iosVersion = user.iOSVersion
            userDetails.appVersion = user.appVersion
            userDetails.pushNotificationId = user.pushNotificationId
            userDetails.userId = user._id

            openActivity(ProfileViewActivity::class.java, 6)
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any setup helper runs, since each one reads views from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        setupWindowInsets()
        showProgressDialog()
        setupRecyclerViews()
        setupTabs()
        setupListeners()
        setupEditorAction()
        // Disabled at start because the text watcher fires only on changes, not for the initial
        // empty text.
        mBinding.searchButton.isClickable = false

    }

    /**
     * Uses the focused view's window token. With no focused view, nothing happens.
     */
    fun hideKeyboard() {
        val currentFocus = currentFocus
        if (currentFocus != null) {
            val imm = ContextCompat.getSystemService(
                this, InputMethodManager::class.java
            )
            // The double-bang asserts that the input method service exists.
            imm!!.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    // classNo 6 passes the selected user, 7 the selected event id
    fun openActivity(cls: Class<*>?, classNo: Int) {
        // When logged in, code 5 returns without launching anything and a null class does nothing.
        // Otherwise the given class starts with its extras.
        if (PreferenceUtills.getInstance(this).isLogin()) {
            if (classNo == 5) {
                return
            }
            if (cls != null) {
                val intent = Intent(this, cls)
                if (classNo == 6) {
                    intent.putExtra("userBeen", userDetails)
                }
                if (classNo == 7) {
                    intent.putExtra("eventId", eventId)
                }
                startActivity(intent)
            }
        } else {
            // When logged out, the given class is ignored and LoginActivity receives the code
            // under "class" plus the same extras. For example, tapping a user while logged out
            // starts LoginActivity with class 6 and userBeen.
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("class", classNo)
            if (classNo == 6) {
                intent.putExtra("userBeen", userDetails)
            }
            if (classNo == 7) {
                intent.putExtra("eventId", eventId)
            }
            startActivity(intent)
        }
    }


}
