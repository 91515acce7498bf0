/*
 * Retrofit interface whose getParticipants sends GET participants with id and active query
 * parameters and returns a participant list.
 */
package com.app.contest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ParticipantsApi {

    @GET("participants")
    Call<List<ParticipantsBeen>> getParticipants(@Query("id") String id, @Query("active") boolean active);
}
