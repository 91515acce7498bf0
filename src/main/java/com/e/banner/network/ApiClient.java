/*
 * Builds one shared Retrofit client for the banner backend, with an OkHttp interceptor that adds
 * authentication and JSON headers to every request. getClient creates the client lazily on its
 * first call and returns the cached instance afterwards, so the token and user agent passed on
 * that first call are the ones every later request carries. The base URL comes from the
 * backend.url system property when it is set, and from a fixed default otherwise.
 */
package com.e.banner.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit http client building module
 */
public class ApiClient {

    private static Retrofit apiClient = null;

    /**
     * Method used to build Retrofit client with authentication parameters passed for headers.
     * The client is built once and reused afterwards.
     *
     * @return Instance of retrofit client upon successful building .
     */
    public static Retrofit getClient(String tokenStr, String userAgent) {

        // Only the first call builds the client; later calls skip this block, and their arguments
        // have no effect.
        if (apiClient == null) {

            //Build the http client with the default host name verification.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            OkHttpClient.Builder httpClientBuilder = builder;

            httpClientBuilder.addInterceptor(new AuthInterceptor2(tokenStr, userAgent));
            OkHttpClient client = httpClientBuilder.build();
            // Retrofit rejects a base URL that does not end in a slash, and the appended "/api/"
            // supplies one; service paths such as banner/get resolve under it.
            final String baseUrl = System.getProperty("backend.url", "https://api.banner.example:3004") + "/api/";

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl);
            retrofitBuilder.client(client).addConverterFactory(GsonConverterFactory.create());
            apiClient = retrofitBuilder.build();
        }
        return apiClient;
    }

    static class AuthInterceptor2 implements Interceptor {
        private final String token;
        private final String userAgent;

        public AuthInterceptor2(String tokenStr, String userAgent) {
            this.token = tokenStr;
            this.userAgent = userAgent;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder();

            // The token header is skipped only when the token is an empty string.
            if (!"".equals(token))
                requestBuilder.addHeader("x-master-token", token);
            requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
            if (original.body() != null) {
                // contentLength can be -1 when the body's length is unknown, and that value is
                // sent as it is.
                requestBuilder.addHeader("Content-Length", String.valueOf(original.body().contentLength()));
            }
            requestBuilder.addHeader("Host", original.url().host() + ":" + original.url().port());
            requestBuilder.addHeader("User-Agent", userAgent);
            requestBuilder.addHeader("Accept", "application/json; charset=utf-8");
            requestBuilder.addHeader("Connection", "keep-alive");

            return chain.proceed(requestBuilder.build());
        }
    }
}
