/*
 * Resolves one dependency from the host's Koin container by index: 0 gives ApiConfig, 1 gives
 * DeviceInfo, and any other value gives SettingsStore.
 */
package app.violations

import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import settings.SettingsStore

class ServiceFactory(
    private val host: ScopedTaskHost,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> host.getKoin().get<ApiConfig>()
            1 -> host.getKoin().get<DeviceInfo>()
            else -> host.getKoin().get<SettingsStore>()
        }
    }
}
