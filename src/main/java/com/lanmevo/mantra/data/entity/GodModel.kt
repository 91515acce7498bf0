/*
 * Holds one deity entry that Gson fills from the name, language, image, _id and featureImage keys;
 * id is 0 unless it is set or present in the data.
 */
package com.lanmevo.mantra.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GodModel(
    @SerializedName("name")
    var godName: String,
    @SerializedName("language")
    var language: String,
    @SerializedName("image")
    var image_url: String,
    @SerializedName("_id")
    var god_id: String,
    @SerializedName("featureImage")
    var featureImage_url: String,
    var id: Long = 0
) : Serializable
