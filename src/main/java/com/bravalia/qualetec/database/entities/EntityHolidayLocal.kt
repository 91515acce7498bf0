/*
 * Mutable holiday record; every field is nullable and defaults to null.
 */
package com.bravalia.qualetec.database.entities

import java.util.Date

data class EntityHolidayLocal(
    var date: Date? = null,
    var title: String? = null,
    var goverment: Boolean? = null,
    var type: Int? = null,
    var icon: Int? = null
)
