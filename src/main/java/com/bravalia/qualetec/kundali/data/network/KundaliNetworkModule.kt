/*
 * Builds the Retrofit client for the astrology API. An OkHttp client gets LoggInterceptor, then an
 * optional host rewrite driven by the backend.url system property, then a header interceptor. That
 * client is wrapped in Retrofit with Gson parsing and KundaliNetworkConstants.BASE_URL as the
 * base. OkHttp runs application interceptors in the order added, so the header step sees the URL
 * after any rewrite.
 */
package com.bravalia.qualetec.kundali.data.network

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dailyshare.network.rest.LoggInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okio.ByteString.Companion.encode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.nio.charset.StandardCharsets

class KundaliNetworkModule {
    companion object {
        fun provideCall(): Retrofit {

            val httpClient = OkHttpClient.Builder()
            // LoggInterceptor is added first, so it receives each request before the rewrite and
            // header interceptors below change it.
            httpClient.addInterceptor(LoggInterceptor())
            // The backend.url setting sends the astrology and Places calls to that server instead,
            // with their paths kept.
            System.getProperty("backend.url")?.toHttpUrl()?.let { backend ->
                httpClient.addInterceptor(Interceptor { chain ->
                    val url = chain.request().url.newBuilder().scheme(backend.scheme)
                        .host(backend.host).port(backend.port).build()
                    // Only scheme, host and port are replaced. For example, a request for
                    // v1/manglik on the base URL keeps the path v1/manglik and its query, and only
                    // the server it goes to changes.
                    chain.proceed(chain.request().newBuilder().url(url).build())
                })
            }

            // Adds the persisted language to every request, and basic auth with the API credentials
            // to requests for the astrology API host or the configured backend
            httpClient.addInterceptor(Interceptor { chain ->
                val original = chain.request()
                val builder = original.newBuilder()
                val loginCredentials: String =
                    KundaliNetworkConstants.USER_ID + ":" + KundaliNetworkConstants.API_KEY
                val usernamePasword: String =
                    ("Basic " + loginCredentials.encode(
                        StandardCharsets.ISO_8859_1
                    ).base64())
                builder.header("Content-Type", "application/x-www-form-urlencoded")
                val host = original.url.host
                // This interceptor runs after the rewrite, so a redirected request already carries
                // the backend host, and the second comparison is the one that matches it. With
                // backend.url set, Places requests are rewritten too and so also get the
                // Authorization header. BASE_URL and the credentials are read on every request, so
                // changing them affects clients that are already built.
                if (host == KundaliNetworkConstants.BASE_URL.toHttpUrl().host ||
                    host == System.getProperty("backend.url")?.toHttpUrl()?.host
                ) {
                    builder.header("Authorization", usernamePasword)
                }
                builder.header("Cache-Control", "max-age=30")
                builder.header("Accept-language", LocaleHelper.getPersistedData(CalendarApplication.b()))
                chain.proceed(builder.build())
            })


            val client: OkHttpClient = httpClient.build()

            // Each call builds a fresh OkHttpClient and Retrofit. BASE_URL is read here only once,
            // so changing it later does not move this instance's base URL.
            return Retrofit.Builder().baseUrl(KundaliNetworkConstants.BASE_URL)
                .client(client
                ).addConverterFactory(
                    GsonConverterFactory.create()
                )
                .build()
        }
        fun providesNetworkService(): KundaliApiService {
            return provideCall().create(
                KundaliApiService::class.java)
        }
    }

}
