/*
 * Mirrors a checklist item, with title and checked as LiveData that observers can watch; checked
 * starts false.
 */
package com.bravalia.qualetec.network.model.checklist

import androidx.lifecycle.MutableLiveData

class CheckListItemObservable {
    var date: String? = null
    var _id: String? = null
    var title: MutableLiveData<String> = MutableLiveData()
    var checked: MutableLiveData<Boolean> = MutableLiveData(false)
}
