/*
 * Runs the contest network calls: each public method builds a service from the shared Retrofit
 * client with the caller's token and app version, logs the request URL, and enqueues the call
 * asynchronously. Results reach the caller through listener objects: votes through VoteCallback,
 * participant lists through ParticipantsCallback, and contest lists through an inline callback.
 * Because RetrofitClient keeps its first instance, the token and version given to whichever method
 * runs first apply to all later calls.
 */
package com.app.contest.repository;

import android.util.Log;

import com.app.contest.ContestApi;
import com.app.contest.ContestBeen;
import com.app.contest.ContestCallback;
import com.app.contest.ContestMarker;
import com.app.contest.ParticipantsApi;
import com.app.contest.ParticipantsBeen;
import com.app.contest.VoteApi;
import com.app.contest.VoteBeen;
import com.app.contest.VoteBody;
import com.app.contest.network.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContestRepository {
    /**
     * volatile so that a thread reading outside the lock sees a fully constructed instance under
     * double-checked locking.
     */
    private static volatile ContestRepository instance;
    private static final Object lock = new Object();

    public ContestRepository() {
    }

    public static ContestRepository getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new ContestRepository();
                }
            }
        }
        return instance;
    }


    public void vote(final String eventEncryptId, final String encryptId, final String apiToken,
                     final String appVersion, final ContestMarker listener) {
        VoteApi eventApi = RetrofitClient.getRetrofit(apiToken, appVersion).create(VoteApi.class);
        VoteBody m = new VoteBody();
        // The encrypted participant id is sent in the body's email field.
        m.setEmail(encryptId);

        Call<VoteBeen> items = eventApi.submitVote(eventEncryptId, m);
        Log.d("ContestRepository", "url : " + items.request().url());
        items.enqueue(new VoteCallback(this, listener));
    }

    public void fetchContests(final String encryptId, final String categoryEncryptId, final String apiToken,
                              final String appVersion, final ContestCallback listener) {
        ContestApi eventApi = RetrofitClient.getRetrofit(apiToken, appVersion).create(ContestApi.class);
        Call<List<ContestBeen>> items = eventApi.getContests(categoryEncryptId, encryptId, true);
        Log.d("ContestRepository", "url : " + items.request().url());
        items.enqueue(new Callback<List<ContestBeen>>() {
            @Override
            public void onFailure(Call<List<ContestBeen>> call, Throwable throwable) {
                // Network or conversion failures reach onError only when a listener was given;
                // otherwise the result is dropped.
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onResponse(Call<List<ContestBeen>> call, Response<List<ContestBeen>> response) {
                if (listener != null) {
                    // A null body, as Retrofit returns for a non-2xx response, is reported as an
                    // error rather than as an empty list.
                    if (response.body() == null) {
                        listener.onError();
                        return;
                    }
                    Log.e("contest", response.body().toString());
                    listener.onContestsLoaded(response.body());
                }
            }
        });
    }

    public void fetchParticipants(final String encryptId, final String apiToken,
                                  final String appVersion, final com.app.contest.ParticipantsCallback listener) {
        ParticipantsApi eventApi = RetrofitClient.getRetrofit(apiToken, appVersion).create(ParticipantsApi.class);
        Call<List<ParticipantsBeen>> items = eventApi.getParticipants(encryptId, true);
        Log.d("ContestRepository", "url : " + items.request().url());
        items.enqueue(new ParticipantsCallback(this, listener));
    }

}
