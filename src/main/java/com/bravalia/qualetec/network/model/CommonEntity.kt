package com.bravalia.qualetec.network.model

/**
 * One row of the day zoom's list: a holiday, note, checklist or event with its icon and, for events,
 * its time range.
 */
data class CommonEntity(
    val title: String?,
    val icon: Int?,
    val time: String?
)
