package com.bravalia.qualetec.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds one Retrofit instance shared across the app.
 */
public class RetrofitClient {

    private static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        // Built on the first call and reused afterwards.
        if (retrofit == null) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            OkHttpClient client = httpClient.build();
            Retrofit.Builder builder = new Retrofit.Builder();

            // Retrofit requires a trailing slash, so "offer" resolves under /api/.
            builder.baseUrl("https://api.offerservice.example:3004/api/");
            builder.b(retrofit2.D.a.a.c());
            builder.client(client);

            retrofit = builder.build();
            return retrofit;
        }
        return retrofit;
    }
}
