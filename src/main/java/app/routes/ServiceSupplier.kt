package app.routes

import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import org.koin.core.context.GlobalContext
import settings.SettingsStore

/**
 * Resolves one of three services by kind from the program's Koin (the coordinator's lazies): 0 gives ApiConfig, 1 gives DeviceInfo, and any other value gives SettingsStore.
 */
class ServiceSupplier(private val c: SyncCoordinator, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {

        /* @formatter:off */
        return when (kind) {
            0 -> { GlobalContext.get().get<ApiConfig>() }
            1 -> { GlobalContext.get().get<DeviceInfo>() }
            else -> { GlobalContext.get().get<SettingsStore>() }
        }/* @formatter:on */
    }
}
