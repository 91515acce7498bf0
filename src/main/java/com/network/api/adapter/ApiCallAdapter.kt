/*
 * Adapts each Retrofit call into an ApiCall, reporting the body type chosen by
 * ApiCallAdapterFactory.
 */
package com.network.api.adapter

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ApiCallAdapter <R>(private val responseType: Type) : CallAdapter<R, Any> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): Any {
        return ApiCall(call)
    }
}
