/*
 * Puts the total-time String into textView3; other value types are ignored.
 */
package com.bravalia.qualetec.mantra

import androidx.lifecycle.Observer

class TotalTimeObserver<T>(private val owner: MusicControlFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val totalTime = t as? String
        if (totalTime != null) {
            owner.binding.toolbar.textView3.text = totalTime
        }
    }

}
