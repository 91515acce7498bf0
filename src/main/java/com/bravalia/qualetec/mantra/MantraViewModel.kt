/*
 * Thin view model that exposes the repository's LiveData and forwards load and save calls to
 * MantraRepository.
 */
package com.bravalia.qualetec.mantra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.qualetec.horoscope_lib.observer.MantraRepository
import com.lanmevo.mantra.data.entity.MusicApiRequest
import com.lanmevo.mantra.data.entity.MusicModel

class MantraViewModel(private val repository: MantraRepository) : ViewModel() {
    /**
     * The same LiveData object as the repository's, so repository updates reach the fragment's
     * observer.
     */
    val musicLiveData: MutableLiveData<List<MusicModel>> = repository.musicModel
    fun fetchMusicList(musicApiRequest: MusicApiRequest) {
        repository.loadMusic(musicApiRequest)
    }

    fun deleteDownloadedMusic(musicModel: MusicModel) {
       // Passes the file path and id to the repository's saveLocalValue.
       repository.saveLocalValue(musicModel.local_path, musicModel.id)
    }
}
