/*
 * Unwraps a nullable PapaSamyam; a null input throws NullPointerException instead of returning
 * null.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam

internal object FetchPapaSamyamFemale : (PapaSamyam?) -> PapaSamyam {

    override fun invoke(papaSamyam: PapaSamyam?): PapaSamyam = papaSamyam!!
}
