/*
 * Mirrors the cargoes and packages of each point into two local list stores and reads them back as
 * Cargo and Package values. Each sync loads the whole stored list and merges the incoming entries
 * for one point with what is already stored. It then writes the whole list back with that point's
 * part replaced, and skips the write when nothing for the point changed. Loads filter by pointId,
 * so only entries saved with that point come back.
 */
package app.shipment

import app.cargo.CargoStore
import app.cargo.PackageStore
import app.data.AppRepository
import app.mapping.copyWithName
import app.navigation3.IconLibrary
import app.shipment2.Cargo
import app.shipment2.Package
import app.shipment2.SyncStatus
import app.store2.ConfigStore
import app.store2.loadList
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class EntrySyncRepository : KoinComponent {
    /**
     * Each store is built on first use, not at construction (CargoStoreFactory: kind 0 the cargoes,
 * 1 the packages).
     */
    @Suppress("UNCHECKED_CAST") private val primaryLazy = lazy { CargoStoreFactory(this, 0)() as ConfigStore<List<CargoStore>> }
    @Suppress("UNCHECKED_CAST") private val secondaryLazy = lazy { CargoStoreFactory(this, 1)() as ConfigStore<List<PackageStore>> }

    /**
     * The seller's shipment [shipmentId] as the server has it now (AppRepository.getShipment), for
     * the unloading screen's status changes; the shipment or a Failure.
     */
    suspend fun loadShipmentInfo(shipmentId: String): Any? = AppRepository(get()).getShipment(shipmentId)

    /**
     * Reading value forces the lazy store, so each store is built once per repository instance, on
     * the first load, lookup or sync.
     */
    fun primaryService() = primaryLazy.value
    fun secondaryService() = secondaryLazy.value

    suspend fun loadPrimaryEntries(pointId: String): List<Cargo> =
        primaryService().loadList().filter { it.pointId == pointId }.map { Cargo(it.id, it.sticker, it.scan, it.state) }

    suspend fun loadSecondaryEntries(pointId: String): List<Package> =
        secondaryService().loadList().filter { it.pointId == pointId }.map { Package(it.id, it.volume, it.sticker, it.length, it.width, it.height, it.state) }

    suspend fun lookupValue(key: String, subKey: String): Any? {
        var found: Any? = null
        // The lambda hands the list back unchanged and only records the first cargo whose id and
        // sticker both match; found stays null when nothing matches or the list is null.
        primaryService().transform { list -> found = list?.firstOrNull { it.id == key && it.sticker == subKey }; list }
        return found
    }

    suspend fun syncPrimaryEntries(pointId: String, entries: List<Cargo>) {
        val allStored = primaryService().load()
        // stored is null only when the store holds no list at all; an empty list for this point
        // falls through to the merge branch, which appends every incoming entry.
        val stored = allStored?.filter { it.pointId == pointId }
        val mutable = when {
            stored == null -> entries.map { IconLibrary.copyWithName(it, pointId) }.toMutableList()
            // Nothing to write when every stored entry already matches its incoming counterpart
            entries.isNotEmpty() && stored.size == entries.size && stored.map { item ->
                val incoming = entries.find { it.id == item.id }
                // Cargoes count as equal on sticker, scan and state; with equal sizes and every
                // stored id found, the call returns without writing, so stored A,B against
                // incoming B,A with the same values writes nothing.
                incoming != null && incoming.sticker == item.sticker && incoming.scan == item.scan && incoming.state == item.state
            }.all { eq -> eq } -> return
            else -> stored.map { item ->
                val incoming = entries.find { item.id == it.id }
                when {
                    // A stored entry waiting for sync is not replaced by one still waiting for a scan
                    incoming?.state == SyncStatus.SCAN_WAITING && item.state == SyncStatus.SYNC_WAITING -> item
                    // Example: stored A (SYNC_WAITING) and B, incoming A (SCAN_WAITING) and C,
                    // gives stored A, stored B, then C appended as new.
                    incoming != null -> IconLibrary.copyWithName(incoming, pointId)
                    else -> item
                }
            }.toMutableList().also { merged ->
                entries.forEach { entry ->
                    if (merged.none { entry.id == it.id }) merged.add(IconLibrary.copyWithName(entry, pointId))
                }
            }
        }
        // Entries of other points keep their order, followed by this point's merged list, so this
        // point's entries end up at the end of the stored list.
        primaryService().update(allStored.orEmpty().filter { it.pointId != pointId } + mutable)
    }

    suspend fun syncSecondaryEntries(pointId: String, entries: List<Package>) {
        val allStored = secondaryService().load()
        val stored = allStored?.filter { it.pointId == pointId }
        val mutable = when {
            stored == null -> entries.map { it.copyWithName(pointId) }.toMutableList()
            // Nothing to write when every stored entry already matches its incoming counterpart
            entries.isNotEmpty() && stored.size == entries.size && stored.map { item ->
                val incoming = entries.find { it.id == item.id }
                // Packages are compared on volume and the three dimensions only; a difference in
                // sticker or state alone does not cause a write.
                incoming != null && incoming.volume == item.volume && incoming.length == item.length && incoming.width == item.width && incoming.height == item.height
            }.all { eq -> eq } -> return
            else -> stored.map { item ->
                // Only incoming entries waiting for sync replace stored ones
                val incoming = entries.find { item.id == it.id && it.state == SyncStatus.SYNC_WAITING }
                // An incoming package in any other state leaves the stored one in place, yet a
                // package with a new id is still appended below whatever its state.
                if (incoming != null) incoming.copyWithName(pointId) else item
            }.toMutableList().also { merged ->
                entries.forEach { entry ->
                    if (merged.none { entry.id == it.id }) merged.add(entry.copyWithName(pointId))
                }
            }
        }
        // A missing stored list counts as empty here, so the write holds only this point's
        // packages.
        secondaryService().update(allStored.orEmpty().filter { it.pointId != pointId } + mutable)
    }
}
