package com.e.banner.network;

import com.privolio.banner_lib.model.BannerApiRequest;
import com.privolio.banner_lib.model.BannerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * To perform Http operations
 */
public interface BannerService {

    /**
     * Fetch banners from network as an http post operation.
     */
    @POST("banner/get")
    Call<BannerResponse> fetchBanners(@Body BannerApiRequest request);
}
