/*
 * Builds one Retrofit client for the whole process, with an OkHttp interceptor that adds headers
 * to every request. The first getClient call fixes the token and the User-Agent value; later
 * arguments are ignored because the cached instance is returned.
 */
package com.norriro.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit = null;

    public static Retrofit getClient(String token, String baseUrl) {
        if (retrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor(token, baseUrl))
                    .build();

            // The base URL comes from the backend.url system property, or the default, with /api/
            // appended; the baseUrl argument ends up only in the User-Agent header.
            retrofit = new Retrofit.Builder().baseUrl(System.getProperty("backend.url", "https://api.promotions.example:3004") + "/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }

    static class HeaderInterceptor implements Interceptor {

        private final String token;
        private final String baseUrl;

        public HeaderInterceptor(String token, String baseUrl) {
            this.token = token;
            this.baseUrl = baseUrl;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            RealInterceptorChain chain1 = (RealInterceptorChain) chain;
            Request request = chain1.request();
            Request.Builder newRequest = request.newBuilder();
            // An empty token sends no x-master-token header at all.
            if (!"".equals(token)) {
                newRequest.addHeader("x-master-token", token);
            }
            newRequest.addHeader("Content-Type", "application/json; charset=utf-8");
            if (request.body() != null) {
                // Uses the body's own contentLength, which OkHttp reports as -1 when the length is
                // unknown.
                newRequest.addHeader("Content-Length", String.valueOf(request.body().contentLength()));
            }
            // Host always names the port explicitly, e.g. 3004 for the default base URL.
            newRequest.addHeader("Host", request.url().host() + ":" + request.url().port());
            newRequest.addHeader("User-Agent", baseUrl);
            newRequest.addHeader("Accept", "application/json; charset=utf-8");
            newRequest.addHeader("Connection", "keep-alive");
            return chain1.proceed(newRequest.build());
        }
    }
}
