/*
 * Reads and rewrites a list of per-user review records held in a lazily obtained config store.
 * findLocation returns the first record whose userId matches, converted to a LastReview.
 * replaceLocation loads the list, drops every entry with that id and saves the rest with one new
 * entry appended.
 */
package app.veltavel

import org.koin.core.component.KoinComponent
import app.talmevia.CacheStoreProvider
import app.model.LastReview
import app.store.LastReviewStore
import app.store2.ConfigStore
import app.store2.loadList
import app.store2.saveItems

class LocationLookup : KoinComponent {

    private val serviceLazy = lazy(CacheStoreProvider(10, this))

    suspend fun findLocation(id: Long): LastReview? {
        val store = serviceLazy.value as ConfigStore<List<LastReviewStore>>
        val items = store.loadList()
        // When several stored entries share the same userId, only the first one is used.
        return items.firstOrNull { store2 ->
            (store2 as LastReviewStore).userId == id
        }?.let { store2 ->
            val store = store2 as LastReviewStore
            LastReview(
                store.closeTask,
                store.paymentWithdraw,
                store.time,
                store.lastSupportReviewDate,
            )
        }
    }

    // Replaces the entry for the given id, keeping all other entries.
    suspend fun replaceLocation(id: Long, location: LastReview) {
        val store = serviceLazy.value as ConfigStore<List<LastReviewStore>>
        val items = store.loadList()
        val list = ArrayList<LastReviewStore>()
        for (item in items) {
            if ((item as LastReviewStore).userId != id) {
                list.add(item)
            }
        }
        val updated = ArrayList(list)
        // The new entry is added at the end, so the user's position in the list changes. Any
        // duplicates for the id were already removed by the loop above.
        updated.add(
            LastReviewStore(
                id,
                location.time,
                location.closeTask,
                location.paymentWithdraw,
                location.lastSupportReviewDate,
            )
        )
        val store2 = serviceLazy.value as ConfigStore<List<LastReviewStore>>
        store2.saveItems(updated)
    }
}
