package com.bravalia.qualetec.home;

import kotlin.jvm.functions.Function0;

/**
 * Wraps startUpdate() (the update banner's update button) as a callback with no arguments.
 */
public final class RefreshHomeAction implements Function0 {
    public final HomeFragment fragment;

    public RefreshHomeAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        fragment.startUpdate();
        // Always returns null; no value is produced.
        return null;
    }
}
