package com.bravalia.qualetec.numerology

/**
 * Told how a numerology request ended; both calls are optional.
 */
interface NumerologyRequestCallback {
    fun onSuccess() {}

    fun onFailure(message: String?) {}
}
