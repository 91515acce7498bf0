/*
 * Receives music lists from the view model and either fills the fragment's list, adapter and
 * playlist or shows the empty or offline view.
 */
package com.bravalia.qualetec.mantra

import android.view.View
import androidx.lifecycle.Observer
import com.lanmevo.mantra.data.entity.MusicModel

internal class MusicListObserver ( private val fragment: MantraFragment) : Observer<List<MusicModel>> {
    override fun onChanged(list: List<MusicModel>?) {
        if (list != null && !list.isEmpty()) {
            fragment.binding.recyclerView.visibility = View.VISIBLE
            fragment.binding.subtitleText.visibility = View.GONE
            fragment.binding.progressBar.visibility = View.GONE
            // The cast keeps the same object, so musicList and list are one list, and the inserted
            // entry below is also seen by the adapter and the playlist.
            fragment.musicList = list as ArrayList<MusicModel>
            if (list.size >= 10) {
                // With 10 or more items, an entry with empty fields is inserted at index 10, so
                // the item that was eleventh moves to index 11.
                fragment.musicList.add(10,MusicModel("","","","","","","",false,"",0L))
            }
            fragment.mantraMusicAdapter.setMusicList(list)
            fragment.mediaService.onPlaylistLoaded(list)
            // Each non-empty result counts toward the fragment's every-sixth ad.
            fragment.showAdIfDue()
        } else {
            fragment.binding.recyclerView.visibility = View.GONE
            fragment.updateEmptyView(fragment.requestId)
        }
    }


}
