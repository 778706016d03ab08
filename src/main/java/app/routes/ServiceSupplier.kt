package app.routes

import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import services.ServiceLocator
import settings.SettingsStore
import kotlin.jvm.internal.Reflection
import config.ClientConfig

/**
 * Resolves one of three services by kind, each keyed by the client key from the container's
 * config: 0 gives ApiConfig, 1 gives DeviceInfo, and any other value gives SettingsStore.
 */
class ServiceSupplier(private val c: ConnectRetryLambda, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {

        /* @formatter:off */
        return when (kind) {
            // The cast fails with ClassCastException if the container config is not a
            // ClientConfig.
            0 -> { val key = (c.container().config as ClientConfig).clientKey ; ServiceLocator.resolve(Reflection.factory, ApiConfig::class.java, key, null, null) }
            1 -> { val key = (c.container().config as ClientConfig).clientKey ; ServiceLocator.resolve(Reflection.factory, DeviceInfo::class.java, key, null, null) }
            else -> { val key = (c.container().config as ClientConfig).clientKey ; ServiceLocator.resolve(Reflection.factory, SettingsStore::class.java, key, null, null) }
        }/* @formatter:on */
    }
}
