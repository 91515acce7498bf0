/*
 * Observer that casts each emitted value to CurrentDataItem and throws NullPointerException on
 * null, with no further effect on the fragment.
 */
package com.bravalia.qualetec.home;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.network.CurrentDataItem;

import java.util.Objects;

public final class ProfileStateObserver implements Observer {
    public final HomeFragment fragment;

    public ProfileStateObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // An emission of another type fails here with ClassCastException.
        CurrentDataItem item = (CurrentDataItem) obj;
        Objects.requireNonNull(item);
    }
}
