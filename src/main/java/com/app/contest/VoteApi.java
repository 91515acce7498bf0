/*
 * Retrofit interface whose submitVote sends PUT participants/vote with an id query and a VoteBody
 * body, returning a VoteBeen.
 */
package com.app.contest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface VoteApi {

    @PUT("participants/vote")
    Call<VoteBeen> submitVote(@Query("id") String id, @Body VoteBody body);
}
