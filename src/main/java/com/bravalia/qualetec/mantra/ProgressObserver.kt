/*
 * Moves the seek bar and elapsed-time text on each progress update. It swaps the loading progress
 * bar for the shuffle button. Values that are not a Float are ignored.
 */
package com.bravalia.qualetec.mantra

import android.view.View
import androidx.lifecycle.Observer

class ProgressObserver<T>(private val owner: MusicControlFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val progress = t as? Float
        if (progress != null) {
            //update the seeker
            owner.binding.toolbar.seekBar.progress=progress.toInt()
            owner.binding.toolbar.textView.text=owner.playerViewModel.progressTime()

            //update the progress Bar
            owner.binding.toolbar.progressBar.visibility= View.GONE
            owner.binding.toolbar.shuffleButton.visibility= View.VISIBLE
        }
    }
}
