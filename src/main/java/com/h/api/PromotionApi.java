/*
 * Retrofit service with one POST call to promotedApp/get that sends the request body and returns
 * the promotion response.
 */
package com.h.api;

import com.lanritec.model.PromotionRequestBody;
import com.lanritec.model.PromotionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromotionApi {

    @POST("promotedApp/get")
    Call<PromotionResponse> fetchPromotedApps(@Body PromotionRequestBody req);
}
