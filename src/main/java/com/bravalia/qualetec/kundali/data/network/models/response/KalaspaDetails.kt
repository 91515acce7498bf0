/*
 * Kalasarpa details, mapping the JSON key one_line to _oneLine and observable through data
 * binding.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class KalaspaDetails(
    val present: Boolean,
    val type: String?,
    @SerializedName("one_line")
    val _oneLine: String?,
    val name: String?,
    val report: Report?
) : BaseObservable()
