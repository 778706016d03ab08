package app.auth4

import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import config.ClientConfig
import keys.ServiceKey
import kotlin.jvm.internal.a0_2
import locator.ServiceLocator

/**
 * Each instance supplies one service lazily: kind 0 yields the ApiConfig, any other kind yields
 * the DeviceInfo, both resolved with the key from the owner's ClientConfig.
 */
class ServiceSupplier(
    val owner: LazyClients,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the container's config is not a
                // ClientConfig; a null key is passed on unchanged.
                val clientConfig = (owner.container().config as ClientConfig)
                val serviceKey: ServiceKey? = clientConfig.key
                ServiceLocator.resolve(a0_2.a, ApiConfig::class.java, serviceKey, null, null)
            }

            else -> {
                val clientConfig = (owner.container().config as ClientConfig)
                val serviceKey: ServiceKey? = clientConfig.key
                ServiceLocator.resolve(a0_2.a, DeviceInfo::class.java, serviceKey, null, null)
            }
        }
}
