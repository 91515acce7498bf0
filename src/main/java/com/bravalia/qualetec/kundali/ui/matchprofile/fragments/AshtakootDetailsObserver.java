package com.bravalia.qualetec.kundali.ui.matchprofile.fragments;

import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootDetails;

final class AshtakootDetailsObserver<T> implements androidx.lifecycle.Observer {
    AshtakootDetailsObserver(AshtakootFragment ashtakootFragment) {
        this.fragment = ashtakootFragment;
    }
    final AshtakootFragment fragment;

    @Override
    public final void onChanged(Object o) {
        AshtakootDetails ashtakootDetails = (AshtakootDetails) o;
        // The delivered details are not read. Each change attaches one more observer to the
        // ashtakoot data, owned by the fragment.
        this.fragment.getViewModel().getAshtakootDetails().observe(this.fragment, new AshtakootObserver<>(this));
    }
}
