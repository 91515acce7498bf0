/*
 * Turns stored Profile records into the two maps that the form-POST endpoints of KundaliApiService
 * take: an Int map of birth date and time fields, and a String map of coordinates, time zone and,
 * for some calls, gender or name. Each builder copies a field only when it is non-null, so absent
 * values drop out of the form instead of being sent as zero. The exception is latitude and
 * longitude, which the chart and matching builders always write. There are three key schemes:
 * plain keys for one chart, m_ and f_ prefixes for matching, and you_ and match_ prefixes for the
 * partner report.
 */
package com.bravalia.qualetec.kundali.data.network

import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.models.request.AscRequestBody

object KundaliNetworkUtills {

        /**
         * Returns fixed Float coordinates and a 5.5 time zone, independent of any profile.
         */
        fun getAscReportRequestMap(): Map<String, Float> {
            return hashMapOf(
                "lat" to 19.7898f,
                "lon" to 25.2056f,
                "tzone" to 5.5f
                )
        }

        /**
         * Returns an AscRequestBody built from fixed date, time, location and time zone values
         * rather than from a profile.
         */
        fun getAscReportRequestMapInt(): AscRequestBody {
            val day = 10
            val month = 5
            val year = 1990
            val hour = 19
            val min = 55
            val body= AscRequestBody(day,month, year, hour, min, 19.7898f, 5.2056f,5.5f)
            val map= HashMap<String, Int>()
            map.put("day",day)
            map.put("month",month)
            map.put("year",year)
            map.put("hour",hour)
            map.put("min",min)
        return body
    }


    /**
     * This is the single-chart builder. Example: a profile with day 10, month 5, year 1990, hour
     * 19 and min null yields fieldMap {day=10, month=5, year=1990, hour=19} with no min key.
     */
    fun getRequestParams(profile:Profile): Pair<HashMap<String, Int>, HashMap<String, String>>{
        val fieldMap= HashMap<String, Int>()
        var intData:Int
        profile.day?.let {
            intData = it
            fieldMap.put("day",intData)
        }
        profile.month?.let {
            intData = it
            fieldMap.put("month",intData)
        }
        profile.year?.let {
            intData = it
            fieldMap.put("year",intData)
        }
        profile.hour?.let {
            intData = it
            fieldMap.put("hour",intData)
        }
        profile.min?.let {
            intData = it
            fieldMap.put("min",intData)
        }
        val strRequestParameters= HashMap<String, String>()
        // lat and lon are written even when the geoname or its location is null; Kotlin's toString
        // on a null then sends the text "null".
        strRequestParameters.put("lat",profile.geoname?.geometry?.location?.lat.toString())
        strRequestParameters.put("lon",profile.geoname?.geometry?.location?.lng.toString())
        // No default applies here, so a profile without a timeZone sends no tzone field at all.
        profile.geoname?.timeZone?.let{
          strRequestParameters.put("tzone",it)
        }
        return Pair(fieldMap,strRequestParameters)
    }


    /**
     * Builds the partner report maps. profile supplies the you_ date fields and gender, and female
     * supplies the match_ date fields, gender and name. No hour, minute, coordinates or time zone
     * are sent, and profile's name is left out.
     */
    fun getRequestParamsPartnerDetails(profile: Profile,
                       female: Profile): Pair<HashMap<String, Int>, HashMap<String, String>>{
        val fieldMap= HashMap<String, Int>()
        var intData:Int?

        profile.day?.let {
        intData = it
        fieldMap.put("you_date",intData!!)
    }

        profile.month?.let {
        intData = it
        fieldMap.put("you_month",intData!!)
    }

        profile?.year?.let {
        intData = it
        fieldMap.put("you_year",intData!!)
    }
        female.day?.let {
        intData = it
        fieldMap.put("match_date",intData!!)
    }

        female.month?.let {
        intData = it
        fieldMap.put("match_month",intData!!)
    }

        female.year?.let {
        intData = it
        fieldMap.put("match_year",intData!!)
    }
    val strRequestParameters= HashMap<String, String>()
        profile.gender?.let {
        strRequestParameters.put("you_gender",it)
    }
        female.gender?.let {
        strRequestParameters.put("match_gender",it)
    }
        female.name?.let {
        strRequestParameters.put("match_name",it)
    }
    return Pair(fieldMap,strRequestParameters)
}
    /**
     * Builds the maps for the match endpoints, prefixing every key m_ for profile and f_ for
     * female. Each person contributes day through min plus lat, lon and tzone.
     */
    fun getRequestParamsProfileMatching(profile: Profile,
                                        female: Profile): Pair<HashMap<String, Int>, HashMap<String, String>>{
        val fieldMap= HashMap<String, Int>()
        var intData:Int?

        profile.day?.let {
            intData = it
            fieldMap.put("m_day",intData!!)
        }

        profile.month?.let {
            intData = it
            fieldMap.put("m_month",intData!!)
        }

        profile?.year?.let {
            intData = it
            fieldMap.put("m_year",intData!!)
        }
         profile.hour?.let {
            intData = it
            fieldMap.put("m_hour",intData!!)
        }
        profile.min?.let {
            intData = it
            fieldMap.put("m_min",intData!!)
        }

        female.day?.let {
            intData = it
            fieldMap.put("f_day",intData!!)
        }

        female.month?.let {
            intData = it
            fieldMap.put("f_month",intData!!)
        }

        female?.year?.let {
            intData = it
            fieldMap.put("f_year",intData!!)
        }
        female.hour?.let {
            intData = it
            fieldMap.put("f_hour",intData!!)
        }
        female.min?.let {
            intData = it
            fieldMap.put("f_min",intData!!)
        }


        val strRequestParameters= HashMap<String, String>()
            // Example: a profile with no geoname sends m_lat "null", m_lon "null" and m_tzone
            // "5.5".
            strRequestParameters.put("m_lat",profile.geoname?.geometry?.location?.lat.toString())
            strRequestParameters.put("m_lon",profile.geoname?.geometry?.location?.lng.toString())
            // Each tzone is read from the geoname, with 5.5 sent when the geoname has none.
            strRequestParameters.put("m_tzone",profile.geoname?.timeZone ?: "5.5")

            strRequestParameters.put("f_lat",female.geoname?.geometry?.location?.lat.toString())
            strRequestParameters.put("f_lon",female.geoname?.geometry?.location?.lng.toString())
            strRequestParameters.put("f_tzone",female.geoname?.timeZone ?: "5.5")

        return Pair(fieldMap,strRequestParameters)
    }

    /**
     * Uses the same keys as getRequestParams plus gender, but the profile may be null. A null
     * profile gives an empty Int map, lat and lon both "null", and no gender or tzone.
     */
    fun getRequestParamspapaSamyam(profile: Profile?): Pair<HashMap<String, Int>, HashMap<String, String>>{
        val fieldMap= HashMap<String, Int>()
        var intData:Int

        profile?.day?.let {
            intData = it
            fieldMap.put("day",intData)
        }
        profile?.month?.let {
            intData = it
            fieldMap.put("month",intData)
        }
        profile?.year?.let {
            intData = it
            fieldMap.put("year",intData)
        }
        profile?.hour?.let {
            intData = it
            fieldMap.put("hour",intData)
        }
        profile?.min?.let {
            intData = it
            fieldMap.put("min",intData)
        }
        val strRequestParameters= HashMap<String, String>()
        strRequestParameters.put("lat",profile?.geoname?.geometry?.location?.lat.toString())
        strRequestParameters.put("lon",profile?.geoname?.geometry?.location?.lng.toString())
        profile?.gender?.let {
            strRequestParameters.put("gender",it)
        }
        profile?.geoname?.timeZone?.let{
            strRequestParameters.put("tzone",it)
        }
        return Pair(fieldMap,strRequestParameters)
    }

}
