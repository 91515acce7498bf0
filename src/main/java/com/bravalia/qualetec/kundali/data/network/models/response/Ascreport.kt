/*
 * Holds two strings that Gson reads from the JSON keys ascendant and report.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import com.google.gson.annotations.SerializedName

data class Ascreport(
    @SerializedName("ascendant")
    val ascendant: String,
    @SerializedName("report")
    val report: String
)
