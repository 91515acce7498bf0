/*
 * Observer that rejects a null CurrentDataItem and otherwise shows a short "No offer" toast,
 * ignoring the item's contents.
 */
package com.bravalia.qualetec.home;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.network.CurrentDataItem;

import java.util.Objects;

public final class NoOfferObserver implements Observer {
    public final HomeFragment fragment;

    public NoOfferObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CurrentDataItem item = (CurrentDataItem) obj;
        // A null emission throws NullPointerException before the toast is shown.
        Objects.requireNonNull(item);
        Toast.makeText(fragment.getContext(), "No offer at this time!", Toast.LENGTH_SHORT).show();
    }
}
