/*
 * Passes the report layout to hideProgress on each emission, binds the value as a nullable
 * MatchSimpleReport and flushes the bindings immediately. A value of another type throws
 * ClassCastException.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MatchSimpleReport

class SimpleReportObserver(private val fragment: SimpleReportFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {

        fragment.hideProgress(fragment.binding.simpleReportLayout)
        fragment.binding.setMatchSimpleReport(t as MatchSimpleReport?)
        fragment.binding.executePendingBindings()
    }
}
