/*
 * Stores a shown flag per key and a day number, default 1, in private SharedPreferences. With a
 * null context, isShown and getDay throw NullPointerException at the !!, and both setters do
 * nothing.
 */
package com.bravalia.walkthrough

import android.content.Context
import android.content.SharedPreferences

class WalkthroughPrefs(context: Context?) {

    private val prefs: SharedPreferences? = context?.getSharedPreferences("walkthroughpref", Context.MODE_PRIVATE)

    private val dayKey = "day_key"

    fun isShown(key: String): Boolean {
        return prefs?.getBoolean(key, false)!!
    }

    fun getDay(): Int {
        return prefs?.getInt(dayKey, 1)!!
    }

    fun setDay(dayKey: Int) {
        prefs?.edit()?.putInt(this.dayKey, dayKey)?.apply()
    }

    fun markShown(key: String) {
        prefs?.edit()?.putBoolean(key, true)?.apply()
    }
}
