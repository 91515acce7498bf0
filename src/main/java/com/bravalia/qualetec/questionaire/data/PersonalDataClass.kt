package com.bravalia.qualetec.questionaire.data

import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.cityselection.data.GeoData

/**
 * What the personal-data screen collects after the questionnaire.
 */
data class PersonalDataClass(
    var name: String? = null,
    var rashi: String? = null,
    var religion: String? = null,
    var city: String? = null,
    var location: Location? = null,
    var geoData: GeoData? = null
)
