package app.measure

import android.content.SharedPreferences

// What PreferenceStore.observeKey returns: it holds the registered listener, because
// SharedPreferences keeps its listeners only weakly.
class MeasuredValue(
    val prefs: SharedPreferences,
    val listener: SharedPreferences.OnSharedPreferenceChangeListener,
)
