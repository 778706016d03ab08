package preferences

import android.content.SharedPreferences
import app.prefs.PreferenceStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The int stored under [key] as a flow: the current value first, then the value after each change
 * of that key (null while it is absent). [extra] and [kind] are unused.
 */
class MapFlow(
    private val store: PreferenceStore,
    private val key: String,
    private val extra: Any?,
    private val kind: Int,
) : Flow<Int?> by callbackFlow({
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) trySend(store.getInt(key))
    }
    send(store.getInt(key))
    store.prefs.registerOnSharedPreferenceChangeListener(listener)
    awaitClose { store.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
})
