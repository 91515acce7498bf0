package com.network.api.adapter

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call

/**
 * LiveData of one call's result. The call is sent once, when the first observer becomes active.
 */
class ApiCall<T>(private val call: Call<T>) : MutableLiveData<ApiResponse<T>>() {

    private val started = AtomicBoolean(false)

    /**
     * Set by ApiCallback once a result has been posted.
     */
    private var loading = false

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun onActive() {
        super.onActive()
        if (started.compareAndSet(false, true)) {
            call.enqueue(ApiCallback(this))
        }
    }
}
