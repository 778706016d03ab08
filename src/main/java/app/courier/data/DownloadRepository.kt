package app.courier.data

import org.koin.core.component.KoinComponent
import app.tare.defect.TareDefectStore
import app.tare.defect.TareBrireNiaData
import app.driver.model.DefectType
import app.driver.model.LoadState
import app.driver.model.SyncState
import app.driver.model.TareDefect
import app.driver.model.TareBrireNiaInfo
import app.store2.ConfigStore
import app.store2.asFlow
import app.store2.loadList
import app.store2.replaceItems
import app.store2.saveItems
import app.store2.lazyDefault
import app.store2.toJsonFileName
import kotlinx.serialization.builtins.ListSerializer
import okio.Path.Companion.toPath
import org.koin.core.qualifier.named
import storage.StoreFile as FileStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Keeps tare defect entries in one file-backed list, where an entry is identified by the triple
 * shipmentId, tareId and tareType; the axisIndex and tareDefect parameters below fill tareId and
 * tareType.
 */
class DownloadRepository : KoinComponent {

    /**
     * Lazy, so the directory is fetched from Koin on first use rather than at construction; with
     * dir "/cache" the file sits at "/cache/store/" plus the TARE_DEFECT file name, and the temp
     * path is that path with ".temp" appended.
     */
    private val store = lazy<ConfigStore<List<TareDefectStore>>> {
        val dir = getKoin().get<String>(named("CASH_DIR_INJECT_KEY"))
        val path = dir.toPath() / "store" / StoreFile.TARE_DEFECT.toJsonFileName()
        ConfigStore(
            FileStore(path, dir, "$path.temp".toPath(), lazyDefault,
            ListSerializer(TareDefectStore.serializer()))
        )
    }

    /**
     * Every method reads through this getter, so the first call of any of them builds the store.
     */
    private val getStore: ConfigStore<List<TareDefectStore>> get() = store.value

    /**
     * Writes with replaceItems, unlike the other mutators, which call reset and then saveItems.
     */
    suspend fun sync(tareDefect: TareDefect) {
        // Any stored entry with the same key triple is replaced by the synced entry.
        val entities = (getStore.load() ?: emptyList()).toMutableList()
        // removeAll drops every matching entry, not just the first, so after the add at most one
        // entry has this key and it sits at the end of the list.
        entities.removeAll {
            it.shipmentId == tareDefect.shipmentId &&
            it.tareId == tareDefect.tareId &&
            it.tareType == tareDefect.tareType
        }
        // Photos are copied field by field into the stored type, keeping file name, URL and load
        // state.
        entities.add(
            TareDefectStore(
                shipmentId = tareDefect.shipmentId,
                tareId = tareDefect.tareId,
                tareType = tareDefect.tareType,
                defects = tareDefect.defects,
                photos = tareDefect.photos.map { TareBrireNiaData(it.photoFileName, it.photoUrl, it.state) },
                state = tareDefect.state
            )
        )
        getStore.replaceItems(entities)
    }

    // Appends a photo in LOADING state, creating the entry when it does not exist yet.
    suspend fun addLoading(
        shipmentId: Long,
        axisIndex: Long,
        tareDefect: String,
        values: List<DefectType>,
        uniqKey: String
    ) {
        // A missing stored list is treated as empty, so the first call creates the list.
        val entities = (getStore.load() ?: emptyList()).toMutableList()
        val idx = entities.indexOfFirst {
            it.shipmentId == shipmentId &&
            it.tareId == axisIndex &&
            it.tareType == tareDefect
        }
        // The file name doubles as the photo's key, which updateEntry and removeEntry later match
        // on; the URL stays null until an update supplies one.
        val newPhoto = TareBrireNiaData(uniqKey, null, LoadState.LOADING)
        // A new entry starts in SYNC_WAIT; an existing entry keeps its sync state but has its
        // defects overwritten by values.
        if (idx == -1) {
            entities.add(
                TareDefectStore(
                    shipmentId = shipmentId,
                    tareId = axisIndex,
                    tareType = tareDefect,
                    defects = values,
                    photos = listOf(newPhoto),
                    state = SyncState.SYNC_WAIT
                )
            )
        } else {
            val entry = entities[idx]
            // The photo is appended after the existing ones without checking for a photo with the
            // same file name.
            val updated = entry.photos.toMutableList().also { it.add(newPhoto) }
            entities[idx] = entry.copy(
                defects = values,
                photos = updated
            )
        }
        // Each mutator below loads, edits a copy, then calls reset before saveItems.
        getStore.reset()
        getStore.saveItems(entities)
    }

    suspend fun deleteEntry(shipmentId: Long, axisIndex: Long, tareDefect: String) {
        val entities = (getStore.load() ?: emptyList()).toMutableList()
        val idx = entities.indexOfFirst {
            it.shipmentId == shipmentId &&
            it.tareId == axisIndex &&
            it.tareType == tareDefect
        }
        // indexOfFirst yields -1 when nothing matches, so this returns without writing.
        if (idx <= -1) return
        // Only the first entry with this key is removed.
        entities.removeAt(idx)
        getStore.reset()
        getStore.saveItems(entities)
    }

    // Removes the photo with the given file name from whichever entry holds it.
    suspend fun removeEntry(uniqKey: String) {
        val entities = (getStore.load() ?: emptyList()).toMutableList()
        // The search stops at the first entry holding a photo with this name.
        val entryIdx = entities.indexOfFirst { entry ->
            entry.photos.any { it.photoFileName == uniqKey }
        }
        if (entryIdx <= -1) return
        val entry = entities[entryIdx]
        val photoIdx = entry.photos.indexOfFirst { it.photoFileName == uniqKey }
        if (photoIdx <= -1) return
        val updated = entry.photos.toMutableList().also { it.removeAt(photoIdx) }
        // The entry stays in the list even when its last photo is removed.
        entities[entryIdx] = entry.copy(photos = updated)
        getStore.reset()
        getStore.saveItems(entities)
    }

    // Adds an empty entry waiting for sync unless one already exists.
    suspend fun enqueueSync(shipmentId: Long, axisIndex: Long, tareDefect: String) {
        val entities = (getStore.load() ?: emptyList()).toMutableList()
        val idx = entities.indexOfFirst {
            it.shipmentId == shipmentId &&
            it.tareId == axisIndex &&
            it.tareType == tareDefect
        }
        // An existing entry is left as is and nothing is written.
        if (idx != -1) return
        entities.add(
            TareDefectStore(
                shipmentId = shipmentId,
                tareId = axisIndex,
                tareType = tareDefect,
                defects = emptyList(),
                photos = emptyList(),
                state = SyncState.SYNC_WAIT
            )
        )
        getStore.reset()
        getStore.saveItems(entities)
    }

    suspend fun upsert(shipmentId: Long, axisIndex: Long, tareDefect: String, values: List<DefectType>) {
        val entities = (getStore.load() ?: emptyList()).toMutableList()
        val idx = entities.indexOfFirst {
            it.shipmentId == shipmentId &&
            it.tareId == axisIndex &&
            it.tareType == tareDefect
        }
        // An existing entry keeps its photos and sync state; only defects change.
        if (idx > -1) {
            val entry = entities[idx]
            entities[idx] = entry.copy(
                defects = values
            )
        } else {
            entities.add(
                TareDefectStore(
                    shipmentId = shipmentId,
                    tareId = axisIndex,
                    tareType = tareDefect,
                    defects = values,
                    photos = emptyList(),
                    state = SyncState.SYNC_WAIT
                )
            )
        }
        getStore.reset()
        getStore.saveItems(entities)
    }

    // Updates a photo's state (and its URL when given); returns null when the photo is unknown.
    suspend fun updateEntry(uniqKey: String, domain: String?, loadState: LoadState): TareBrireNiaInfo? {
        val entities = (getStore.load() ?: emptyList()).toMutableList()
        val entryIdx = entities.indexOfFirst { entry ->
            entry.photos.any { it.photoFileName == uniqKey }
        }
        if (entryIdx <= -1) return null
        var entry = entities[entryIdx]
        val photoIdx = entry.photos.indexOfFirst { it.photoFileName == uniqKey }
        if (photoIdx <= -1) return null
        val updatedPhotos = entry.photos.toMutableList()
        // A null domain keeps whatever URL the photo had, so the returned photoUrl may be an
        // earlier URL or null.
        val updated = if (domain == null) {
            updatedPhotos[photoIdx].copy(state = loadState)
        } else {
            updatedPhotos[photoIdx].copy(photoUrl = domain, state = loadState)
        }
        updatedPhotos[photoIdx] = updated
        entry = entry.copy(photos = updatedPhotos)
        entities[entryIdx] = entry
        getStore.reset()
        getStore.saveItems(entities)
        // The result carries the entry's key together with the photo's file name and its URL after
        // the update.
        return TareBrireNiaInfo(
            shipmentId = entry.shipmentId,
            tareId = entry.tareId,
            tareType = entry.tareType,
            photoFileName = uniqKey,
            photoUrl = updated.photoUrl
        )
    }

    suspend fun updateState(shipmentId: Long, axisIndex: Long, tareDefect: String, state: SyncState) {
        val entities = (getStore.load() ?: emptyList()).toMutableList()
        val idx = entities.indexOfFirst {
            it.shipmentId == shipmentId &&
            it.tareId == axisIndex &&
            it.tareType == tareDefect
        }
        // An unknown key leaves the store unwritten.
        if (idx <= -1) return
        val entry = entities[idx]
        entities[idx] = entry.copy(state = state)
        getStore.reset()
        getStore.saveItems(entities)
    }

    suspend fun findEntry(shipmentId: Long, axisIndex: Long, tareDefect: String): TareDefect? {
        // Reads through loadList rather than load, unlike the mutators above.
        return getStore.loadList()
            .firstOrNull {
                it.shipmentId == shipmentId &&
                it.tareId == axisIndex &&
                it.tareType == tareDefect
            }
            ?.let { it.toTareDefect() }
    }

    suspend fun getAll(shipmentId: Long): List<TareDefect> {
        // Entries come back in stored order; entries rewritten by sync sit at the end.
        return getStore.loadList().filter { it.shipmentId == shipmentId }.map { it.toTareDefect() }
    }

    fun observeAll(): Flow<List<TareDefectStore>> {
        // A null emission from the store is mapped to an empty list, so collectors never receive
        // null.
        return getStore.asFlow().transform { emit(it.orEmpty()) }
    }
}
