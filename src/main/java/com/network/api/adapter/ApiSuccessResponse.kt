/*
 * Successful outcome holding a non-null body from a non-204 response.
 */
package com.network.api.adapter

data class ApiSuccessResponse<T>(val body: T): ApiResponse<T>()
