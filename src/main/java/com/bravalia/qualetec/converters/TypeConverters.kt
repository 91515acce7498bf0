/*
 * Converts values Room cannot store directly: it parses dash-separated day-month-year strings into
 * Dates, maps Dates to and from epoch milliseconds, and maps lists to or from JSON text with Gson.
 * All parsing shares one formatter.
 */
package com.bravalia.qualetec.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravalia.qualetec.database.entities.FileItem
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

object TypeConverters {

    /**
     * SimpleDateFormat is not thread-safe, so parseDate locks on it; it uses the default locale
     * and time zone.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy")


    @TypeConverter
    @JvmStatic
    fun parseDate(dateString: String?): Date? {
        // Null input gives null, while text that does not match the pattern throws ParseException.
        return dateString?.let { synchronized(dateFormat) { dateFormat.parse(it) } }
    }

    @TypeConverter
    @JvmStatic
    fun dateToMillis(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    @JvmStatic
    fun millisToDate(millis: Long?): Date? {
        return millis?.let { Date(it) }
    }

    // Convert List<String> to a String (JSON format)
    @TypeConverter
    @JvmStatic
    fun listToJson(list: List<String>?): String? {
        // A null list becomes the JSON text null, not a database null.
        return Gson().toJson(list)
    }

    // Convert a String (JSON) to List<String>
    @TypeConverter
    @JvmStatic
    fun jsonToStringList(jsonString: String?): List<String>? {
        // The TypeToken keeps the element type for Gson, and null input returns null.
        val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    // Convert a JSON string to List<FileItem>
    @TypeConverter
    @JvmStatic
    fun jsonToFileItems(jsonString: String?): List<FileItem>? {
        val type: Type = object : TypeToken<ArrayList<FileItem?>?>() {}.type
        return Gson().fromJson(jsonString, type)
    }
}
