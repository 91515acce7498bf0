/*
 * Builds the about-profile screen, a ViewPager2 of report fragments linked to a TabLayout through
 * a TabLayoutMediator. One string array, aboutProfile, supplies both the adapter's fragment names
 * and the tab titles, so page order and tab order always match. The activity also sets the header
 * title, wires the back icon, and registers a back-stack listener on the fragment manager.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.databinding.TabbedPagerBinding
import com.bravalia.qualetec.kundali.ui.KundaliBaseActivity
import com.bravalia.qualetec.kundali.ui.adapter.ReportPagerAdapter

class AboutProfileActivity : KundaliBaseActivity() {

    private lateinit var binding: TabbedPagerBinding

    private lateinit var mAdapter: ReportPagerAdapter

    /**
     * Exposes the private binding to collaborators that receive this activity. It is only valid
     * after onCreate has assigned the lateinit field, otherwise access throws.
     */
    companion object {
        fun getBinding(activity: AboutProfileActivity): TabbedPagerBinding {
            return activity.binding
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_about_profile
        )

        mAdapter =
            ReportPagerAdapter(this)
        val tabStrings = resources.getStringArray(R.array.aboutProfile)
        mAdapter.addFragmentNames(tabStrings.toList())
        // These lookups work because vp_dosha and tab_layout belong to the content view set just
        // above.
        val viewPager = findViewById<ViewPager2>(R.id.vp_dosha)
        viewPager.adapter = mAdapter
        // The adapter must be set before attach(), because TabLayoutMediator throws
        // IllegalStateException if the ViewPager2 has no adapter when attached.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout),
            findViewById<ViewPager2>(R.id.vp_dosha),
            TabTitleConfigurator(
                tabStrings
            )
        ).attach()

        binding.root.findViewById<TextView>(R.id.tv_category_details_title).text = resources.getString(R.string.about_profile)
        supportFragmentManager.addOnBackStackChangedListener(MatchProfileTitleListener(this))
        binding.root.findViewById<ImageView>(R.id.iv_back).setOnClickListener(AboutProfileBackListener(this))

        LocaleHelper.onAttach(this)
    }

}
