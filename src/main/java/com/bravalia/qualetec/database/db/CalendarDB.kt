/*
 * Defines the Room database over the ten entity tables listed below and hands out one shared
 * instance of it. Callers go through getDatabase, which builds the database once under a lock and
 * reuses it afterwards. Room generates each DAO getter, and the short-named methods forward to
 * them. If the schema version changes with no migration, Room drops the tables, and
 * DestructiveMigrationCallback then resets sync state and starts a sync. clearAllData wipes data
 * on a background thread and passes the outcome to ClearResultObserver.
 */
package com.bravalia.qualetec.database.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bravalia.qualetec.converters.TypeConverters as DateConverter
import com.bravalia.qualetec.database.dao.CheckListSource
import com.bravalia.qualetec.database.dao.ChecklistDao
import com.bravalia.qualetec.database.dao.EventRefDao
import com.bravalia.qualetec.database.dao.FastingDao
import com.bravalia.qualetec.database.dao.FastingDaoContract
import com.bravalia.qualetec.database.dao.GoogleEventDao
import com.bravalia.qualetec.database.dao.HolidayDao
import com.bravalia.qualetec.database.dao.HolidayDao2
import com.bravalia.qualetec.database.dao.NotesDao
import com.bravalia.qualetec.database.dao.PanchangDao
import com.bravalia.qualetec.database.dao.SyncDao
import com.bravalia.qualetec.database.entities.EntityCheckList
import com.bravalia.qualetec.database.entities.EntityCheckListItem
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.EntityEventRef
import com.bravalia.qualetec.database.entities.EntityFasting
import com.bravalia.qualetec.database.entities.EntityGoogleEvent
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.database.entities.EntityHolidayLocal
import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.database.entities.EntityPanchang
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//Declares all entity classes of the database and their corresponding Dao.
@Database(
    entities = [EntityNotes::class, EntityHoliday::class, EntityCheckListItem::class,
        EntityCheckList::class, EntityPanchang::class, EntityHolidayLocal::class, EntityFasting::class,
        EntityGoogleEvent::class, EntityEvent::class, EntityEventRef::class],
    version = 3
)
/**
 * Room applies this converter class to every entity and DAO here. The Date fields of
 * EntityCheckList depend on it, since SQLite has no date type.
 */
@TypeConverters(DateConverter::class)
abstract class CalendarDB : RoomDatabase() {
    /**
     * Room writes the body of each abstract getter at build time and returns a DAO bound to this
     * database.
     */
    abstract fun getHolidayDao(): HolidayDao2
    abstract fun getSyncDao(): SyncDao
    abstract fun getNoteDao(): GoogleEventDao
    abstract fun getCheckListDao(): CheckListSource
    abstract fun getCheckListItemDao(): ChecklistDao
    abstract fun getTaskDao(): HolidayDao2
    abstract fun getEventDao(): FastingDaoContract
    abstract fun getFastingDao(): FastingDao
    abstract fun getReminderDao(): ChecklistDao
    abstract fun getEventRefDao(): EventRefDao
    abstract fun getSettingsDao(): PanchangDao
    abstract fun getThoughtDao(): HolidayDao

    // The short names the repositories and screens call.
    fun eventDao() = getEventDao()
    fun getDao() = getEventDao()
    fun notesDao() = getSyncDao() as NotesDao
    fun checkListDao() = getCheckListDao()
    fun checkListItemDao() = getCheckListItemDao()
    fun holidayDao() = getHolidayDao()
    fun eventRefDao() = getEventRefDao()

    companion object {
        //A synchronized singleton instance creation of the class
        private val lock = Any()
        // @Volatile makes an instance written by one thread visible to others on the unlocked
        // first check in getDatabase.
        @Volatile
        private var InstanceOf: CalendarDB? = null

        // Uses double-checked locking. The first read skips the lock once an instance exists. The
        // second read inside synchronized stops two threads that both saw null from building two
        // databases. @JvmStatic lets Java code call CalendarDB.getDatabase directly.
        @JvmStatic
        fun getDatabase(context: Context): CalendarDB {
            val tempInstance = getInstance()
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(getLock()) {
                val tempInstanceLock = getInstance()
                return if (tempInstanceLock != null) {
                    tempInstanceLock
                } else {
                    // With fallbackToDestructiveMigration, a version change that has no migration
                    // drops and recreates every table, and local rows are lost.
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        CalendarDB::class.java, "CalendarDB"
                    ).addCallback(DestructiveMigrationCallback(context))
                        .fallbackToDestructiveMigration()
                        .build()
                    setInstance(instance)
                    instance
                }
            }
        }

        fun getInstance(): CalendarDB? {
            return InstanceOf
        }

        // Passing null makes the next getDatabase call build a new instance.
        fun setInstance(value: CalendarDB?) {
            InstanceOf = value
        }

        fun getLock(): Any {
            return lock
        }
    }

    /**
     * The work runs on an IO thread and its result arrives on the main thread. The call returns at
     * once, and no Disposable is kept, so it cannot be cancelled from here.
     */
    fun clearAllData(context: Context) {
        Single.create(ClearAllSubscriber(context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ClearResultObserver())
    }
}
