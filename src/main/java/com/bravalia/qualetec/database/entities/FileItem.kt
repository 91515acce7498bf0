package com.bravalia.qualetec.database.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A file attached to an event, as stored in the events table's file column (JSON) and sent by the
 * server under "_id", "fileType" and "url".
 */
class FileItem(

        @SerializedName("_id") var id: String? = null,
        var fileType: String? = null,
        var url: String? = null
) : Serializable
