package com.bravalia.qualetec.dailyshare.network.rest

import android.content.Context
import com.bravalia.qualetec.Utilis.PreferenceUtills
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the token that create-user returned (PreferenceUtills.getToken) with every request, so the
 * backend knows whose notes, holidays, checklists and events are asked for. No token, no header.
 */
class AuthInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = PreferenceUtills.getInstance(context).token
        val request = chain.request().newBuilder()
        if (!token.isNullOrEmpty()) {
            request.header("Authorization", "Bearer $token")
        }
        return chain.proceed(request.build())
    }
}
