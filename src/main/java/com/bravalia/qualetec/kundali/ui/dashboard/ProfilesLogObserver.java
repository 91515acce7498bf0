/*
 * One shared static instance serves every observer registration. Each emitted value is cast to
 * List, so a value of any other type throws ClassCastException.
 */
package com.bravalia.qualetec.kundali.ui.dashboard;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.List;

// Logs how many profiles the observed list holds.
final class ProfilesLogObserver<T> implements Observer {
    public static final ProfilesLogObserver INSTANCE = new ProfilesLogObserver<>();

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        // A null list is logged as the text "null" rather than a count.
        Log.d("Profiles", String.valueOf(list != null ? Integer.valueOf(list.size()) : null));
    }
}
