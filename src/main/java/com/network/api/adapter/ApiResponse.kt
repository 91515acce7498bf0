/*
 * Closed set of outcomes ApiCallback posts for a Retrofit request.
 */
package com.network.api.adapter

sealed class ApiResponse<T>
