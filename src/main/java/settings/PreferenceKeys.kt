package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of the preferences read through app.emit.MappedFlow (its index 20): [KEY] holds the
 * user string it passes on as a [PreferenceValue].
 */
object PreferenceKeys {
    val KEY: Preferences.Key<String> = stringPreferencesKey("user")
}
