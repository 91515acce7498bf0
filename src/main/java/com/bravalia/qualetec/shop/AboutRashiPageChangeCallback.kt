package com.bravalia.qualetec.shop

import androidx.viewpager2.widget.ViewPager2
import com.bravalia.qualetec.Utilis.Analytics

/**
 * Counts which "know your rashi" page is opened.
 */
class AboutRashiPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        Analytics.getInstance().logClick(0, "fa_about_rashi_page_$position", "about_rashi")
    }
}
