package com.bravalia.qualetec.shop

import com.bravalia.qualetec.Utilis.Analytics

/**
 * Made once a know-about profile has been saved: records that the form was completed.
 */
class AddProfileKnowAboutCallback {
    init {
        Analytics.getInstance().logClick(0, "fa_know_about_profile_added", "add_profile_know_about")
    }
}
