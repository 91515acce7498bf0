/*
 * Shows a swipeable set of rashi information pages, one tab per entry of a string array resource,
 * with each tab labelled by its entry. onCreate sets the data-bound layout, pads the root by the
 * system bar insets, then wires the pager, tabs, title and back handling. The header back arrow
 * and the system back both open the same confirmation dialog, and the activity finishes only when
 * Yes is chosen. A back-stack listener swaps the header title when the match profile container
 * holds a ChooseProfilesFragment.
 */
package com.bravalia.qualetec.shop

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import adapters.RashiPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.kundali.ui.matchprofile.ChooseProfilesFragment
import databinding.ActivityAboutRashiBinding

class AboutRashiActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutRashiBinding
    private lateinit var mAdapter: RashiPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_rashi)
        // Must run after the binding is set, because the insets listener is attached to
        // binding.root.
        setupEdgeToEdge()
        setupViews()
        LocaleHelper.onAttach(this)
    }

    private fun setupEdgeToEdge() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyWindowInsets(view, insets)
        }

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@AboutRashiActivity, R.color.colorPrimary)
        }

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(this@AboutRashiActivity, R.color.black)
        }

    }

    /**
     * Turns system bar insets into root margins: a 24 px status bar and a 48 px navigation bar
     * give a top margin of 24 and a bottom margin of 48, so the content sits between the bars. The
     * insets are returned unchanged rather than consumed.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val statusBarHeight = systemBars.top
        val navigationBarHeight = systemBars.bottom

        // The cast needs the root's layout params to be MarginLayoutParams; any other type throws
        // ClassCastException.
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(0, statusBarHeight, 0, navigationBarHeight)
        }

        return insets
    }

    private fun setupViews() {
        mAdapter = RashiPagerAdapter(this)
        val list = resources.getStringArray(R.array.aboutRashi)
        // One array feeds both the adapter and the tab labels, so tab N is labelled with the title
        // of page N.
        mAdapter.list = list.toList()
        binding.viewPager.adapter = mAdapter
        binding.viewPager.registerOnPageChangeCallback(AboutRashiPageChangeCallback());
        // attach() is called after the adapter is set; the mediator then builds the tabs and asks
        // setTabText for each position's label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabText(list, tab, position)
        }.attach()
        setupTitle()
        setupBackButton()
    }

    private fun setupBackButton() {
        binding.header.imgBack.setOnClickListener {
            showExitDialog()
        }
    }

    private fun setTabText(
        listabout: Array<String>, tab: TabLayout.Tab, position: Int
    ) {
        // The position indexes the same array that fed the adapter.
        tab.text = listabout[position]
        Log.e("adprofile", "tab")

    }

    /**
     * Because the dialog is not cancelable, it can only be closed with Yes, which finishes the
     * activity, or No, which just dismisses it. It is not shown once the activity is already
     * finishing.
     */
    private fun showExitDialog() {
        val builder =
            AlertDialog.Builder(this).setMessage(getString(R.string.exit_msg)).setCancelable(false)
                .setPositiveButton(getString(R.string.lbl_yes)) { dialog, which ->
                    this@AboutRashiActivity.finish()
                }.setNegativeButton(getString(R.string.lbl_no)) { dialog, which -> dialog.cancel() }
        val alert = builder.create()
        if (!isFinishing) {
            alert.show()
        }
    }

    /**
     * System back does not close the screen directly; the dialog decides.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun setupTitle() {
        binding.header.txtTitle.text = getString(R.string.know_your_rashi)
        // Stays registered for the life of the activity and only ever sets the match profile
        // title; it never restores the rashi title.
        supportFragmentManager.addOnBackStackChangedListener {
            val lyt_fragment =
                supportFragmentManager.findFragmentById(R.id.lyt_match_profile)
            if (lyt_fragment is ChooseProfilesFragment) {
                binding.header.txtTitle.text = resources.getString(R.string.match_profile)
            }
        }
    }
}
