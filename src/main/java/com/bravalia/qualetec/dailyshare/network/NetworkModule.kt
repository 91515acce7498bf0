package com.bravalia.qualetec.dailyshare.network

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.dailyshare.network.rest.ApiService
import com.bravalia.qualetec.dailyshare.network.rest.AuthInterceptor
import com.bravalia.qualetec.dailyshare.network.rest.LoggInterceptor
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    companion object {

        fun provideCall(): Retrofit {

            val b = OkHttpClient.Builder()
            // Network interceptors run in the order they are added, so this one and
            // AuthInterceptor see each request before the inline interceptor rewrites its headers.
            b.addNetworkInterceptor(LoggInterceptor())
            b.addNetworkInterceptor(AuthInterceptor(CalendarApplication.getContext()))
            b.addNetworkInterceptor(object : okhttp3.Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()

                    // A multipart upload keeps its own type, which carries the parts' boundary.
                    val request = original.newBuilder()
                            .header("Content-Type", original.body?.contentType()?.toString() ?: "application/json")
                            .removeHeader("Pragma")
                            .header("Cache-Control", "max-age=30")
                            .build()

                    // Remember the server's "Date" header for later use
                    val mResponse = chain.proceed(request)
                    // header returns null when the response carries no Date; the value is stored
                    // for every response, whatever its status.
                    val mOriginalDate = mResponse.header("Date")
                    PreferenceUtills.getInstance(CalendarApplication.getContext()).setServerDate(mOriginalDate)

                    return mResponse
                }
            })

            val client = b.build()
            return Retrofit.Builder().baseUrl(NetworkConstant.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
        }

        fun providesNetworkService(): ApiService {
            return provideCall().create(ApiService::class.java)
        }
    }


}
