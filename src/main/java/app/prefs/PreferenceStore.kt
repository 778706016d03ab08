/*
 * Wraps SharedPreferences with nullable typed reads and key observation; observeKey seeds a holder
 * with the current value and registers a PreferenceListener that shares this holder.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.Pair
import kotlin.jvm.internal.Ref

class PreferenceStore(val prefs: SharedPreferences) {

    /**
     * Returns the prefs together with the listener, which
     * unregisterOnSharedPreferenceChangeListener needs in order to stop observation.
     */
    fun observeKey(key: String, callback: () -> Any?): Pair<SharedPreferences, PreferenceListener> {
        // We track the current value to prevent duplicate callback call
        val holder = Ref.ObjectRef<Any?>()
        holder.element = prefs.getAll()[key]
        val listener = PreferenceListener(key, this, holder, callback)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        return Pair(prefs, listener)
    }

    fun getInt(key: String): Int? {
        // contains() turns an absent key into null, so the default 0 is never returned for a
        // missing key.
        return if (prefs.contains(key)) prefs.getInt(key, 0) else null
    }

    fun getLong(key: String): Long? {
        return if (prefs.contains(key)) prefs.getLong(key, 0) else null
    }

    fun getString(key: String): String? {
        return if (prefs.contains(key)) prefs.getString(key, "") else null
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
