package app.routes

import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import settings.SettingsStore

/**
 * Resolves one of three services of SyncCoordinator by kind, from the program's Koin: 0 gives
 * ApiConfig, 1 gives DeviceInfo, and any other value gives SettingsStore.
 */
class ServiceSupplier(private val coordinator: SyncCoordinator, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {

        /* @formatter:off */
        return when (kind) {
            0 -> { coordinator.getKoin().get<ApiConfig>() }
            1 -> { coordinator.getKoin().get<DeviceInfo>() }
            else -> { coordinator.getKoin().get<SettingsStore>() }
        }/* @formatter:on */
    }
}
