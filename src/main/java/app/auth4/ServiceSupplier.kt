package app.auth4

import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import org.koin.core.component.get

/**
 * Each instance supplies one service lazily: kind 0 yields the ApiConfig, any other kind yields
 * the DeviceInfo, both resolved through the owner's Koin.
 */
class ServiceSupplier(
    val owner: LazyClients,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> owner.get<ApiConfig>()
            else -> owner.get<DeviceInfo>()
        }
}
