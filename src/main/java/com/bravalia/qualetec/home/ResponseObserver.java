package com.bravalia.qualetec.home;

import androidx.lifecycle.Observer;

/**
 * Keeps the fragment reference but never reads it. Every value, including null, is ignored.
 */
public final class ResponseObserver implements Observer {
    public final HomeFragment fragment;

    public ResponseObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The received data is not used here.
    }
}
