/*
 * Maps one checklist_items row. The key is the pair (id, checklistid), so an item id may repeat
 * across checklists but only once within each. Deleting the parent checklist row deletes its items
 * by cascade. The checklistid index serves that foreign key and the CheckListWithItems lookup.
 */
package com.bravalia.qualetec.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Ignore
import androidx.room.Index
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(
    tableName = "checklist_items",
    primaryKeys = ["id", "checklistid"],
    foreignKeys = [ForeignKey(
        onDelete = CASCADE,
        entity = EntityCheckList::class,
        parentColumns = ["id"],
        childColumns = ["checklistid"]
    )],
    indices = [Index("checklistid")]
)
data class EntityCheckListItem(
    @SerializedName("datetime")
    val date: String? = null,
    @SerializedName("checklistid")
    @ColumnInfo(name = "checklistid")
    val checkListId: String? = null,
    @SerializedName("checklist_itemid")
    @ColumnInfo(name = "id")
    val id: String? = null,
    @SerializedName("item_title")
    var title: String? = null,
    @SerializedName("ischecked")
    var isChecked: Boolean? = false
) : Serializable {
    /**
     * operation and rowId are not columns, so every row Room reads back holds 0 in both.
     */
    @Ignore
    var operation = 0
    @Ignore
    @SerializedName("no")
    var rowId = 0
}
