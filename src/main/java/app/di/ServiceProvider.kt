/*
 * A provider lambda whose kind picks the service resolved from ServiceLocator: kind 0 gives
 * ApiConfig, kind 1 SettingsStore, and any other kind DeviceInfo. Each call casts the owner's
 * registry content to ClientConfig and resolves within its scope, so other content fails with
 * ClassCastException. The last two arguments are always null.
 */
package app.di

import app.config.ClientConfig
import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import app.locator.ServiceLocator
import settings.SettingsStore

class ServiceProvider(
    val owner: ServiceOwner,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> ServiceLocator.resolve(
                kotlin.jvm.internal.a0_2.a,
                ApiConfig::class.java,
                (owner.registry().content as ClientConfig).scope,
                null,
                null,
            )
            1 -> ServiceLocator.resolve(
                kotlin.jvm.internal.a0_2.a,
                SettingsStore::class.java,
                (owner.registry().content as ClientConfig).scope,
                null,
                null,
            )
            else -> ServiceLocator.resolve(
                kotlin.jvm.internal.a0_2.a,
                DeviceInfo::class.java,
                (owner.registry().content as ClientConfig).scope,
                null,
                null,
            )
        }
}
