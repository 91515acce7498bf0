/*
 * Declares a checklist source type that has no members to implement.
 */
package com.bravalia.qualetec.database.dao;

public interface ChecklistSource {
}
