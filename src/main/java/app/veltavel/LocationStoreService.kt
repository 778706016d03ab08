/*
 * Saves and loads device locations in a lazily created config store, converting between Location
 * and UserLocationStore. Equal entries are dropped through set conversion on both save and load. A
 * load that throws clears the store.
 */
package app.veltavel

import org.koin.core.component.KoinComponent
import app.talmevia.CacheStoreProvider
import app.logging.Log2
import app.logistics.entities.Location
import app.store.UserLocationStore
import app.store2.ConfigStore
import app.store2.loadList
import app.store2.replaceItems

class LocationStoreService : KoinComponent {

    @Suppress("UNCHECKED_CAST")
    internal val storeLazy = lazy { CacheStoreProvider(11, this).invoke() as ConfigStore<List<UserLocationStore>> }

    suspend fun saveLocations(locations: List<Location>) {
        // An empty list leaves the stored items untouched instead of clearing them.
        if (locations.isNotEmpty()) {
            val mapped = ArrayList(locations.map { location ->
                UserLocationStore(
                    location.location,
                    location.accuracy,
                    location.time,
                    location.provider,
                )
            })
            // toSet keeps the first of each group of equal elements, in their original order.
            val set = mapped.toSet()
            storeLazy.value.replaceItems(set.toList())
        }
    }

    suspend fun loadLocations(): List<Location> {
        try {
            val items = storeLazy.value.loadList()
            val deserialized = items.map { store ->
                val item = store as UserLocationStore
                Location(
                    item.coordinates,
                    item.accuracy,
                    item.time,
                    provider = item.provider,
                )
            }
            return deserialized.toSet().toList()
        } catch (e: Exception) {
            Log2.warning(4, "LocationStoreService: failed to deserialize stored locations, clearing store", null, e)
            storeLazy.value.reset()
            return emptyList()
        }
    }
}
