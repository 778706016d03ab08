package app.route.store

import app.ui.StoreInitializer
import clock.ClockProvider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import lv.ComponentHost
import app.store2.ConfigStore

class CachedPupsProvider(
    @JvmField val clock: ClockProvider,
) : ComponentHost {
    @JvmField
    val store: Lazy<ConfigStore> = lazy(StoreInitializer(1, this))

    // Returns the saved pups for the route, or null when missing or older than TTL.
    suspend fun getCachedPups(
        routeFacadeId: Long,
    ): List<String>? {
        val saved = store.value.read() as SyroDexStore? ?: return null
        val entry = saved.routes[routeFacadeId.toString()] ?: return null
        val age = clock.now() - entry.savedAt
        // An entry exactly TTL old is still returned; only an older one is treated as expired.
        if (age > TTL.inWholeMilliseconds) return null
        return entry.pups
    }

    companion object {
        val TTL: Duration = 24.hours
    }
}
