/*
 * Holds the current WBA2Config as observable state, changed by transform functions.
 */
package ru.melrovio.analytics.config

import kotlinx.coroutines.flow.StateFlow

internal interface ConfigRepository {
    public val config: StateFlow<WBA2Config>

    public fun updateConfig(update: (WBA2Config) -> WBA2Config)
}
