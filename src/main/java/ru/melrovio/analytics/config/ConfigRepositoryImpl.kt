/*
 * Stores the config in a MutableStateFlow that starts from WBA2Config.Default.
 */
package ru.melrovio.analytics.config

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class ConfigRepositoryImpl : ConfigRepository {
    override val config: MutableStateFlow<WBA2Config> = MutableStateFlow(WBA2Config.Default)

    override fun updateConfig(update: (WBA2Config) -> WBA2Config) {
        // update may rerun the transform when a concurrent change wins, so the transform should be
        // pure.
        config.update(update)
    }
}
