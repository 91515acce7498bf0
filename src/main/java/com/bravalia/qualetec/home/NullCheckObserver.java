/*
 * Observer for CurrentDataItem updates that only checks the fragment and the new value for null. A
 * null value throws a NullPointerException on delivery; otherwise nothing happens.
 */
package com.bravalia.qualetec.home;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.network.CurrentDataItem;

import java.util.Objects;

public final class NullCheckObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object value) {
        HomeFragment fragment = this.fragment;
        CurrentDataItem item = (CurrentDataItem) value;
        Objects.requireNonNull(fragment);
        Objects.requireNonNull(item);
    }

    public NullCheckObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
