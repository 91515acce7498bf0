/*
 * Returns the given AshtakootDetails unchanged; unlike the other mappers in this package, a null
 * input yields null.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootDetails

internal object MatchAshtaKootMapper : (AshtakootDetails?) -> AshtakootDetails? {
    override fun invoke(ashtakoot: AshtakootDetails?): AshtakootDetails? = ashtakoot
}
