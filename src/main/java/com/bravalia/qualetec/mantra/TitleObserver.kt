/*
 * Shows the current track's title and reports its music_id to the host through
 * musicControlFragmentBack each time currentMusic emits a MusicModel.
 */
package com.bravalia.qualetec.mantra

import android.util.Log
import androidx.lifecycle.Observer
import com.lanmevo.mantra.data.entity.MusicModel

class TitleObserver<T>(private val owner: MusicControlFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val music = t as? MusicModel
        if (music != null) {
            owner.binding.toolbar.textView5.text = music.title
            Log.e("selection_song",music.title)
            //send the selected music back to the host
            owner.musicControlFragmentBack.onMusicSelected(music.music_id)
        }

    }
}
