package app.settings

import app.keys.preferenceName
import app.prefs.PreferenceStore as PrefsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Interface for storing and retrieving settings values in the [PrefsStore] resolved through Koin.
 */
interface PreferenceStore : KoinComponent {
    /**
     * The preferences storage resolved from Koin.
     */
    val storage: PrefsStore get() = get()

    /**
     * Returns the value of [key] in the [storage] as a flow, as it is stored (the language as its
     * name): the current one, then each new one.
     */
    fun observe(key: ConfigKey): Flow<Any?> {
        val store = storage
        val name = preferenceName(key)
        return (
            callbackFlow { send(store.prefs.all[name]); val (prefs, listener) = store.observeKey(name) { trySend(store.prefs.all[name]) }; awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) } }
        ).distinctUntilChanged()
    }

    /**
     * Returns the stored value of [key], or `null` if it is absent or equals [Int.MIN_VALUE].
     */
    fun getInt(key: ConfigKey): Int? {
        // Int.MIN_VALUE is treated as "not set", so that value can never be read back as a real
        // setting.
        return storage.getInt(preferenceName(key)).takeUnless { it == Int.MIN_VALUE }
    }

    /**
     * A null value removes the key instead of storing anything, so a later read returns the absent
     * result.
     */
    fun setString(key: ConfigKey, value: String?) {
        if (value != null) {
            val store = storage
            val name = preferenceName(key)
            store.prefs.edit().putString(name, value).apply()
            return
        }
        storage.remove(preferenceName(key))
    }

    fun setLong(key: ConfigKey, value: Long?) {
        if (value != null) {
            val store = storage
            val name = preferenceName(key)
            store.prefs.edit().putLong(name, value).apply()
            return
        }
        storage.remove(preferenceName(key))
    }

    fun getString(key: ConfigKey): String? = storage.getString(preferenceName(key))

    /**
     * Long.MIN_VALUE is read as "not set", matching how getInt treats Int.MIN_VALUE.
     */
    fun getLong(key: ConfigKey): Long? = storage.getLong(preferenceName(key)).takeUnless {
        it == Long.MIN_VALUE
    }

    /**
     * Booleans are stored as ints: 0 is `false`, 1 is `true`, anything else (or absence) is `null`.
     */
    fun getBoolean(key: ConfigKey): Boolean? {
        val store = storage
        val name = preferenceName(key)
        // The default 2 is neither 0 nor 1, so a missing key falls through to null rather than
        // false.
        return when (store.prefs.getInt(name, 2)) {
            0 -> false
            1 -> true
            else -> null
        }
    }

    /**
     * The 0 and 1 mapping must stay in step with getBoolean. Any other stored int reads back as
     * null.
     */
    fun setBoolean(key: ConfigKey, value: Boolean?) {
        if (value != null) {
            val store = storage
            val name = preferenceName(key)
            val stored = when (value) {
                false -> 0
                true -> 1
            }
            store.prefs.edit().putInt(name, stored).apply()
            return
        }
        storage.remove(preferenceName(key))
    }
}
