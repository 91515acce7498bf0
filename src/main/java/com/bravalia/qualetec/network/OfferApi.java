package com.bravalia.qualetec.network;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.E.f_2;
import retrofit2.E.t;

public interface OfferApi {
    /**
     * The path is resolved against the base URL built in RetrofitClient.
     */
    @f_2("offer")
    Call<ArrayList<CurrentDataItem>> getOffers(@t("bundleId") String bundleId, @t("status") String status);
}
