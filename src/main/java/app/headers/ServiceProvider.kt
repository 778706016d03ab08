package app.headers

import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import org.koin.core.component.get
import settings.SettingsStore

internal class ServiceProvider(
    private val owner: LazyComponents,
    private val index: Int
) : () -> Any? {

    /**
     * Index 0 resolves SettingsStore, 1 resolves DeviceInfo, and any other index resolves
     * ApiConfig.
     */
    override fun invoke(): Any? = when (index) {
        // Each branch resolves its type from the owner's Koin root scope.
        0 -> owner.get<SettingsStore>()
        1 -> owner.get<DeviceInfo>()
        else -> owner.get<ApiConfig>()
    }
}
