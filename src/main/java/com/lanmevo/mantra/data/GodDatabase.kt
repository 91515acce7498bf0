/*
 * Declares the Room database for GodModel rows at schema version 1 and keeps one shared instance
 * in a volatile companion field, which callers build with Room and then store with setInstance.
 */
package com.lanmevo.mantra.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.qualetec.horoscope_lib.dao.GodDao
import com.lanmevo.mantra.data.entity.GodModel

@Database(
    entities = [GodModel::class],
    version = 1
)
abstract class GodDatabase : RoomDatabase() {

    abstract fun godDao(): GodDao

    companion object {
        @Volatile
        private var INSTANCE: GodDatabase? = null

        /**
         * Returns null until setInstance has been called, because this class never builds the
         * database itself.
         */
        fun getInstance(): GodDatabase? {
            return INSTANCE
        }

        fun setInstance(mGodDatabase: GodDatabase) {
            this.INSTANCE = mGodDatabase
        }
    }
}
