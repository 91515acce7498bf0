/*
 * Room result type that pairs one checklist row with every checklist_items row whose checklistid
 * equals that row's id.
 */
package com.bravalia.qualetec.database.entities

import androidx.room.Embedded
import androidx.room.Relation
import java.io.Serializable

data class CheckListWithItems(
    @Embedded
    val checkList: EntityCheckList,
    @Relation(parentColumn = "id", entityColumn = "checklistid")
    val items: List<EntityCheckListItem>
) : Serializable
