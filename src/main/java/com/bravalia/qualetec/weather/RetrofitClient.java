/*
 * Lazily builds one shared Retrofit instance with Gson conversion on the first request, then
 * returns that same instance on later calls.
 */
package com.bravalia.qualetec.weather;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The base URL comes from the backend.url system property when it is set, otherwise
            // from the default host, with /v1/ appended. The trailing slash lets a relative path
            // such as forecast.json resolve under /v1/.
            builder.baseUrl(System.getProperty("backend.url", "https://api.weatherapi.com") + "/v1/");
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }
}
