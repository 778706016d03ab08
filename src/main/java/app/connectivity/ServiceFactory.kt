/*
 * ApiCallContext supplies the Koin container, and each invoke() runs a fresh get for the type
 * fixed by kind at construction. The caller therefore receives whatever instance the container's
 * definition yields, whether a shared one or a new object.
 */
package app.connectivity

import kotlin.jvm.functions.Function0
import app.veltavel.LocationStoreService
import app.veltavel.RemoteDataSource
import app.prileria.SettingsRepository
import settings.SettingsStore
import clock.ClockProvider

// Resolves one dependency from the container; kind selects which one.
class ServiceFactory(private val component: ApiCallContext, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        // Any kind outside 0 to 3, negatives included, falls through to ClockProvider instead of
        // being rejected.
        when (kind) {
            0 -> return component.getKoin().get<LocationStoreService>(
                LocationStoreService::class, null, null
            );
            1 -> return component.getKoin().get<RemoteDataSource>(
                RemoteDataSource::class, null, null
            );
            2 -> return component.getKoin().get<SettingsRepository>(
                SettingsRepository::class, null, null
            );
            3 -> return component.getKoin().get<SettingsStore>(
                SettingsStore::class, null, null
            );
            else -> return component.getKoin().get<ClockProvider>(
                ClockProvider::class, null, null
            );
        }
    }
}
