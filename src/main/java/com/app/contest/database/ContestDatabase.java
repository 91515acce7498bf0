/*
 * Abstract Room base that ContestDatabase_Impl extends with the schema, change tracking and table
 * clearing.
 */
package com.app.contest.database;

import androidx.room.RoomDatabase;

public abstract class ContestDatabase extends RoomDatabase { }
