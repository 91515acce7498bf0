/*
 * Turns a nullable MatchBirthDetails into a non-null one, throwing NullPointerException if it is
 * null.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.MatchBirthDetails

internal object MatchBirthDetailsMapper : (MatchBirthDetails?) -> MatchBirthDetails {
    override fun invoke(birthDetails: MatchBirthDetails?): MatchBirthDetails = birthDetails!!
}
