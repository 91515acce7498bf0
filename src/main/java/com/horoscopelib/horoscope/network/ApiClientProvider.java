/*
 * Builds one shared Retrofit instance whose OkHttp client passes every request through
 * HeaderInterceptor, so each call made through it carries the same headers. getClient creates the
 * client and Retrofit on its first call and keeps them in a static field, and later calls return
 * that stored instance.
 */
package com.horoscopelib.horoscope.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the horoscope service, built once with the first caller's token and user
 * agent.
 */
public class ApiClientProvider {

    private static Retrofit retrofit = null;

    public static Retrofit getClient(String token, String userAgent) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor(token, userAgent))
                    .build();
            // The base comes from the backend.url system property when it is set, else from the
            // built-in default, with /api/ appended; the trailing slash is what Retrofit needs for
            // relative endpoint paths to resolve under /api/.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("backend.url", "https://api.horoscope.example:3004") + "/api/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Sends the token (when there is one), the user agent and JSON accept headers with every
     * request.
     */
    static class HeaderInterceptor implements Interceptor {
        private final String token;
        private final String userAgent;

        HeaderInterceptor(String token, String userAgent) {
            this.token = token;
            this.userAgent = userAgent;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // newBuilder copies the outgoing request, so headers are added without changing the
            // original.
            Request.Builder builder = chain.request().newBuilder();
            // An empty token sends the request without x-master-token.
            if (!"".equals(token)) {
                builder.addHeader("x-master-token", token);
            }
            builder.addHeader("User-Agent", userAgent);
            builder.addHeader("Accept", "application/json; charset=utf-8");
            return chain.proceed(builder.build());
        }
    }
}
