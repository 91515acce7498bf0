/*
 * Gives each screen's view model application scope and a shared error channel that its views can
 * observe.
 */
package com.bravalia.qualetec.kundali.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel

open class BaseAndroidViewModel(context: Application) : AndroidViewModel(context) {

   /**
    * Created on first access, so a view model that never reports errors allocates nothing.
    */
   val mErrorModel by lazy { MutableLiveData<ErrorModel>() }
}
