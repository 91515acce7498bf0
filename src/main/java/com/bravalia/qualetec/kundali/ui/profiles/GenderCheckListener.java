/*
 * Writes the checked radio button into the activity's profile as a gender string. R.id.male gives
 * "male"; any other id gives "female", including -1 when the group is cleared.
 */
package com.bravalia.qualetec.kundali.ui.profiles;

import android.widget.RadioGroup;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.local.models.Profile;

final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
    GenderCheckListener(AddProfileActivity addProfileActivity) {
        this.activity = addProfileActivity;
    }
    final AddProfileActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Profile profile = this.activity.getProfile();
        profile.setGender(checkedId != R.id.male ? "female" : "male");
    }
}
