/*
 * Refreshes the place search adapter from a LocationData update. When both the data and its
 * candidate list are non-null, the adapter is cleared, refilled with those candidates and redrawn.
 * Otherwise the list shown is left as it was.
 */
package com.bravalia.qualetec.kundali.ui.profiles;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.kundali.data.network.models.response.LocationData;

final class CandidatesObserver<T> implements Observer {
    CandidatesObserver(PlaceSearchActivity placeSearchActivity) {
        this.activity = placeSearchActivity;
    }
    final PlaceSearchActivity activity;

    @Override
    public final void onChanged(Object o) {
        LocationData locationData = (LocationData) o;
        if ((locationData == null ? null : locationData.getCandidates()) != null) {
            PlaceSearchActivity.getAdapter(this.activity).clear();
            PlaceSearchActivity.getAdapter(this.activity).addCandidates(locationData.getCandidates());
            PlaceSearchActivity.getAdapter(this.activity).notifyDataSetChanged();
        }
    }
}
