/*
 * Returns the given PartnerDetails as non-null, throwing NullPointerException when the input is
 * null.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.PartnerDetails

internal object MatchPartnerDetailsMapper : (PartnerDetails?) -> PartnerDetails {
    override fun invoke(partnerDetails: PartnerDetails?): PartnerDetails = partnerDetails!!
}
