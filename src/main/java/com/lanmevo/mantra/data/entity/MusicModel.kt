/*
 * Holds one track's data that Gson fills from keys such as _id and link, while the unannotated
 * god_id, download_status, local_path and id use their own names as keys. Serializable lets
 * instances be written with Java serialization.
 */
package com.lanmevo.mantra.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MusicModel(
    @SerializedName("_id")
    var music_id: String,
    @SerializedName("author")
    var author: String,
    @SerializedName("category")
    var category: String,
    @SerializedName("language")
    var language: String,
    @SerializedName("link")
    var link: String,
    @SerializedName("title")
    var title: String,
    var god_id: String,
    var download_status: Boolean = false,
    var local_path: String?,
    var id: Long = 0
) : Serializable
