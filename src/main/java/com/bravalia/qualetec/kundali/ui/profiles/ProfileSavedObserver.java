/*
 * Marks the profile as saved in the activity's view model when a non-null profile is delivered. A
 * null value leaves the flag untouched, and the profile's contents are not read.
 */
package com.bravalia.qualetec.kundali.ui.profiles;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.kundali.data.local.models.Profile;

final class ProfileSavedObserver<T> implements Observer {
    ProfileSavedObserver(AddProfileActivity addProfileActivity) {
        this.activity = addProfileActivity;
    }
    final AddProfileActivity activity;

    @Override
    public final void onChanged(Object o) {
        Profile profile = (Profile) o;
        if (profile != null) {
            AddProfileActivity.viewModelOf(this.activity).setProfileSaved(true);
        }
    }
}
