package app.veltavel

import org.koin.core.component.KoinComponent as ComponentHost
import app.delivery.util.ActionList
import app.talmevia.CacheStoreProvider
import app.model.FavoriteRoute
import app.route.ui.StringUtils2
import app.store.FavoriteRouteStore
import app.store2.ConfigStore
import app.store2.StoreItem
import app.store2.StoreUtils
import app.updates.ListUpdate

class EntryStore : ComponentHost {
   private val lazyRunner = lazy(CacheStoreProvider(9, this))

   suspend fun saveEntry(entry: FavoriteRoute) {
      val routeId = entry.routeId
      // Blank route ids are ignored, so nothing is stored for them.
      if (!StringUtils2.isBlank(routeId)) {
         // Replaces the stored items with this single entry, so only the latest favorite is kept.
         StoreUtils.replaceItems(this.lazyRunner.value as ConfigStore, ActionList.listOfSingle(FavoriteRouteStore(routeId, entry.warehouseId, entry.taskType)))
      }
   }

   suspend fun loadEntries(): List<FavoriteRoute> {
      val entries = StoreUtils.loadList(this.lazyRunner.value as ConfigStore) as Iterable<FavoriteRouteStore>
      return entries.map { FavoriteRoute(it.routeId, it.warehouseId, it.taskType) }
   }

   suspend fun submitEntry(entry: FavoriteRoute) {
      val store = this.lazyRunner.value as ConfigStore
      val items = arrayOf<StoreItem>(FavoriteRouteStore(entry.routeId, entry.warehouseId, entry.taskType))
      val encoded = items.map { it.encode() }

      // Unlike saveEntry, this applies a list update of the encoded item instead of replacing the
      // items, and does not check for a blank route id.
      store.transform(ListUpdate(encoded, 3))
   }
}
