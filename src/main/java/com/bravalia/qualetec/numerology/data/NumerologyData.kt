package com.bravalia.qualetec.numerology.data

/**
 * The readings of the numbers 1 to 9, in that order: numbers[n - 1] is the number n.
 */
data class NumerologyData(val numbers: List<NumberDetail>?)

/**
 * One number: its ruling planet and what it says as a psychic (moolank) and as a destiny
 * (bhagyank) number.
 */
data class NumberDetail(
    val number: Int,
    val planet: String?,
    val moolankTraits: Traits,
    val bhagyankTraits: Traits
)

/**
 * color lists the lucky colours as #RRGGBB texts.
 */
data class Traits(
    val title: String?,
    val description: String?,
    val color: List<String>?
)
