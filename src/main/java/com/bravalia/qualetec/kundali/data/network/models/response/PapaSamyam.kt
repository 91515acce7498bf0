package com.bravalia.qualetec.kundali.data.network.models.response

/**
 * Papa (malefic) points of one person counted from the ascendant, the moon and venus.
 */
data class PapaSamyam(
    val ascendant: Ascendant?,
    val moon: Moon?,
    val venus: Moon?
)
