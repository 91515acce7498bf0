/*
 * Bundles the network responses for one pairing of a male and a female profile in one language.
 * Each response is held in its own nullable field that starts as null. Callers assign whichever
 * parts they have, and readers must check each one for null before using it.
 */
package com.bravalia.qualetec.kundali.data.local.models

import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchAstroDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchBirthDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDashKootDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDetailReport
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMakingDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchObstraction
import com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage
import com.bravalia.qualetec.kundali.data.network.models.response.MatchSimpleReport
import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam

class MatchMakingLocal {

    /**
     * Defaults to the literal string "id" until a caller assigns an identifier.
     */
    var matchMakingId: String = "id"

    /**
     * Both profile ids default to 0. The male and female sides are stored in separate fields, so
     * swapping them would attribute the data to the wrong partner.
     */
    var maleProfileId: Int = 0

    var femaleProfileId: Int = 0

    var language: String = "en"

    var matchPercentage: MatchPercentage? = null

    var matchSimpleReport: MatchSimpleReport? = null

    var matchDetailReport: MatchDetailReport? = null

    var ashtakootDetails: AshtakootDetails? = null

    var matchDashKootDetails: MatchDashKootDetails? = null

    var maatchAstroDetails: MatchAstroDetails? = null

    var matchBirthDetails: MatchBirthDetails? = null

    /**
     * PapaSamyam is kept once per partner, so each of these two fields must be filled from its
     * matching side.
     */
    var malepapaSamyam: PapaSamyam? = null

    var femalePapaSamyam: PapaSamyam? = null

    var matchMakingDetails: MatchMakingDetails? = null

    var matchObstraction: MatchObstraction? = null

    var matchMangalikDetails: MatchMangalikDetails? = null
}
