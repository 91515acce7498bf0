package com.bravalia.qualetec.dailyshare.network.rest

import com.bravalia.qualetec.Utilis.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and URL, and the status code of its response.
 */
class LoggInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtil.debug("Network", request.method + " " + request.url)
        val response = chain.proceed(request)
        LogUtil.debug("Network", response.code.toString() + " " + request.url)
        return response
    }
}
