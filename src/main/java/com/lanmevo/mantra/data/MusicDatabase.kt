/*
 * Declares the Room database for MusicModel rows at schema version 2, holding one shared instance
 * in a volatile companion field that LocalRepository fills after building it under a lock.
 */
package com.lanmevo.mantra.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.qualetec.horoscope_lib.dao.MusicDao
import com.lanmevo.mantra.data.entity.MusicModel

@Database(
    entities = [MusicModel::class],
    version = 2
)
abstract class MusicDatabase : RoomDatabase() {

    abstract fun musicDao(): MusicDao

    companion object {
        @Volatile
        private var INSTANCE: MusicDatabase? = null

        fun getInstance(): MusicDatabase? {
            return INSTANCE
        }

        /**
         * Overwrites any stored instance without checking it, so callers lock on the companion to
         * keep two builds from racing.
         */
        fun setInstance(mMusicDatabase: MusicDatabase) {
            this.INSTANCE = mMusicDatabase
        }
    }
}
