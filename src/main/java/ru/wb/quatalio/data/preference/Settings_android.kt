/*
 * Declares a top-level function typed to return a Settings key-value store, opting into the
 * library's experimental APIs.
 */
package ru.wb.quatalio.data.preference

import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.ExperimentalSettingsImplementation
import com.russhwolf.settings.Settings

@OptIn(ExperimentalSettingsImplementation::class, ExperimentalSettingsApi::class)
fun createSettings(): Settings {
    TODO("Not yet implemented")
}
