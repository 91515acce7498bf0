/*
 * Pairs report text with a house id that Gson maps from the JSON key house_id.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import com.google.gson.annotations.SerializedName

data class Report(
    @SerializedName("house_id")
    val houseID: Long,
    val report: String
)
