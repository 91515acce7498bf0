/*
 * Pairs an error code with its message as one immutable value.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class ErrorModel(
    val errorCode:String,
    val errorMessage:String
) {
}
