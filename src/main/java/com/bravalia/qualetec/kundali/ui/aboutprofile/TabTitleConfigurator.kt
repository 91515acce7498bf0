/*
 * Labels each tab with the title at the same position in tabTitles, so the array needs at least as
 * many entries as tabs.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class TabTitleConfigurator internal constructor(private val tabTitles: Array<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }
}
