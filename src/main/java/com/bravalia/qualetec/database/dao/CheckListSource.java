/*
 * Declares the checklist storage operations: single and bulk writes, deletion by string id, and
 * reads that return checklists joined with their items, either as observable LiveData or as direct
 * values.
 */
package com.bravalia.qualetec.database.dao;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.qualetec.database.entities.EntityCheckList;

import java.util.Date;
import java.util.List;

/**
 * The checklist DAO that the database hands out (CheckListDaoImpl, table CheckList).
 */
public
interface CheckListSource {
    long insert(EntityCheckList entity);

    int update(EntityCheckList entity);

    void deleteById(String id);

    LiveData<List<CheckListWithItems>> getAll();

    /**
     * Unlike the other reads, this returns bare EntityCheckList rows without their items, and not
     * wrapped in LiveData.
     */
    List<EntityCheckList> getRemindersAfter(Date startDate);

    CheckListWithItems getById(String id);

    LiveData<List<CheckListWithItems>> getByChecklistDate(Date checklistDate);

    LiveData<List<CheckListWithItems>> getCheckListsFrom(Date date);

    /**
     * Accepts any list of EntityCheckList subtypes and returns one Long per write.
     */
    List<Long> insertAll(List<? extends EntityCheckList> list);
}
