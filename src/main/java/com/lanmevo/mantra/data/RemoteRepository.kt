package com.lanmevo.mantra.data

/**
 * The server side of the mantra data. MantraRepository builds its Retrofit service per request
 * itself, so this holds nothing.
 */
class RemoteRepository
