package app.settings

import config.RemoteConfigData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the current remote config; [state] starts with the defaults until a fetched config is set.
 */
class SettingsHolder {
    val state: MutableStateFlow<RemoteConfigData> = MutableStateFlow(RemoteConfigData())

    fun current(): RemoteConfigData = state.value
}
