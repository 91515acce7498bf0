/*
 * Serves mantra gods and music from a local repository and asks the server whenever the local
 * source emits an empty list. loadGods returns the local LiveData directly, while loadMusic
 * publishes through the shared musicModel, which MusicResponseObserver also writes. Each load
 * detaches its previous observer from the old local source before attaching a new one, so only the
 * latest request drives fetches. The companion functions build a Retrofit client per call and
 * attach response observers with observeForever.
 */
package com.qualetec.horoscope_lib.observer

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.network.api.adapter.ApiCallAdapterFactory
import com.network.api.service.ApiService2
import com.lanmevo.mantra.data.LocalRepository
import com.lanmevo.mantra.data.RemoteRepository
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.data.entity.MusicApiRequest
import com.lanmevo.mantra.data.entity.MusicModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MantraRepository(private val application: Application) {

    private var remoteDataSource: RemoteRepository = RemoteRepository()

    /**
     * Public so MusicResponseObserver can store fetched music into it.
     */
    var localRepository = LocalRepository(application)

    private lateinit var musicModelTemp: LiveData<List<MusicModel>>
    /**
     * Music output for callers; loadMusic's observer writes local rows, and MusicResponseObserver
     * writes null on error or an empty server list.
     */
    var musicModel = MutableLiveData<List<MusicModel>>()

    val tag = "Repository_MantraLib"
    private lateinit var godModel: LiveData<List<GodModel>>
    private var godObserver: Observer<List<GodModel>>? = null
    private var musicObserver: Observer<List<MusicModel>>? = null


    fun loadGods(language: String): LiveData<List<GodModel>> {
        // An observeForever registration is tied to no lifecycle, so the old observer is detached
        // before the source is replaced; the isInitialized check covers the first call.
        if (::godModel.isInitialized) godObserver?.let { godModel.removeObserver(it) }
        godModel = localRepository.getGodsByLanguage(language.uppercase())
        godObserver = object: Observer<List<GodModel>> {
            override fun onChanged(t: List<GodModel>) {
                // An empty local list triggers a server fetch.
                if (t.isEmpty()) {
                    // Runs on every empty emission, so a source that stays empty can trigger
                    // repeated fetches.
                    fetchGods(this@MantraRepository, language)
                }
            }
        }
        godModel.observeForever(godObserver!!)
        return godModel
    }

    companion object {
        fun fetchGods(repository: MantraRepository, language: String) {
            Log.e("RemoteRepository_MantraLib", "GETTING GODS DATA")

            val builder = Retrofit.Builder()
            // The base URL comes from the backend.url system property when it is set, with /api/
            // appended; Retrofit requires the trailing slash.
            builder.baseUrl(System.getProperty("backend.url", "https://api.service.example:3004") + "/api/")
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(ApiCallAdapterFactory())
            val retrofit = builder.build()
            val service = retrofit.create(ApiService2::class.java)

            val data = service.getGods(language.uppercase())
            // getGods may return null, in which case nothing is observed and no result is
            // delivered.
            data?.observeForever(ApiResponseObserver<Any>(repository))
        }


        fun fetchMusic(repository: MantraRepository, request: MusicApiRequest) {
            Log.e("RemoteRepository_MantraLib", "GETTING Music DATA")

            val builder = Retrofit.Builder()
            builder.baseUrl(System.getProperty("backend.url", "https://api.service.example:3004") + "/api/")
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(ApiCallAdapterFactory())
            val retrofit = builder.build()
            val service = retrofit.create(ApiService2::class.java)

            val data = service.getMusic(request.language,request.category,request.god)
            data?.observeForever(MusicResponseObserver(repository,request))
        }
    }

    fun loadMusic(request: MusicApiRequest) {
        Log.e("getMusic","in")

        // Reassigned on each call; the observer of the previous source is removed first.
        if (::musicModelTemp.isInitialized) musicObserver?.let { musicModelTemp.removeObserver(it) }
        // Local rows for this request; results reach callers only through musicModel, not through
        // a return value.
        musicModelTemp = localRepository.getMusicByGodAndCategory(request)
        musicObserver = object : Observer<List<MusicModel>> {
            override fun onChanged(t: List<MusicModel>) {
                Log.e("getMusic", "observer")
                // An empty list falls through to a server fetch.
                if (t.isNotEmpty()) {
                    Log.e("getMusic", "in else")
                    Log.e("getMusic", "in else : "+t.size)

                    musicModel.postValue(t)

                }else{
                    Log.e("getMusic", "in if")

                    fetchMusic(this@MantraRepository,request)
                }
            }
        }
        musicModelTemp.observeForever(musicObserver!!)
    }

    /**
     * Passes a possibly null key and the value straight to the local music update.
     */
    fun saveLocalValue(key: String?, value:Long) {
        localRepository.updateMusic(key,value)
    }
}
