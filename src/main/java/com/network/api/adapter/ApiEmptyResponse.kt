package com.network.api.adapter

/**
 * A successful call that brought no body (or a 204).
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
