package app.veltavel

import org.koin.core.component.KoinComponent
import app.talmevia.CacheStoreProvider
import app.model.FavoriteRoute
import app.store.FavoriteRouteStore
import app.store2.ConfigStore
import app.store2.StoreItem
import app.store2.loadList
import app.store2.replaceItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EntryStore : KoinComponent {
   internal val lazyRunner = lazy(CacheStoreProvider(9, this))

   suspend fun saveEntry(entry: FavoriteRoute) {
      val routeId = entry.routeId
      // Blank route ids are ignored, so nothing is stored for them.
      if (!routeId.isBlank()) {
         // Replaces the stored items with this single entry, so only the latest favorite is kept.
         (this.lazyRunner.value as ConfigStore<List<FavoriteRouteStore>>).replaceItems(listOf(FavoriteRouteStore(routeId, entry.warehouseId, entry.taskType)))
      }
   }

   suspend fun loadEntries(): List<FavoriteRoute> {
      val entries = (this.lazyRunner.value as ConfigStore<List<FavoriteRouteStore>>).loadList() as Iterable<FavoriteRouteStore>
      return entries.map { FavoriteRoute(it.routeId, it.warehouseId, it.taskType) }
   }

   /** The stored favourites as they change (empty while none are stored). */
   fun observeEntries(): Flow<List<FavoriteRoute>> =
      (this.lazyRunner.value as ConfigStore<List<FavoriteRouteStore>>).observe()
         .map { entries -> entries.orEmpty().map { FavoriteRoute(it.routeId, it.warehouseId, it.taskType) } }

   suspend fun submitEntry(entry: FavoriteRoute) {
      val store = this.lazyRunner.value as ConfigStore<List<FavoriteRouteStore>>
      val items = arrayOf<StoreItem>(FavoriteRouteStore(entry.routeId, entry.warehouseId, entry.taskType))
      val encoded = items.map { it.primaryKey }

      // Unlike saveEntry, this removes the stored items with this item's key instead of replacing
      // the items, and does not check for a blank route id.
      store.transform { current -> current?.filterNot { it.primaryKey in encoded } }
   }
}
