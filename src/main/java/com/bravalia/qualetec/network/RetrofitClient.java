/*
 * Lazily builds one shared Retrofit instance with a default OkHttp client and a Gson converter,
 * then returns that same instance on later calls.
 */
package com.bravalia.qualetec.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            OkHttpClient client = httpClient.build();
            Retrofit.Builder builder = new Retrofit.Builder();

            // The base URL comes from the backend.url system property, with a fixed host as
            // fallback. It ends in /api/, so relative paths such as offer resolve beneath it.
            builder.baseUrl(System.getProperty("backend.url", "https://api.offerservice.example:3004") + "/api/");
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(client);

            retrofit = builder.build();
            return retrofit;
        }
        return retrofit;
    }
}
