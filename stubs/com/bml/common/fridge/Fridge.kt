// Stand-in for the outside key-value store com.bml.common.fridge.Fridge: a small working
// replacement over SharedPreferences with the members the project calls.
package com.bml.common.fridge

import android.content.Context
import android.content.SharedPreferences

class Fridge private constructor(private val prefs: SharedPreferences) {
    // The project's keys are hidden strings, so one key may be read under another type than it was
    // stored with: such a read answers the default.
    private inline fun <T> read(default: T, get: () -> T): T = try { get() } catch (e: ClassCastException) { default }

    fun contains(key: String) = prefs.contains(key)
    fun getInt(key: String, default: Int) = read(default) { prefs.getInt(key, default) }
    fun getLong(key: String, default: Long) = read(default) { prefs.getLong(key, default) }
    fun getBoolean(key: String, default: Boolean) = read(default) { prefs.getBoolean(key, default) }
    fun getString(key: String, default: String): String = read(default) { prefs.getString(key, default) ?: default }
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    companion object {
        private var instance: Fridge? = null

        @JvmStatic
        fun init(context: Context) {
            instance = Fridge(context.getSharedPreferences("fridge", Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun get(): Fridge = checkNotNull(instance) { "Fridge.init(context) was not called" }
    }
}
