/*
 * Maps a checklist table row and the same object parsed from JSON. @SerializedName gives the JSON
 * keys and @ColumnInfo the column name where they differ. The primary key is stored in column id
 * but read from JSON key checklistid, and checklist_items rows point to it.
 */
package com.bravalia.qualetec.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

@Entity(tableName = "checklist")
data class EntityCheckList(
    @SerializedName("datetime")
    val date: String? = null,
    @SerializedName("is_reminder")
    var isReminder: Boolean? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("checklistid")
    @PrimaryKey @ColumnInfo(name = "id")
    val id: String? = null,
    @SerializedName("checklist_date")
    var checklistDate: Date? = null,
    @SerializedName("reminder_time")
    var reminderTime: Date? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("reminder_date")
    var reminderDate: Date? = null,
    @SerializedName("userid")
    val userId: String? = null
) : Serializable {
    /**
     * Room ignores this field, so it is set only from JSON key no and is 0 on rows read from the
     * table.
     */
    @Ignore
    @SerializedName("no")
    var rowId = 0
}
