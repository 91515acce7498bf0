/*
 * Unwraps a nullable PapaSamyam; a null input throws NullPointerException rather than passing
 * through.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam

internal object FetchPapaSamyamMale : (PapaSamyam?) -> PapaSamyam {
    override fun invoke(papaSamyam: PapaSamyam?): PapaSamyam = papaSamyam!!
}
