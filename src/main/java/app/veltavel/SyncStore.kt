package app.veltavel

import org.koin.core.component.KoinComponent
import app.logging.Log2
import app.mapper.toEntity
import app.mapper.toModel
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.store.BoxStore
import app.store2.ConfigStore
import app.store2.asFlow
import app.store2.loadList
import app.store2.replaceItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class SyncStore : KoinComponent {
    // Every store is opened eagerly so it is ready once this class is constructed.
    private val remoteLazy = lazy { BoxStoreSupplier(this, 0)() }
    /**
     * Reading value here runs the lazy initializer during construction, so each store is opened
     * before any method can run; this also means BoxStoreSupplier receives a partly built instance.
     */
    private val remoteSource = remoteLazy.value

    private val cacheLazy = lazy { BoxStoreSupplier(this, 1)() }
    private val cacheSource = cacheLazy.value

    private val localLazy = lazy { BoxStoreSupplier(this, 2)() }
    val localSource = localLazy.value

    private val syncLazy = lazy { BoxStoreSupplier(this, 3)() }
    private val syncSource = syncLazy.value

    /** The boxes of whichever store changed last: one emission for each change of any of the four. */
    val lastAction: Flow<List<BoxStore>> get() = merge(remoteLazy.value.asFlow(), cacheLazy.value.asFlow(), localLazy.value.asFlow(), syncLazy.value.asFlow())

    suspend fun saveAll(list: List<BoxModel>, type: TransferType) {
        val entities = list.map { it.toEntity() }
        selectSource(type).replaceItems(entities)
    }

    suspend fun addBox(item: BoxModel, type: TransferType) {
        try {
            val boxes = listOf(item.toEntity())
            selectSource(type).replaceItems(boxes)
            Log2.saveLog("Add box to store success: ${item.transferBoxId} $type")
        } catch (e: Exception) {
            Log2.saveLog("Add box to store error: ${e.message}, ${item.transferBoxId} $type")
        }
    }

    // Resets the store behind each of the given types.
    suspend fun sendToSources(types: Array<TransferType>) {
        // Types that share a store reset it once per occurrence; an empty array changes nothing.
        types.forEach {
            selectSource(it).reset()
        }
    }

    /**
     * Resets all four stores; since PupToScUnloading maps to the remote store, this covers every
     * TransferType.
     */
    suspend fun syncAll() {
        remoteLazy.value.reset()
        cacheLazy.value.reset()
        localLazy.value.reset()
        syncLazy.value.reset()
    }

    /**
     * Loads the whole list and scans it; the first match wins if ids repeat, and null means no
     * match.
     */
    suspend fun getById(itemId: Long, type: TransferType): BoxModel? =
        selectSource(type).loadList()
            .firstOrNull { it.transferBoxId == itemId }
            ?.toModel()

    suspend fun getAll(type: TransferType): List<BoxModel> =
        sortBoxes(
            selectSource(type)
                .loadList()
                .map { it.toModel() }
        )

    fun observeAll(type: TransferType): Flow<List<BoxModel>> =
        selectSource(type).asFlow().map { list ->
            sortBoxes(list.map { it.toModel() })
        }

    fun observeById(type: TransferType, id: Long): Flow<BoxModel?> =
        selectSource(type).asFlow().map { list ->
            list.firstOrNull { it.transferBoxId == id }?.toModel()
        }

    suspend fun getPending(type: TransferType): List<BoxModel> =
        selectSource(type).loadList()
            .filter { it.status == SyncStatus.SYNC_WAITING }
            .map { it.toModel() }

    suspend fun getPendingByKey(key: Long, type: TransferType): List<BoxModel> =
        selectSource(type).loadList()
            .filter { it.status == SyncStatus.SYNC_WAITING && it.dstOfficeId == key }
            .map { it.toModel() }

    suspend fun getAllByKey(key: Long, type: TransferType): List<BoxModel> =
        sortBoxes(
            selectSource(type).loadList()
                .filter { it.dstOfficeId == key }
                .map { it.toModel() }
        )

    /**
     * Unlike the other key filters, this one matches srcOfficeId, not dstOfficeId.
     */
    suspend fun getCountByKeyNotError(key: Long, type: TransferType): Int =
        selectSource(type).loadList().filter {
            it.status != SyncStatus.SYNC_ERROR && it.srcOfficeId == key
        }.size

    /** The count of the store's boxes; an empty store (not written yet) counts 0. */
    fun observeCount(type: TransferType): Flow<Int> =
        selectSource(type).observe().map { it.orEmpty().size }

    /**
     * Counts items waiting on either sync or scan, whereas getPending covers SYNC_WAITING only.
     */
    suspend fun countWaiting(type: TransferType): Int =
        selectSource(type).loadList().filter {
            it.status == SyncStatus.SYNC_WAITING || it.status == SyncStatus.SCAN_WAITING
        }.size

    suspend fun countSucceeded(type: TransferType): Int =
        selectSource(type).loadList().count {
            it.status == SyncStatus.SYNC_SUCCESS
        }

    fun selectSource(type: TransferType): ConfigStore<List<BoxStore>> = when (type) {
        TransferType.ScToPupLoading -> localLazy.value
        TransferType.ScToPupUnloading -> remoteLazy.value
        TransferType.ScToPupReturnLoading -> cacheLazy.value
        TransferType.PupToScLoading -> syncLazy.value
        // PupToScUnloading has no store of its own and shares the REMOTE store, so reads, writes and
        // resets through either type affect the same items.
        TransferType.PupToScUnloading -> remoteLazy.value
    }

    /**
     * Newest first, assuming higher ids are newer; for example ids 3, 9, 5 come back as 9, 5, 3.
     */
    fun sortBoxes(list: List<BoxModel>): List<BoxModel> =
        list.sortedByDescending { it.transferBoxId }

    /** Whether the loading QR screen offers its trash button (with the gate status flag); on until set otherwise. */
    val isTrashEnabled = MutableStateFlow(true)

    /** Set when the loading's QR is to be asked again; the QR screen asks for it, then calls [updatedLoadingQRDone]. */
    val loadingQRNeedUpdate = MutableStateFlow(false)

    fun updatedLoadingQRDone() {
        loadingQRNeedUpdate.value = false
    }

    /** Whether the loading shows its start button; the QR screen's gate-busy dialog sets it on its confirm. */
    val shouldShowStartButton = MutableStateFlow(false)

    fun updateStartButtonByLifecycleState(shouldShowStartButton: Boolean) {
        this.shouldShowStartButton.value = shouldShowStartButton
    }
}
