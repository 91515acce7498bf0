/*
 * Wraps the single report object that Gson reads from the JSON key asc_report.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import com.google.gson.annotations.SerializedName

data class AscDataModel(
    @SerializedName("asc_report")
    val ascreport: Ascreport
)
