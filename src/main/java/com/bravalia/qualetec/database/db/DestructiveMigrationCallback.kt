/*
 * Room calls onDestructiveMigration after dropping and recreating the tables. This callback then
 * clears the stored sync data and starts a sync, which is the same reset as ClearAllSubscriber
 * minus the table clear.
 */
package com.bravalia.qualetec.database.db

import android.app.Application
import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.network.workmanager.WorkMangerCommonUtils

class DestructiveMigrationCallback(private val appContext: Context) : RoomDatabase.Callback() {

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        PreferenceUtills.getInstance(appContext).clearSyncData()
        WorkMangerCommonUtils.startSyncData(appContext.applicationContext as Application)
    }
}
