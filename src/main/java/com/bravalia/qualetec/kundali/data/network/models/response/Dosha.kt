/*
 * A planet's dosha, with units read from the JSON key dosha_units.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

import com.google.gson.annotations.SerializedName

data class Dosha(
    val planet: String?,
    @SerializedName("dosha_units")
    val doshaUnits: Double?,
    val position: Int?
)
