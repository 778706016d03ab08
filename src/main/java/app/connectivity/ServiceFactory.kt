package app.connectivity

import app.core.api.NoArgFunction
import app.veltavel.LocationStoreService
import app.veltavel.RemoteDataSource
import app.prileria.SettingsRepository
import settings.SettingsStore
import app.clock.ClockProvider
import app.config.ClientConfig

// Resolves one dependency from the container; kind selects which one.
class ServiceFactory(private val component: ApiCallContext, private val kind: Int) : NoArgFunction {
    override fun invoke(): Any {
        when (kind) {
            // Each branch resolves a fresh lookup on every invoke; nothing is cached here, so the
            // scope decides whether callers share an instance.
            0 -> return (component.getContainer().registry as ClientConfig).scope.resolve(
                LocationStoreService::class, null, null
            );
            1 -> return (component.getContainer().registry as ClientConfig).scope.resolve(
                RemoteDataSource::class, null, null
            );
            2 -> return (component.getContainer().registry as ClientConfig).scope.resolve(
                SettingsRepository::class, null, null
            );
            3 -> return (component.getContainer().registry as ClientConfig).scope.resolve(
                SettingsStore::class, null, null
            );
            else -> return (component.getContainer().registry as ClientConfig).scope.resolve(
                ClockProvider::class, null, null
            );
        }
    }
}
