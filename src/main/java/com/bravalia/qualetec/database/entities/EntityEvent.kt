/*
 * EntityEvent holds one calendar event in two forms: string fields that Gson fills from the JSON
 * keys named in SerializedName, and Date fields ending in DB plus rowId, which have no JSON key.
 * Since it is Serializable, a whole instance can go through Java serialization.
 */
package com.bravalia.qualetec.database.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every parameter has a default, so a no-argument constructor exists and JSON keys that are
 * missing keep these defaults: isAllDay becomes false and isReminder stays null. Being a data
 * class, equals, hashCode and copy include rowId and the DB dates.
 */
data class EntityEvent(

    val rowId: Int = 0,
    var fromDateDB: Date? = null,
    var toDateDB: Date? = null,
    var fromTimeDB: Date? = null,
    var toTimeDB: Date? = null,
    var reminderDateDB: Date? = null,
    var reminderTimeDB: Date? = null,

    @SerializedName("date") val date: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("toDate") var toDate: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("timeZone") val timeZone: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("fromDate") var fromDate: String? = null,
    @SerializedName("isAllDay") var isAllDay: Boolean? = false,
    @SerializedName("isReminder") var isReminder: Boolean? = null,

    @SerializedName("file") var file: List<FileItem>? = null,

    @SerializedName("contactNumber") val contactNumber: String? = null,
    @SerializedName("fromTime") var fromTime: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("reminderTime") var reminderTime: String? = null,
    @SerializedName("reminderDate") var reminderDate: String? = null,
    @SerializedName("toTime") var toTime: String? = null,
) : Serializable
