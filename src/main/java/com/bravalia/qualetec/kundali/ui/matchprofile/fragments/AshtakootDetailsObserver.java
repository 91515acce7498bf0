package com.bravalia.qualetec.kundali.ui.matchprofile.fragments;

import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootDetails;

final class AshtakootDetailsObserver<T> implements androidx.lifecycle.Observer {
    AshtakootDetailsObserver(AshtakootFragment ashtakootFragment) {
        this.fragment = ashtakootFragment;
    }
    final AshtakootFragment fragment;
    private boolean attached;

    @Override
    public final void onChanged(Object o) {
        AshtakootDetails ashtakootDetails = (AshtakootDetails) o;
        // The delivered details are not read. The first change attaches one observer to the
        // ashtakoot data, owned by the fragment's view.
        if (!this.attached) {
            this.attached = true;
            this.fragment.getViewModel().getAshtakootDetails().observe(this.fragment.getViewLifecycleOwner(), new AshtakootObserver<>(this));
        }
    }
}
