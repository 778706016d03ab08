/*
 * Watches SharedPreferences for one key and invokes the callback only when the stored value
 * differs from the last value kept in the shared holder.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref

class PreferenceListener(
        val key: String,
        val store: PreferenceStore,
        val holder: Ref.ObjectRef<Any?>,
        val callback: () -> Any?
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, changedKey: String?) {
        if (changedKey == key) {
            val newValue = store.prefs.getAll()[key]
            // Updating the holder after the callback means later writes of an equal value stay
            // silent.
            if (holder.element != newValue) {
                callback.invoke()
                holder.element = newValue
            }
        }
    }
}
