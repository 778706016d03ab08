package app.route.store

import app.ui.ActionDispatcher
import clock.ClockProvider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import org.koin.core.component.KoinComponent
import app.store2.ConfigStore

class CachedPupsProvider(
    @JvmField val clock: ClockProvider,
) : KoinComponent {
    @JvmField
    val store: Lazy<ConfigStore<SyroDexStore>> = lazy(ActionDispatcher(1, this) as () -> ConfigStore<SyroDexStore>)

    // Returns the saved pups for the route, or null when missing or older than TTL.
    suspend fun getCachedPups(
        routeFacadeId: Long,
    ): List<String>? {
        val saved = store.value.load() ?: return null
        val entry = saved.routes[routeFacadeId.toString()] ?: return null
        val age = clock.now() - entry.savedAt
        // An entry exactly TTL old is still returned; only an older one is treated as expired.
        if (age > TTL.inWholeMilliseconds) return null
        return entry.pups
    }

    // Saves the pups for the route with the current time and drops entries older than TTL
    // (DispatchFunction kind 0).
    @Suppress("UNCHECKED_CAST")
    suspend fun savePups(routeFacadeId: Long, pups: List<String>) {
        store.value.transform(DispatchFunction(routeFacadeId, RoutePupsEntry(clock.now(), pups), this, 0) as (SyroDexStore?) -> SyroDexStore?)
    }

    companion object {
        val TTL: Duration = 24.hours
    }
}
