/*
 * Sets each tab's text from a shared titles array, indexed by tab position.
 */
package com.bravalia.qualetec.kundali.ui.suggestion

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Ref

class SuggestionTabConfigurator(private val titles: Ref.ObjectRef<Array<String>>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Reads the array at call time; a position past its end throws.
        tab.text = titles.element[position]

    }

}
