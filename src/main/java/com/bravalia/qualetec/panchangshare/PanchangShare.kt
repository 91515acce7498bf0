/*
 * Shows a day's panchang as three swipeable share cards and sends a rendered card image to an app
 * the user picks. The activity keeps one Calendar as the selected date. The arrows, the slide
 * callbacks, the date picker and the today button change that date and call refreshPanchang, which
 * asks PanchangViewModel to load it. Results come back through the observed panchang data, which
 * rebinds the layout, rebuilds PanchangShareData and the three slide fragments, and updates the
 * today button. A slide's share callback stores its bitmap and opens a bottom sheet of installed
 * targets, and the chosen target is handled by shareToApp.
 */
package com.bravalia.qualetec.panchangshare

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.ViewClickListener
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.panchang.PanchangBeen
import com.bravalia.qualetec.panchang.PanchangViewModel
import com.bravalia.qualetec.panchang.ShareAppsAdapter
import com.bravalia.qualetec.panchang_API.PanchangResultCallback


import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import binding.BottomSheetShareBinding
import binding.PanchangShareBinding

import adapter.BannerPagerAdapter

class PanchangShare : BaseActivity(), ViewClickListener,
    DatePickerDialog.OnDateSetListener{

    /**
     * Last card image handed over by a slide's onShare; it is set just before the share sheet
     * opens.
     */
    var bitmap: Bitmap? = null
    lateinit var mBinding: PanchangShareBinding
    /**
     * Selected date shared by every navigation path. Day steps change it in place with add, while
     * resetDateToToday swaps in a new instance.
     */
    var calendar = Calendar.getInstance()
    private val handler = Handler()
    lateinit var mAdapter: BannerPagerAdapter
    lateinit var panchangShareData: PanchangShareData
    private lateinit var viewModel: PanchangViewModel
    /**
     * The three slide callbacks are built in onCreate before the data observer can run, because
     * setupViewPager passes them to the fragments' newInstance.
     */
    private lateinit var sliderCallback: PanchangSlideOneFragment.SlideCallback
    private lateinit var sliderCallback2: PanchangSlideTwoFragment.SlideCallback
    private lateinit var sliderCallback3: PanchangSlideThreeFragment.SlideCallback

    /**
     * Labels shown in the share sheet, in grid order; shareToApp matches on these exact strings.
     */
    private val shareAppNames = mutableListOf<String>()
    /**
     * Remembers the listener added by setupViewPager so the next rebuild can remove it first.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    companion object {

        /**
         * Closes the sheet when its close button is pressed; the clicked view is not used.
         */
        private fun dismissSheet(sheetDialog: BottomSheetDialog, view: View) {
            sheetDialog.dismiss()
        }

        /**
         * Sets the root view's top and bottom margins to the status and navigation bar heights so
         * content sits between them. The insets are returned as they were, so they are not
         * consumed here.
         */
        private  fun applyInsetsMargins(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val top = systemInsets.top // status bar
            val bottom = systemInsets.bottom // navigation bar
            val layParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layParams.setMargins(0, top, 0, bottom)
            v.layoutParams = layParams

            return insets
        }

        /**
         * Turns a share-sheet label into an analytics event and a share call, then always
         * dismisses the sheet. The story and status labels log their own events but pass the plain
         * app name as the target, so "Whatsapp Status" shares to "Whatsapp". The caption comes
         * from trimIndent on a raw string, which drops the blank first and last lines and the
         * five-space indent, leaving two line breaks and then the localized panchang title.
         */
        private  fun shareToApp(
            panchangShare: PanchangShare,
            bitmap: Bitmap,
            sheetDialog: BottomSheetDialog,
            selectedApp: String?
        ) {
            when (selectedApp) {
                "Whatsapp" -> {

                    Analytics.getInstance().logClick(0,"fa_whatsapp_share_click","panchang_share_activity")
                    Utils.shareToAppsPanchangShare(
                        panchangShare,
                        bitmap,
                        """
     
     
     ${panchangShare.getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Whatsapp",
                        Utils.getCurrentDateString(panchangShare.calendar)
                    )
                }

                "Facebook" -> {
                    Analytics.getInstance().logClick(0,"fa_facebook_share_click","panchang_share_activity")
                    Utils.shareToAppsPanchangShare(
                        panchangShare,
                        bitmap,
                        """
     
     
     ${panchangShare.getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Facebook",
                        Utils.getCurrentDateString(panchangShare.calendar)
                    )
                }

                "Telegram" -> {

                    Analytics.getInstance().logClick(0,"fa_telegram_share_click","panchang_share_activity")
                    Utils.shareToAppsPanchangShare(
                        panchangShare,
                        bitmap,
                        """
     
     
     ${panchangShare.getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Telegram",
                        Utils.getCurrentDateString(panchangShare.calendar)
                    )
                }

                "ShareChat" -> {

                    Analytics.getInstance().logClick(0,"fa_sharechat_share_click","panchang_share_activity")
                    Utils.shareToAppsPanchangShare(
                        panchangShare,
                        bitmap,
                        """
     
     
     ${panchangShare.getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "ShareChat",
                        Utils.getCurrentDateString(panchangShare.calendar)
                    )
                }

                "Koo" -> {
                    Analytics.getInstance().logClick(0,"fa_koo_share_click","panchang_share_activity")
                    Utils.shareToAppsPanchangShare(
                        panchangShare,
                        bitmap,
                        """
     
     
     ${panchangShare.getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Koo",
                        Utils.getCurrentDateString(panchangShare.calendar)
                    )
                }

                "Kutumb" -> {

                    Analytics.getInstance().logClick(0,"fa_kutumb_share_click","panchang_share_activity")
                    Utils.shareToAppsPanchangShare(
                        panchangShare,
                        bitmap,
                        """
     
     
     ${panchangShare.getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Kutumb",
                        Utils.getCurrentDateString(panchangShare.calendar)
                    )
                }

                "Instagram" -> {

                    Analytics.getInstance().logClick(0,"fa_instagram_share_click","panchang_share_activity")
                    Utils.shareToAppsPanchangShare(
                        panchangShare,
                        bitmap,
                        """
     
     
     ${panchangShare.getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Instagram",
                        Utils.getCurrentDateString(panchangShare.calendar)
                    )
                }

                "Whatsapp Status" -> {

                    Analytics.getInstance().logClick(0,"fa_whatstapp_status_click","panchang_share_activity")
                    Utils.shareToAppsPanchangShare(
                        panchangShare,
                        bitmap,
                        """
     
     
     ${panchangShare.getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Whatsapp",
                        Utils.getCurrentDateString(panchangShare.calendar)
                    )
                }

                "Facebook Story" -> {

                    Analytics.getInstance().logClick(0,"fa_facebook_story_click","panchang_share_activity")
                    Utils.shareToAppsPanchangShare(
                        panchangShare,
                        bitmap,
                        """
     
     
     ${panchangShare.getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Facebook",
                        Utils.getCurrentDateString(panchangShare.calendar)
                    )
                }

                "Instagram Story" -> {

                    Analytics.getInstance().logClick(0,"fa_instagram_story_click","panchang_share_activity")
                    Utils.shareToAppsPanchangShare(
                        panchangShare,
                        bitmap,
                        """
     
     
     ${panchangShare.getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Instagram",
                        Utils.getCurrentDateString(panchangShare.calendar)
                    )
                }

                "Others" -> {

                    // Unlike the named apps, this path goes through Utils.shareLink with only the
                    // title and the bitmap, so no date string is attached.
                    Analytics.getInstance().logClick(0,"fa_other_share_click","panchang_share_activity")
                    Utils.shareLink(
                        panchangShare,
                        panchangShare.getString(R.string.panchang),
                        bitmap
                    )
                }

                "Facebook Lite" -> {

                }
            }
            // Runs after every branch, including labels that do nothing, so any tap in the grid
            // closes the sheet.
            sheetDialog.dismiss()
        }

        /**
         * Replaces the calendar with the current time instead of adjusting it, then reloads. The
         * today button itself is refreshed when the observer next fires.
         */
        private fun resetDateToToday(panchangShare: PanchangShare, view: View) {
            panchangShare.calendar = Calendar.getInstance()
            panchangShare.refreshPanchang()
        }
    }

    /**
     * Requests data for the selected date only when its year is 2025 or 2026. The load callbacks
     * are empty, so the UI updates only through the observer set up in onCreate. Outside that
     * range it logs which side was left and moves the date one day back toward the range without
     * loading. For example, stepping forward from 2026-12-31 gives 2027-01-01, and this branch
     * moves it back to 2026-12-31.
     */
    private fun refreshPanchang() {

        // Check if the year is in the valid range (2025 or 2026)
        if (calendar.get(Calendar.YEAR) == 2025 || calendar.get(Calendar.YEAR) == 2026) {
            viewModel.loadPanchang(calendar, object : PanchangResultCallback {
                override fun onSuccess(been: PanchangBeen?) {}
                override fun onFail(t: Throwable?) {}
            })
        } else {
            // Log the missing year and shift the date by one day
            val direction = if (calendar.get(Calendar.YEAR) < 2025) {
                Analytics.getInstance().logClick(0,"fa_panchang_old_year_needed","panchang_share_activity")
                1
            } else {
                Analytics.getInstance().logClick(0,"fa_panchang_new_year_needed","panchang_share_activity")
                -1
            }

            // Only the date moves here. The displayed panchang and date label stay as they were
            // because no load is made.
            calendar.add(Calendar.DAY_OF_MONTH, direction)
        }
    }


    /**
     * Builds the share targets from installed packages. Each of three apps adds both a plain entry
     * and a story or status entry, and "Others" is always added last. The list is appended to
     * without being cleared, so it must be filled only once; onCreate calls this once.
     */
    private fun populateShareTargets() {
        // Add checks for installed apps
        if (Utils.isPackageInstalled(this, "com.whatsapp")) {
            shareAppNames.add("Whatsapp")
            shareAppNames.add("Whatsapp Status")
        }

        if (Utils.isPackageInstalled(this, "com.facebook.katana")) {
            shareAppNames.add("Facebook")
            shareAppNames.add("Facebook Story")
        }

        if (Utils.isPackageInstalled(this, "com.instagram.android")) {
            shareAppNames.add("Instagram")
            shareAppNames.add("Instagram Story")
        }

        if (Utils.isPackageInstalled(this, "org.telegram.messenger")) {
            shareAppNames.add("Telegram")
        }

        if (Utils.isPackageInstalled(this, "in.mohalla.sharechat")) {
            shareAppNames.add("ShareChat")
        }

        if (Utils.isPackageInstalled(this, "com.koo.app")) {
            shareAppNames.add("Koo")
        }

        if (Utils.isPackageInstalled(this, "com.kutumb.android")) {
            shareAppNames.add("Kutumb")
        }

        // "Others" option is always available
        shareAppNames.add("Others")
    }
    /**
     * Setup order matters. The binding and callbacks are created first, then the ViewModel, then
     * the date from the intent. After that the observer is attached and the first load is started.
     * The share targets are filled last, before any sheet can open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_panchang_share)
        mBinding.setHandler(this)
        // Lets applyInsetsMargins keep the layout clear of the system bars whenever insets are
        // dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root){view,windowInsets->
            applyInsetsMargins(view,windowInsets)
        }



        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = androidx.core.content.ContextCompat.getColor(this,R.color.colorPrimary)


        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = androidx.core.content.ContextCompat.getColor(this,R.color.black)


        // The same day-step logic appears in all three slide callbacks and in onClick. The year
        // check runs before the step, so a step can leave the range; refreshPanchang then moves it
        // back.
        sliderCallback = object : PanchangSlideOneFragment.SlideCallback {
            override fun onPreviousDay() {
                if (calendar.get(Calendar.YEAR) == 2025 || calendar.get(Calendar.YEAR) == 2026) {

                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    refreshPanchang()
                }
            }

            override fun onNextDay() {
                if (calendar.get(Calendar.YEAR) == 2025 || calendar.get(Calendar.YEAR) == 2026) {

                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    refreshPanchang()
                }
            }

            // This callback receives a non-null bitmap. The other two slides may send null, which
            // they ignore.
            override fun onShare(bitmap: Bitmap) {
                this@PanchangShare.bitmap = bitmap
                showShareSheet(bitmap)
            }
        }

        sliderCallback2 = object : PanchangSlideTwoFragment.SlideCallback {
            override fun onPreviousDay() {
                if (calendar.get(Calendar.YEAR) == 2025 || calendar.get(Calendar.YEAR) == 2026) {

                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    refreshPanchang()
                }
            }

            override fun onNextDay() {
                if (calendar.get(Calendar.YEAR) == 2025 || calendar.get(Calendar.YEAR) == 2026) {

                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    refreshPanchang()
                }
            }

            override fun onShare(bitmap: Bitmap?) {
                if (bitmap != null) {
                    this@PanchangShare.bitmap = bitmap
                    showShareSheet(bitmap)
                }
            }
        }

        sliderCallback3 = object : PanchangSlideThreeFragment.SlideCallback {
            override fun onPreviousDay() {
                if (calendar.get(Calendar.YEAR) == 2025 || calendar.get(Calendar.YEAR) == 2026) {

                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    refreshPanchang()
                }
            }

            override fun onNextDay() {
                if (calendar.get(Calendar.YEAR) == 2025 || calendar.get(Calendar.YEAR) == 2026) {

                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    refreshPanchang()
                }
            }

            override fun onShare(bitmap: Bitmap?) {
                if (bitmap != null) {
                    this@PanchangShare.bitmap = bitmap
                    showShareSheet(bitmap)
                }
            }
        }

        viewModel = ViewModelProvider(this).get(
            PanchangViewModel::class.java
        )
        // An optional "yyyy-MM-dd" date from the launching intent, such as "2025-03-14", becomes
        // the selected date. If parsing fails, the stack trace is printed and the calendar keeps
        // the current time.
        val dateFromIntent = intent
            .getStringExtra("panchang_share")
        if (dateFromIntent != null) {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            try {
                val d = sdf.parse(dateFromIntent)
                calendar.time = d
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // Sets the today button from the start date before any data arrives.
        updateTodayButton()
        // Every emission rebinds the layout. Non-null data is also copied into PanchangShareData,
        // and the slide pager and today button are rebuilt. When the data is null, the previous
        // PanchangShareData is reused.
        viewModel.getPanchangData()
            .observe(this) { data ->

                mBinding.setPanchang(data)
                if (data != null) {
                    // The activity's calendar is passed along with the text fields, so the slides
                    // get the selected date from it.
                    panchangShareData = PanchangShareData(
                        data.date,
                        data.sunrise,
                        data.sunset,
                        data.tithi,
                        data.nakshatra,
                        data.yoga,
                        data.karana,
                        data.rahuKalam,
                        data.gulikaiKalam,
                        data.chandramasa,
                        data.moonsign,
                    calendar,
                        data.paksha
                    )
                }

                setupViewPager()
                updateTodayButton()
            }
        // The first load goes straight to the ViewModel without refreshPanchang's year check, so
        // an intent date outside 2025 and 2026 is still requested.
        viewModel.loadPanchang(
            calendar,
            object : PanchangResultCallback {
                override fun onSuccess(been: PanchangBeen?) {
                }

                override fun onFail(t: Throwable?) {
                }
            })
        populateShareTargets()
    }

    /**
     * Creates three new slide fragments and a new adapter on every data emission, so each slide
     * shows the latest PanchangShareData. It also refreshes the short date label from the calendar
     * in the persisted locale.
     */
    private fun setupViewPager() {
        //Initialize ViewPagerAdapter
        if (panchangShareData != null) {
            val fragmentList: MutableList<Fragment> = ArrayList()
            val slideFragment1 = PanchangSlideOneFragment.newInstance(
                sliderCallback,
                panchangShareData
            )
            fragmentList.add(slideFragment1)

            val slideFragment2 = PanchangSlideTwoFragment.newInstance(
                sliderCallback2,
                    panchangShareData
            )
            fragmentList.add(slideFragment2)

            val slideFragment3 =
                PanchangSlideThreeFragment.newInstance(
                    sliderCallback3,
                        panchangShareData
                )
            fragmentList.add(slideFragment3)

            mAdapter =
                BannerPagerAdapter(supportFragmentManager, fragmentList)

            mBinding.viewPager.adapter = mAdapter
            mBinding.viewPager.clipToPadding = false
            // Removes the previous listener first. Without this, each rebuild would add another
            // listener, and they would all keep firing.
            pageChangeListener?.let { mBinding.viewPager.removeOnPageChangeListener(it) }
            mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // onPageScrolled reports the leftmost visible page, so the background and color
                // band change as soon as a drag begins, not when the page settles. Only positions
                // 0 to 2 exist, one per slide.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    when (position) {
                        0 -> {
                            // Update background and color for the first slide
                            mBinding.backgroundView.background =
                                androidx.core.content.ContextCompat.getDrawable(
                                    this@PanchangShare,
                                    R.drawable.panch_share_back_1
                                )
                            mBinding.colorLayout.setBackgroundColor(
                                androidx.core.content.ContextCompat.getColor(
                                    this@PanchangShare,
                                    R.color.panchang_share_1
                                )
                            )
                        }

                        1 -> {
                            // Update background and color for the second slide
                            mBinding.backgroundView.background =
                                androidx.core.content.ContextCompat.getDrawable(
                                    this@PanchangShare,
                                    R.drawable.panch_share_back_2
                                )
                            mBinding.colorLayout.setBackgroundColor(
                                androidx.core.content.ContextCompat.getColor(
                                    this@PanchangShare,
                                    R.color.panchang_share_2
                                )
                            )
                        }

                        2 -> {
                            // Update background and color for the third slide
                            mBinding.backgroundView.background =
                                androidx.core.content.ContextCompat.getDrawable(
                                    this@PanchangShare,
                                    R.drawable.panch_share_back_3
                                )
                            mBinding.colorLayout.setBackgroundColor(
                                androidx.core.content.ContextCompat.getColor(
                                    this@PanchangShare,
                                    R.color.panchang_share_3
                                )
                            )
                        }
                    }
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            }.also { pageChangeListener = it })
        }
        mBinding.dateText.text = Utils.getStringByCalendar(
            calendar,
            "dd MMM", LocaleHelper.getPersistedData(this))
    }



    /**
     * Opens a bottom sheet with the share targets in a four-column grid. A tap sends this bitmap
     * and this dialog to shareToApp, which dismisses it. The adapter gets the activity's list
     * itself.
     */
    private fun showShareSheet(bitmap: Bitmap) {
        val sheetDialog = BottomSheetDialog(this)
        val contentView =
            DataBindingUtil.inflate<BottomSheetShareBinding>(
                LayoutInflater.from(this),
                R.layout.panchang_share_bottom_sheet, null, false
            )
        contentView.appsList.layoutManager = GridLayoutManager(this, 4)
        contentView.appsList.adapter = ShareAppsAdapter(this, { selectedApp ->
            shareToApp(this, bitmap, sheetDialog, selectedApp)
        }, this.shareAppNames)

        contentView.closeButton.setOnClickListener { view ->
            dismissSheet(
                sheetDialog,
                view
            )
        }

        sheetDialog.setContentView(contentView.root)
        sheetDialog.show()
    }


    /**
     * The picker opens on today's date, not the selected one, because it reads a new local
     * Calendar that hides the field. The picker's allowed range comes from Utils.getMinCalendar
     * and Utils.getMaxCalendar.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this, this,
            year, month, day
        )

        datePickerDialog.datePicker.minDate = Utils.getMinCalendar().timeInMillis
        datePickerDialog.datePicker.maxDate = Utils.getMaxCalendar().timeInMillis
        datePickerDialog.show()
    }

    /**
     * Accepts a picked date only in 2025 or 2026; other years are ignored without any message.
     * DatePicker months start at 0, like Calendar's, so they are passed on unchanged through
     * set(year, month, day).
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (year == 2025 || year == 2026) {
            calendar[year, month] = dayOfMonth
            refreshPanchang()
        }
    }

    /**
     * Compares the selected and current dates as dd-MM-yyyy strings, so the time of day does not
     * matter. The button is visible only when they differ. Its text is filled once from
     * Utils.getCurrentDay and kept after that. The click listener is set again on every call and
     * always resets to today.
     */
    private fun updateTodayButton() {
        val currentDay = Utils.getStringByCalendar(calendar, "dd-MM-yyyy")
        val today = Utils.getStringByCalendar(Calendar.getInstance(), "dd-MM-yyyy")
        if (currentDay != today) {
            if (mBinding.todayButton.text.isEmpty()) {
                mBinding.todayButton.text = Utils.getCurrentDay().toString()
            }
            mBinding.todayButton.visibility = View.VISIBLE
        } else {
            mBinding.todayButton.visibility = View.INVISIBLE
        }
        mBinding.todayButton.setOnClickListener{v->resetDateToToday(this,v)}
    }
    /**
     * Handles clicks routed through the layout's data-binding handler. The arrows use the same
     * year check as the slide callbacks. The return in the else branch leaves onClick entirely,
     * which skips the refresh.
     */
    override fun onClick(view: View?) {
        view?.let {
            when {
                it.id == R.id.iv_prev -> {
                    if (calendar.get(Calendar.YEAR) == 2025 || calendar.get(Calendar.YEAR) == 2026) {
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                    } else {
                        return
                    }
                    refreshPanchang()
                }

                it.id == R.id.iv_next -> {
                    if (calendar.get(Calendar.YEAR) == 2025 || calendar.get(Calendar.YEAR) == 2026) {

                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    } else {
                        return
                    }
                    refreshPanchang()
                }

                it.id == R.id.iv_back -> {
                    onBackPressed()
                }

                // Tapping the date text opens the picker, and onDateSet applies the picked date.
                it.id == R.id.tv_date -> {
                    showDatePicker()
                }
            }
        }
    }
}
