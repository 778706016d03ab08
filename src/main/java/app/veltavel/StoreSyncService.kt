package app.veltavel

import app.cart.model.ReturnBoxKind
import app.cart.model.ReturnBoxesType
import app.cart.model.ReturnTare
import app.cart.model.SyncStatus
import app.talmevia.CacheStoreProvider
import app.store.ReturnTareStore
import app.store2.ConfigStore
import app.store2.loadList
import app.store2.saveItems
import org.koin.core.component.KoinComponent

/**
 * Stores are matched by srcOfficeId; each sync reads the full cached list first.
 */
class StoreSyncService : KoinComponent {
    @Suppress("UNCHECKED_CAST")
    private val dispatcher by lazy { CacheStoreProvider(13, this).invoke() as ConfigStore<List<ReturnTareStore>> }

    /**
     * Returns null when no cached store has this office id.
     */
    suspend fun fetchStoreById(srcOfficeId: Long) =
        dispatcher.loadList().find { it.srcOfficeId == srcOfficeId }?.toStoreModel()

    /**
     * Syncs the cached stores with [newReturnTares].
     * When [uniqueOfficeIdXReturnTares] is not empty, only the stores with these office ids are touched:
     * a store found in [newReturnTares] with a positive tare count is updated or inserted,
     * otherwise the cached store with that id is removed.
     * When [uniqueOfficeIdXReturnTares] is null or empty, every store from [newReturnTares]
     * is merged into an existing cached store or added.
     */
    suspend fun syncStores(uniqueOfficeIdXReturnTares: List<Long>?, newReturnTares: List<ReturnTare>) {
        // Only the stores with the given office ids are synced
        if (uniqueOfficeIdXReturnTares?.isNotEmpty() == true) {
            syncStoreStates(uniqueOfficeIdXReturnTares, newReturnTares)
        } else { // No ids given, upsert all received stores.
            upsertStores(newReturnTares)
        }
    }

    private suspend fun upsertStores(returnTares: List<ReturnTare>) {
        val oldStores = dispatcher.loadList().toMutableList()
        // Iterate over new stores and insert if not exist, or else - update store logic.
        returnTares.forEach { newStore ->
            val oldStateIndex = oldStores.indexOfFirst { it.srcOfficeId == newStore.srcOfficeId }
            // A negative index means no cached store has this office id, so the new store is
            // appended.
            val oldState = oldStateIndex.takeIf { it >= 0 }?.let { oldStores[it] }
            if (oldState != null) {
                val newState = mergeStoreState(newStore, oldState)
                oldStores[oldStateIndex] = newState
            } else {
                oldStores.add(newStore.toRTStore())
            }
        }
        // Save new list of stores.
        dispatcher.reset()
        dispatcher.saveItems(oldStores)
    }

    private suspend fun syncStoreStates(currentStoreIds: List<Long>, returnTares: List<ReturnTare>) {
        val oldStores = dispatcher.loadList().toMutableList()
        var hasChanges = false
        val storeIDs = currentStoreIds
        storeIDs.forEach { id ->
            val newStore = returnTares.find { it.srcOfficeId == id }
            val oldStateIndex = oldStores.indexOfFirst { it.srcOfficeId == id }
            // A store missing from the received list or with zero tares is removed, so a listed id
            // can clear its cached entry.
            if (newStore != null && newStore.tareCount > 0) {
                if (oldStateIndex >= 0) {
                    // The case when new store state arrived
                    val newState = mergeStoreState(newStore, oldStores[oldStateIndex])
                    oldStores[oldStateIndex] = newState
                } else {
                    oldStores.add(newStore.toRTStore())
                }
                hasChanges = true
            } else {
                if (oldStateIndex >= 0) {
                    oldStores.removeAt(oldStateIndex)
                    hasChanges = true
                }
            }
        }

        // Storage is rewritten only when some listed id changed; an id absent from both lists
        // leaves the cache as it was.
        if (hasChanges) {
            dispatcher.reset()
            dispatcher.saveItems(oldStores)
        }
    }

    companion object {

        fun mergeStoreState(
            newState: ReturnTare,
            oldState: ReturnTareStore,
        ): ReturnTareStore {
            // The state only moves forward: null to SYNC_WAITING, or SYNC_WAITING to SYNC_SUCCESS,
            // takes the new store as received.
            val newStore = newState.toRTStore()
            val newStoreState = newStore.normCountState
            val oldStoreState = oldState.normCountState
            if (
                oldStoreState == null && newStoreState == SyncStatus.SYNC_WAITING ||
                oldStoreState == SyncStatus.SYNC_WAITING && newStoreState == SyncStatus.SYNC_SUCCESS
            ) {
                return newStore.also {
                    println("ReturnTareStoreService.newStore = $it")
                }
            }
            // Keep the old state when the new store has none
            return if (newStoreState == null && oldStoreState != null) {
                newStore.copy(normCountState = oldStoreState).also {
                    println("ReturnTareStoreService.newStore = $it")
                }
            } else {
                newStore.also {
                    println("ReturnTareStoreService.newStore = $it")
                }
            }
        }
    }
}

/** The stored form of a store: each box type is kept as "TYPE:count". */
private fun ReturnTare.toRTStore() = ReturnTareStore(
    isReturnRequired, returnBoxesTypes.map { "${it.tareType.name}:${it.tareCount}" }, returnBoxesIds, srcOfficeId,
    tareCount, minTareCount, lastUpdatedAt, normCountState, requireTareCount,
)

private fun ReturnTareStore.toStoreModel() = ReturnTare(
    isReturnRequired, returnBoxesIds,
    returnBoxesTypes.map { ReturnBoxesType(it.substringAfter(':').toInt(), ReturnBoxKind.valueOf(it.substringBefore(':'))) },
    srcOfficeId, tareCount, minTareCount, lastUpdatedAt, normCountState, requireTareCount,
)
