/*
 * Unwraps a nullable MatchObstraction to a non-null result; a null argument throws
 * NullPointerException at once.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.MatchObstraction

internal object MatchObstructionsMapper: (MatchObstraction?) -> MatchObstraction {
    override fun invoke(matchObstraction: MatchObstraction?):MatchObstraction = matchObstraction!!

}
