/*
 * Observer that stores a chosen Profile in a ChooseProfilesFragment and shows its name on that
 * side's option view. One class serves both sides: branch selects male or female, and target holds
 * the fragment as a plain Object that is cast on each change.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.kundali.data.local.models.Profile;

public final class MatchProfileObserver<T> implements Observer {
    // 0 handles the male profile, 1 the female profile.
    public final int branch;
    public final Object target;

    @Override
    public final void onChanged(Object o) {
        int i = this.branch;
        // Any branch other than 0 or 1 reaches throw null, which raises a NullPointerException.
        if (i != 0) {
            if (i == 1) {
                Profile profile = (Profile) o;
                ((ChooseProfilesFragment) this.target).setFemaleProfile(profile);
                // The profile is stored before its name is shown, so the fragment's field and the
                // label hold the same profile.
                ChooseProfilesFragment.getBinding((ChooseProfilesFragment) this.target).femaleOption.setText(profile.getName());
                return;
            }
            throw null;
        }
        Profile profile = (Profile) o;
        ((ChooseProfilesFragment) this.target).setMaleProfile(profile);
        ChooseProfilesFragment.getBinding((ChooseProfilesFragment) this.target).maleOption.setText(profile.getName());
    }

    public MatchProfileObserver(int i, Object obj) {
        this.branch = i;
        this.target = obj;
    }
}
