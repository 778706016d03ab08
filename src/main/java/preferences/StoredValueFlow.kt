package preferences

import android.content.SharedPreferences
import app.prefs.PreferenceStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The value stored under [key], of whatever kind, as text: the current value first, then the value
 * after each change of that key (null while it is absent).
 */
class StoredValueFlow(
    private val store: PreferenceStore,
    private val key: String,
) : Flow<String?> by callbackFlow({
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) trySend(store.prefs.all[key]?.toString())
    }
    send(store.prefs.all[key]?.toString())
    store.prefs.registerOnSharedPreferenceChangeListener(listener)
    awaitClose { store.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
})
