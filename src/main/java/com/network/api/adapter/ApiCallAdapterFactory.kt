/*
 * Supplies ApiCallAdapter to Retrofit, taking the response body type from the second level of
 * generic nesting in a service method's return type.
 */
package com.network.api.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *> {

        // the wrapped type has to carry its own type argument
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val parameterizedType = observableType as? ParameterizedType
            ?: throw IllegalArgumentException("resource must be parameterized")
        // For a return type Outer<Inner<Body>>, Body becomes the response type; a
        // non-parameterized Inner throws above.
        val rawObservableType = getParameterUpperBound(0, parameterizedType)

        return ApiCallAdapter<Any>(rawObservableType)
    }
}
