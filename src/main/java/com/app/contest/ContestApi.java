/*
 * Retrofit interface whose getContests sends GET contest with status, language and active query
 * parameters and returns a contest list.
 */
package com.app.contest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContestApi {

    @GET("contest")
    Call<List<ContestBeen>> getContests(@Query("status") String status, @Query("language") String language, @Query("active") boolean active);
}
