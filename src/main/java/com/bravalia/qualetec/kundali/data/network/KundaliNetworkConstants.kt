/*
 * Holds the astrology API base address and credentials as mutable values, plus a fixed no-network
 * code.
 */
package com.bravalia.qualetec.kundali.data.network

class KundaliNetworkConstants {
    companion object{
        var BASE_URL = "https://json.astrologyapi.com/v1/"
        var USER_ID = "YOUR_ASTROLOGY_API_USER_ID"
        var API_KEY = "YOUR_ASTROLOGY_API_KEY"
        val NO_NETWORK = "500"
    }
}
