/*
 * Turns Retrofit callback results into ApiResponse values and posts them to the owning ApiCall.
 */
package com.network.api.adapter

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiCallback<T> constructor(
    private val target: ApiCall<T>
): Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Transport failures have no HTTP status, so the code is set to -1.
        target.postValue(ApiErrorResponse(-1, t.message ?: "Unknown Error!"))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val resource: ApiResponse<T> = if (response.isSuccessful) {
            val body = response.body()
            // A 204 or a null body gives ApiEmptyResponse even when the request succeeded.
            if (body != null && response.code() != 204) {
                Log.e("api_response", body.toString())
                ApiSuccessResponse(body)
            } else {
                ApiEmptyResponse<T>()
            }
        } else {
            val code = response.code()
            // Prefers the error body text, falling back to the HTTP status message when there is
            // none.
            val error = response.errorBody()?.string() ?: response.message()
            ApiErrorResponse(code, error)
        }
        target.postValue(resource)
        target.setLoading(false)
    }
}
