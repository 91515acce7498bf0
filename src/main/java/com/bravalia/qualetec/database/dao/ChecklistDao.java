package com.bravalia.qualetec.database.dao;

import com.bravalia.qualetec.database.entities.EntityCheckListItem;

import java.util.List;

/**
 * The checklist item DAO (ChecklistItemDaoImpl, table CheckListItem). Each single-item method takes
 * an EntityCheckListItem.
 */
public interface ChecklistDao {
    void delete(Object item);

    long insert(Object item);

    int update(Object item);

    List<Long> insertAll(List<? extends EntityCheckListItem> items);
}
