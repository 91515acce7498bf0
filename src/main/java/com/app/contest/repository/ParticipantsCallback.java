/*
 * Adapts Retrofit's participant-list callback to the app's ParticipantsCallback listener, passing
 * on the parsed list or null.
 */
package com.app.contest.repository;

import android.util.Log;

import com.app.contest.ParticipantsBeen;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ParticipantsCallback implements Callback<List<ParticipantsBeen>> {
    /**
     * May be null, in which case every response is dropped.
     */
    final com.app.contest.ParticipantsCallback listener;

    ParticipantsCallback(ContestRepository repository, final com.app.contest.ParticipantsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<List<ParticipantsBeen>> call, Throwable throwable) {

    }

    @Override
    public void onResponse(Call<List<ParticipantsBeen>> call, Response<List<ParticipantsBeen>> response) {
        if (listener != null) {
            // A missing body, as on an error response, is passed on as null, so listeners must
            // handle null rather than expect an error callback.
            if (response.body() != null) {
                Log.e("participant", response.body().toString());
                listener.onParticipantsLoaded(response.body());
            } else {
                listener.onParticipantsLoaded(null);
            }
        }
    }
}
