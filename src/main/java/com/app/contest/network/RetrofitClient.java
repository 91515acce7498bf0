/*
 * Builds one shared Retrofit instance whose OkHttp client adds fixed JSON and identification
 * headers to every request through HeaderInterceptor. getRetrofit creates it on the first call and
 * keeps it in a static field, so the token and version passed on that first call are used for
 * every later request.
 */
package com.app.contest.network;

import java.io.IOException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * Stays null until the first getRetrofit call builds the client; later calls return it
     * unchanged and ignore their arguments.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getRetrofit(final String apiToken, final String appVersion) {
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
            builder.addInterceptor(new HeaderInterceptor(apiToken, appVersion));
            OkHttpClient client = builder.build();
            Retrofit.Builder builder1 = new Retrofit.Builder();
            // The base URL comes from the backend.url system property when it is set, else from
            // the built-in default, and always gets "/api/" appended so service paths resolve
            // beneath it.
            builder1.baseUrl(System.getProperty("backend.url", "https://api.service.example:3004") + "/api/");
            builder1.addConverterFactory(GsonConverterFactory.create());
            builder1.client(client);

            retrofit = builder1.build();
        }
        return retrofit;
    }


    /**
     * Rebuilds each outgoing request with the stored token and user agent before passing it down
     * the chain.
     */
    static class HeaderInterceptor implements Interceptor {
        private final String token;
        private final String userAgent;

        public HeaderInterceptor(String token, String userAgent) {
            this.token = token;
            this.userAgent = userAgent;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request.Builder b = realChain.request().newBuilder();

            // The token header is skipped only when the token is exactly the empty string.
            if (!"".equals(token)) {
                b.addHeader("x-master-token", token);
            }
            b.addHeader("Content-Type", "application/json; charset=utf-8");
            b.addHeader("Content-Length", String.valueOf(0));
            // The Host value is the host plus an explicit port, so a URL on port 3004 yields the
            // host name followed by ":3004".
            b.addHeader("Host", realChain.request().url().host() + ":" + realChain.request().url().port());
            b.addHeader("User-Agent", userAgent);
            b.addHeader("Accept", "application/json; charset=utf-8");
            b.addHeader("Connection", "keep-alive");


            return realChain.proceed(b.build());
        }
    }
}
