package com.bravalia.qualetec.dailyshare.network.rest

import io.reactivex.observers.DisposableObserver

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Being a DisposableObserver, one instance should be subscribed only once, so pass a new listener
 * per call.
 */
abstract class ResponseListner<T> : DisposableObserver<T>() {
    abstract fun onSuccess(response: T)

    abstract fun onFailure(throwable: Throwable)

    /**
     * On next.
     *
     * @param response the response
     */
    override fun onNext(response: T & Any) {
        // Every emitted item is forwarded. The service calls here are expected to emit one
        // response each.
        onSuccess(response)
    }

    /**
     * On error.
     *
     * @param e the e
     */
    override fun onError(e: Throwable) {
        // Only HTTP 400 bodies are inspected. Any other status or error reaches onFailure
        // unchanged.
        if (e is HttpException && e.code() == 400) {
            // falls back to the original error when the body carries no readable "error" message
            val errorMessage = try {
                // The error body can be read only once, so nothing else can read it after this
                // line.
                val responseBody = e.response()!!.errorBody()!!.string()
                JSONObject(responseBody).getString("error")
            } catch (ex: Exception) {
                null
            }
            // For a 400 with body {"error":"Bad id"}, onFailure gets Throwable("Bad id"), without
            // the HttpException type or status code.
            onFailure(if (errorMessage != null) Throwable(errorMessage) else e)

        } else
            onFailure(e)
    }

    /**
     * On complete.
     */
    override fun onComplete() {
        // Ignore..
    }
}
