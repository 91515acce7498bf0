/*
 * Holds the date, time, coordinates and time zone for a request, each field mutable and nullable
 * with a default.
 */
package com.bravalia.qualetec.kundali.data.network.models.request

data class AscRequestBody(
    var day: Int? = 0,
    var month: Int? = 0,
    var year: Int? = 0,
    var hour: Int? = 0,
    var min: Int? = 0,
    var lat: Float? = 0.0f,
    var lon: Float? = 25.20560f,
    var tzone: Float? = 5.50f
)
