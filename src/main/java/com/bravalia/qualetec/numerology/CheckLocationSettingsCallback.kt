/*
 * When called with a LocationSettingsResponse, asks NumerologyActivity to fetch the current
 * location; the response itself is not read.
 */
package com.bravalia.qualetec.numerology

import com.google.android.gms.location.LocationSettingsResponse

internal class CheckLocationSettingsCallback(private val activity: NumerologyActivity) :
    (LocationSettingsResponse) -> Unit {
    override fun invoke(it: LocationSettingsResponse) {
        activity.fetchCurrentLocation()
    }
}
