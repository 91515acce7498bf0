/*
 * Observer whose behaviour depends on mode. In mode 0 each value is read as a title, and a pending
 * titleError is cleared once the title is non-blank. In mode 1 a non-empty value is shown as a
 * short Toast and messageEvent is then reset. Any other mode does nothing.
 */
package com.bravalia.qualetec.ui.checklist

import android.widget.Toast
import androidx.lifecycle.Observer

class ValidationObserver<T>(val mode : Int,val target : CreateCheckListActivity):Observer<T>{
    override fun onChanged(data: T) {
        when(mode){
            0 ->{
                val title = data as String
                // Writes only while an error is set, so an error that is already clear is not
                // emitted again.
                if(!title.isNullOrBlank() && !target.viewModel.titleError.value.isNullOrBlank()){
                    target.viewModel.titleError.value = null
                }
            }
            1 ->{
                val message  = data as String?
                if(!message.isNullOrEmpty())
                {
                    Toast.makeText(target,message,Toast.LENGTH_SHORT).show()
                    // Resetting to null marks the message as consumed; if this observer watches
                    // messageEvent, the null it then receives fails the check above, so the Toast
                    // appears once.
                    target.viewModel.messageEvent.value = null
                }
            }
        }
    }
}
