/*
 * Failed outcome: HTTP status, or -1 on transport failure, plus message.
 */
package com.network.api.adapter

data class ApiErrorResponse<T>(val errorCode: Int, val errorMessage: String): ApiResponse<T>()
