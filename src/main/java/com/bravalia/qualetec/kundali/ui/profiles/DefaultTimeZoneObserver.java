/*
 * Handles an error from the time zone request by still finishing the search. The error content is
 * not read: the candidate's time zone is set to the fixed value "5.5", and the activity finishes
 * with that place.
 */
package com.bravalia.qualetec.kundali.ui.profiles;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel;

final class DefaultTimeZoneObserver<T> implements Observer {
    DefaultTimeZoneObserver(PlaceSearchActivity placeSearchActivity, Candidate candidate) {
        this.activity = placeSearchActivity;
        this.candidate = candidate;
    }
    final PlaceSearchActivity activity;
    final Candidate candidate;

    @Override
    public final void onChanged(Object o) {
        ErrorModel errorModel = (ErrorModel) o;
        this.candidate.setTimeZone("5.5");
        PlaceSearchActivity.Companion.finishWithPlace(this.activity, this.candidate);
    }
}
