/*
 * Retrofit description of the offer endpoint: a GET to offer with bundleId and status query
 * parameters, answered by a list of CurrentDataItem.
 */
package com.bravalia.qualetec.network;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OfferApi {
    @GET("offer")
    Call<ArrayList<CurrentDataItem>> getOffers(@Query("bundleId") String bundleId, @Query("status") String status);
}
