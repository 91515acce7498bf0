/*
 * Mutable holder that pairs a profile id and language with five network response objects. Each
 * object is nullable and starts as null, so readers must handle any subset being missing. Defaults
 * are 0 and "en", and the class has no logic of its own.
 */
package com.bravalia.qualetec.kundali.data.local.models

import com.bravalia.qualetec.kundali.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MangalikRoot
import com.bravalia.qualetec.kundali.data.network.models.response.PitraDosha
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshastiLifeDetailsBase
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshasticurrentDetails

class HoroscopeDoshaLocal {

    var profileId: Int = 0

    var language: String = "en"

    var sandeshasticurrentDetails: SandeshasticurrentDetails? = null

    var sandeshastiLifeDetailsBase: SandeshastiLifeDetailsBase? = null

    var kalasarpaDetails: KalaspaDetails? = null

    var pitradosha: PitraDosha? = null

    var mangalikRoot: MangalikRoot? = null

}
