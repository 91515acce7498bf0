/*
 * Names each tab from the given string array, using the tab position as the index, so the array
 * needs at least one entry per pager page.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DoshaTabConfigurator(private val refs : Array<String>) : TabLayoutMediator.TabConfigurationStrategy  {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {



        tab.text = refs[position]

    }
}
