/*
 * Declares the app's Room database over five entity tables, with CustomTypeConverter turning
 * nested model fields into JSON text, and hands out one shared instance through getInstance.
 * Callers reach each table through the DAO accessors on that instance.
 */
package com.bravalia.qualetec.kundali.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bravalia.qualetec.kundali.data.local.dao.AboutProfileDao
import com.bravalia.qualetec.kundali.data.local.dao.HoroscopeDoshaDao
import com.bravalia.qualetec.kundali.data.local.dao.MatchMakingDao
import com.bravalia.qualetec.kundali.data.local.dao.ProfileDao
import com.bravalia.qualetec.kundali.data.local.dao.SuggestionsDao
import com.bravalia.qualetec.kundali.data.local.models.AboutProfileLocal
import com.bravalia.qualetec.kundali.data.local.models.HoroscopeDoshaLocal
import com.bravalia.qualetec.kundali.data.local.models.MatchMakingLocal
import com.bravalia.qualetec.kundali.data.local.models.PoojaSuggestionsLocal
import com.bravalia.qualetec.kundali.data.local.models.Profile

/**
 * With exportSchema off, no schema file is written; raising the version without a migration
 * triggers the destructive fallback set in getInstance.
 */
@Database(entities = [Profile::class, HoroscopeDoshaLocal::class, MatchMakingLocal::class, PoojaSuggestionsLocal::class, AboutProfileLocal::class], version = 1, exportSchema = false)
@TypeConverters(CustomTypeConverter::class)
abstract class KundaliDataBase : RoomDatabase(){

    abstract fun profileDao(): ProfileDao
    abstract fun horoscopeDoshaDao(): HoroscopeDoshaDao
    abstract fun getMatchMakingDao(): MatchMakingDao
    abstract fun suggestionsDao(): SuggestionsDao
    abstract fun aboutProfileDao(): AboutProfileDao

    companion object{

        private var instance: KundaliDataBase? = null

        @Synchronized
        fun getInstance(ctx: Context): KundaliDataBase {
            if (instance == null){
                // The application context keeps the singleton from holding an Activity;
                // fallbackToDestructiveMigration drops and recreates all tables, losing stored
                // data, when the version changes with no migration.
                instance = Room.databaseBuilder(ctx.applicationContext,
                    KundaliDataBase::class.java,
                    "kundali_database").
                        fallbackToDestructiveMigration().
                        addCallback(roomCallback).
                        build()
            }
            // The !! is needed because instance is a mutable property that Kotlin cannot
            // smart-cast; it is non-null here after the check above.
            return instance!!
        }
        private val roomCallback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)

            }
        }
    }
}
