/*
 * Handles the server reply to a music fetch started by MantraRepository.fetchMusic.
 */
package com.qualetec.horoscope_lib.observer

import android.util.Log
import androidx.lifecycle.Observer
import com.network.api.adapter.ApiErrorResponse
import com.network.api.adapter.ApiResponse
import com.network.api.adapter.ApiSuccessResponse
import com.lanmevo.mantra.data.entity.MusicApiRequest
import com.lanmevo.mantra.data.entity.MusicModel

class MusicResponseObserver(
    private val repository: MantraRepository,
    private val request: MusicApiRequest
): Observer<ApiResponse<*>> {
    override fun onChanged(t: ApiResponse<*>) {
        Log.e(repository.tag, "got the api response")

        if (t is ApiErrorResponse<*>) {
            Log.e(repository.tag, "error "+t.errorMessage)
            // Null on musicModel signals a failed fetch to its observers.
            repository.musicModel.postValue(null)
        }

        // Responses that are neither error nor success are ignored.
        if (t is ApiSuccessResponse<*>) {
            Log.e(repository.tag, "api response success")
            val response = t.body as List<MusicModel>
            // An empty list is posted directly; a non-empty one is only stored locally and not
            // posted here.
            if(response.isEmpty()){
                repository.musicModel.postValue(response)
            }else{
                response.forEach {
                    // The server rows are tagged with the requested god before insertion.
                    it.god_id = request.god
                }
                repository.localRepository.insertMusicList(response)
            }
        }
    }
}
