package app.veltavel

import org.koin.core.component.KoinComponent as ComponentHost
import app.talmevia.CacheStoreProvider
import app.model.LastReview
import app.store.LastReviewStore
import app.store2.ConfigStore
import app.store2.StoreUtils

class LocationLookup : ComponentHost {

    private val serviceLazy = lazy(CacheStoreProvider(10, this))

    suspend fun findLocation(id: Long): LastReview? {
        val store = serviceLazy.value as ConfigStore
        val items = StoreUtils.loadList(store)
        return items.firstOrNull { store2 ->
            (store2 as LastReviewStore).userId == id
        }?.let { store2 ->
            val store = store2 as LastReviewStore
            LastReview(
                closeTask = store.closeTask,
                paymentWithdraw = store.paymentWithdraw,
                time = store.time,
                lastSupportReviewDate = store.lastSupportReviewDate,
            )
        }
    }

    // Replaces the entry for the given id, keeping all other entries.
    suspend fun replaceLocation(id: Long, location: LastReview) {
        val store = serviceLazy.value as ConfigStore
        val items = StoreUtils.loadList(store)
        val list = ArrayList<LastReviewStore>()
        for (item in items) {
            if ((item as LastReviewStore).userId != id) {
                list.add(item)
            }
        }
        val list2 = ArrayList(list)
        list2.add(
            LastReviewStore(
                id,
                location.time,
                location.closeTask,
                location.paymentWithdraw,
                location.lastSupportReviewDate,
            )
        )
        val store2 = serviceLazy.value as ConfigStore
        StoreUtils.replaceItems(store2, list2)
    }
}
