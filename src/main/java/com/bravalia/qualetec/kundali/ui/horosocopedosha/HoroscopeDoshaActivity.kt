/*
 * Shows the dosha reports as swipeable pages with a tab strip. One string array supplies both the
 * page list for ReportPagerAdapter and the tab titles, so both keep the same length and order. It
 * also sets the kalasarpa dosha title, registers the back stack listener that can switch that
 * title to match-profile, and wires the back button. Helper classes reach the binding through the
 * companion accessor.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha

import android.app.Application
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.CalendarApplication
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.databinding.ActivityHoroscopeDoshaBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.ui.KundaliBaseActivity
import com.bravalia.qualetec.kundali.ui.adapter.ReportPagerAdapter

class HoroscopeDoshaActivity : KundaliBaseActivity() {
    private lateinit var binding: ActivityHoroscopeDoshaBinding
    private val viewModel by lazy {

        ViewModelProvider(viewModelStore,
            CreatorViewModelFactory {
                HoroscopeDoshaViewModel(
                    HoroscopeDoshaRepository(
                        KundaliNetworkModule.providesNetworkService()
                    ), CalendarApplication.getAppContext() as Application
                )
            })[HoroscopeDoshaViewModel::class.java]
    }

    private lateinit var doshaAdapter: ReportPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_horoscope_dosha)
        doshaAdapter = ReportPagerAdapter(this)
        val doshaFragments: Array<String> = resources.getStringArray(R.array.doshafragments)
        // Each array entry becomes one page, and the adapter holds these before the pager and
        // mediator use it.
        doshaAdapter.addFragmentNames(listOf(*doshaFragments))
        val viewPager: ViewPager2 = findViewById(R.id.vp_dosha)
        viewPager.adapter = doshaAdapter

        val tabLayout: TabLayout = findViewById(R.id.tab_layout)
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            findViewById(R.id.vp_dosha),
            DoshaTabConfigurator(doshaFragments)
        )

        // attach needs the pager's adapter to be set already, which is why the adapter is assigned
        // first; attach then creates one tab per page through DoshaTabConfigurator.
        tabLayoutMediator.attach()
        binding.root.findViewById<TextView>(R.id.tv_category_details_title).text =
            resources.getString(R.string.kalasarpa_dosha)
        supportFragmentManager.addOnBackStackChangedListener(HoroscopeBackStackListener(this))
        binding.root.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(HoroscopeDoshaBackListener(this))
        LocaleHelper.onAttach(this)

    }

    companion object {
        fun getBinding(activity: HoroscopeDoshaActivity) = activity.binding
    }


}
