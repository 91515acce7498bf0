/*
 * Carries out the reset behind clearAllData. It runs clearAllTables, clears the stored sync data,
 * starts a sync, and then emits true. An exception thrown at any step reaches the observer as an
 * error instead.
 */
package com.bravalia.qualetec.database.db

import android.app.Application
import android.content.Context
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.network.workmanager.WorkMangerCommonUtils
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class ClearAllSubscriber(private val context: Context) : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        CalendarApplication.a().clearAllTables()
        PreferenceUtills.getInstance(context).clearSyncData()
        WorkMangerCommonUtils.startSyncData(context.applicationContext as Application)
        emitter.onSuccess(true)
    }
}
