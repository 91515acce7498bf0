package com.h.api;

import com.lanritec.model.PromotionRequestBody;
import com.lanritec.model.PromotionResponse;

import retrofit2.E.a;
import retrofit2.E.o;
import retrofit2.d_2;

public interface PromotionApi {

    /**
     * Fetches the promoted-app list from the promotedApp/get endpoint.
     */
    @o("promotedApp/get")
    d_2<PromotionResponse> fetchPromotedApps(@a PromotionRequestBody req);
}
