/*
 * Shows a tabbed pager of suggestions, whose tab titles come from a string array resource. The
 * same array feeds both the pager adapter and the tab configurator, so titles and pages match by
 * index. The onCreate method inflates the layout through data binding, fills and attaches the
 * adapter, and links the pager to the tab layout. It then sets the header title and the back
 * button handler.
 */
package com.bravalia.qualetec.kundali.ui.suggestion

import android.app.Application
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.CalendarApplication
import com.google.android.material.tabs.TabLayoutMediator
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.databinding.TabPagerBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.ui.KundaliBaseActivity
import com.bravalia.qualetec.kundali.ui.adapter.ReportPagerAdapter
import com.bravalia.qualetec.kundali.ui.horosocopedosha.DoshaTabConfigurator

class SuggestionActivity : KundaliBaseActivity() {
    private lateinit var mAdapter: ReportPagerAdapter
    private lateinit var binding: TabPagerBinding
    /**
     * Built lazily through a factory that wraps a repository over the network service. Because
     * ViewModelProvider supplies it, the same instance survives configuration changes of this
     * activity.
     */
    private val mViewModel:SuggestionViewModel by lazy {
        ViewModelProvider(
            this,
            CreatorViewModelFactory { SuggestionViewModel(SuggestionRepository(KundaliNetworkModule.providesNetworkService()),
                CalendarApplication.b() as Application
            )}).get(SuggestionViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestion)
        mAdapter = ReportPagerAdapter(this)
        val tabTitleArray = resources.getStringArray(R.array.suggestions)
        mAdapter.addFragmentNames(tabTitleArray.toList())
        findViewById<ViewPager2>(R.id.vp_dosha).adapter = mAdapter
        // Opens on the second page, at index 1, instead of the first.
        findViewById<ViewPager2>(R.id.vp_dosha).currentItem = 1
        // The adapter must be set before attach(), which throws when the pager has no adapter.
        TabLayoutMediator(
            findViewById(R.id.tab_layout),
            findViewById(R.id.vp_dosha),
            DoshaTabConfigurator(tabTitleArray)
        ).attach()
        binding.root.findViewById<TextView>(R.id.tv_category_details_title).text =
        getString(R.string.suggestion_and_remedies)
        binding.root.findViewById<ImageView>(R.id.iv_back)
        .setOnClickListener(SuggestionBackListener(this))
        LocaleHelper.onAttach(this)
    }
}
