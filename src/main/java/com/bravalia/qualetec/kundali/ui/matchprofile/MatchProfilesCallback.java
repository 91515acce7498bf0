/*
 * Receives the two profiles picked for matching together, in one call.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile;

import com.bravalia.qualetec.kundali.data.local.models.Profile;

public interface MatchProfilesCallback {
    void onProfilesSelected(Profile profile, Profile profile2);
}
