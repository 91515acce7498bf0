/*
 * Completes a place choice once the time zone arrives: the response's time zone is copied onto the
 * chosen candidate, and the activity finishes with it. A null update throws NullPointerException,
 * because the response is read without a check.
 */
package com.bravalia.qualetec.kundali.ui.profiles;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.KundaliTimeZone;

final class TimeZoneObserver<T> implements Observer {
    TimeZoneObserver(PlaceSearchActivity placeSearchActivity, Candidate candidate) {
        this.activity = placeSearchActivity;
        this.candidate = candidate;
    }
    final PlaceSearchActivity activity;
    final Candidate candidate;

    @Override
    public final void onChanged(Object o) {
        KundaliTimeZone kundaliTimeZone = (KundaliTimeZone) o;
        this.candidate.setTimeZone(kundaliTimeZone.getTimezone());
        PlaceSearchActivity.Companion.finishWithPlace(this.activity, this.candidate);
    }
}
