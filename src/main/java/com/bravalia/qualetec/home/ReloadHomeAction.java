package com.bravalia.qualetec.home;

import kotlin.jvm.functions.Function0;

/**
 * Wraps dismissUpdateBanner() (the update banner's later button) as a callback with no arguments.
 */
public final class ReloadHomeAction implements Function0 {
    public final HomeFragment fragment;

    public ReloadHomeAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        fragment.dismissUpdateBanner();
        // Always returns null; no value is produced.
        return null;
    }
}
