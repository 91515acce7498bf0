/*
 * Groups a NumeroTable and an AscDataModel under a profile id and language code; both stay null
 * until assigned, and language defaults to "en".
 */
package com.bravalia.qualetec.kundali.data.local.models

import com.bravalia.qualetec.kundali.data.network.models.response.AscDataModel
import com.bravalia.qualetec.kundali.data.network.models.response.NumeroTable

class AboutProfileLocal() {

    var profileId: Int = 0

    var language: String = "en"

    var numeroTable: NumeroTable? = null

    var ascendant: AscDataModel? = null
}
