package app.settings

import app.keys.preferenceName
import app.prefs.PreferenceStore as PrefsStore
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
     * Returns the value of [key] in the [storage] as a flow.
     */
    fun observe(key: ConfigKey<Int>): ls.h_2<Int?> {
        val store = storage
        val name = preferenceName(key)
        return ls.o_2.m(
            ls.o_2.g { send(store.getInt(name)) }
        )
    }

    /**
     * Returns the stored value of [key], or `null` if it is absent or equals [Int.MIN_VALUE].
     */
    fun getInt(key: ConfigKey<Int>): Int? {
        // Int.MIN_VALUE is treated as "not set", so that value can never be read back as a real
        // setting.
        return storage.getInt(preferenceName(key)).takeUnless { it == Int.MIN_VALUE }
    }

    /**
     * A null value removes the key instead of storing anything, so a later read returns the absent
     * result.
     */
    fun setString(key: PreferenceKey<String>, value: String?) {
        if (value != null) {
            val store = storage
            val name = preferenceName(key)
            store.preferences.edit().putString(name, value).apply()
            return
        }
        storage.remove(preferenceName(key))
    }

    fun setLong(key: PreferenceKey<Long>, value: Long?) {
        if (value != null) {
            val store = storage
            val name = preferenceName(key)
            store.preferences.edit().putLong(name, value).apply()
            return
        }
        storage.remove(preferenceName(key))
    }

    fun getString(key: PreferenceKey<String>): String? = storage.getString(preferenceName(key))

    /**
     * Long.MIN_VALUE is read as "not set", matching how getInt treats Int.MIN_VALUE.
     */
    fun getLong(key: PreferenceKey<Long>): Long? = storage.getLong(preferenceName(key)).takeUnless {
        it == Long.MIN_VALUE
    }

    /**
     * Booleans are stored as ints: 0 is `false`, 1 is `true`, anything else (or absence) is `null`.
     */
    fun getBoolean(key: PreferenceKey<Boolean>): Boolean? {
        val store = storage
        val name = preferenceName(key)
        // The default 2 is neither 0 nor 1, so a missing key falls through to null rather than
        // false.
        return when (store.preferences.getInt(name, 2)) {
            0 -> false
            1 -> true
            else -> null
        }
    }

    /**
     * The 0 and 1 mapping must stay in step with getBoolean. Any other stored int reads back as
     * null.
     */
    fun setBoolean(key: PreferenceKey<Boolean>, value: Boolean?) {
        if (value != null) {
            val store = storage
            val name = preferenceName(key)
            val stored = when (value) {
                false -> 0
                true -> 1
            }
            store.preferences.edit().putInt(name, stored).apply()
            return
        }
        storage.remove(preferenceName(key))
    }
}
