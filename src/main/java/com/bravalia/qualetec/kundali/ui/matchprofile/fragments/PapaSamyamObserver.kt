/*
 * Binds a papa samyam result into one of two included layouts, chosen by fragmentType, then passes
 * the same data to the fragment's matching bind method.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam

// fragmentType 0 binds the male papa samyam, 1 the female one
class PapaSamyamObserver<T>(val fragmentType: Int, val fragment: Any) :
    Observer<T> {
    override fun onChanged(data: T) {
        // The fragment is held as Any and cast on every change, so any other type throws
        // ClassCastException. Any other fragmentType does nothing.
        val fragment = fragment as PapaSamayamFragment
        when(fragmentType) {
            0 -> {
                data as PapaSamyam
                fragment.binding.includedPapaSamayam.run {
                    setData(data)
                    fragment.binding.executePendingBindings()
                    fragment.bindMalePapaSamyam(data)
                }
            }
            1 -> {
                data as PapaSamyam
                fragment.binding.includedPapaSamayamSecond.run {
                    setData(data)
                    fragment.binding.executePendingBindings()
                    fragment.bindFemalePapaSamyam(data)
                    // Only this branch hides the loader, so it stays visible until a type 1 result
                    // arrives.
                    fragment.hideProgress(fragment.binding.loaderView)
                }
            }
        }
    }
}
