/*
 * Partner report, held as a single nullable text.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class PartnerDetails(val report: String?)
