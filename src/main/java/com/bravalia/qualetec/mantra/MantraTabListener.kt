/*
 * Maps the selected tab position to a music category on the fragment, reloads the list and logs an
 * analytics event.
 */
package com.bravalia.qualetec.mantra

import com.google.android.material.tabs.TabLayout
import com.bravalia.qualetec.Utilis.Analytics

class MantraTabListener(private val fragment: MantraFragment) :  TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Positions 0, 1 and 2 map to bhajans, mantras and shlokas; any other position keeps the
        // current type but still reloads.
        val musicIndex = tab?.position

        if( musicIndex == 0 ) {
            fragment.musicType = "bhajans"
        }else if( musicIndex != null && (musicIndex == fragment.mantrasTabIndex)){
            fragment.musicType = "mantras"
        }else if( musicIndex != null && (musicIndex == fragment.shlokasTabIndex)){
            fragment.musicType = "shlokas"
        }
        fragment.reloadMusicList()
        // For example, the mantras tab logs "fa_music_mantras_tab_click".
        Analytics.getInstance().logClick(0,"fa_music_${fragment.musicType}_tab_click")
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
