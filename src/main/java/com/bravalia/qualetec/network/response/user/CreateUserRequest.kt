/*
 * Carries an email and a language for creating a user; Gson writes the email under the JSON key
 * userEmail.
 */
package com.bravalia.qualetec.network.response.user

import com.google.gson.annotations.SerializedName

class CreateUserRequest(
    @SerializedName("userEmail")
    var email: String,
    var language: String)
{

    override fun toString(): String {
        return "CreateUserRequest(email=$email, language=$language)"
    }

}
