package com.bravalia.qualetec.kundali.ui.aboutprofile

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.d_2

internal class TabTitleConfigurator internal constructor(private val tabTitles: Array<String>) : d_2.b {
    override fun a(tab: TabLayout.f_2, position: Int) {
        // Position must be within tabTitles; titles follow array order.
        tab.k(tabTitles[position])
    }
}
