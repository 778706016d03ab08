/*
 * Turns a list, captured with a kind number, into one change to the single argument it is invoked
 * with. Depending on the kind, the list is sent to analytics, merged into courier task data or
 * draft vehicle checks, copied into registration or user data, merged and deduplicated by key with
 * an existing list, laid out as lazy section items, or stored in config. Any other kind reads the
 * argument as an index and returns the simple class name of the item there. Each call builds its
 * result from the captured list and the argument alone.
 */
package app.ui

import app.analytics.AnalyticsSink
import app.collections.UniqueKeySet
import app.config.ConfigKeys
import app.config.ConfigScope
import app.core.api.KeyedLambda
import app.courier.data.CourierTaskData
import app.courier.data.ScannedBoxStore
import app.cart.model.PhotoScanBox
import app.delivery.domain.EvreTroCheckDomain
import app.delivery.domain.VehicleInfoDomain
import app.delivery.domain.VehicleType
import app.delivery.util.ListMerging
import app.items.ListItemHolder
import app.lists.SectionScope
import app.order.request.RegistrationData
import app.store.UserStore
import app.ui7.ItemComposableLambda
import app.support.ListItemAccessor
import app.support.ListItemTypes
import app.emit.SortKeyComparator
import evretro.DraftAct

// The rest of the R8-merged ListTransform (app/ui/ListTransform.kt keeps kind 3, the files of
// ReportSections.AttachmentsSection): the other kinds, moved unchanged, out of the build.
class ListTransform(@JvmField val items: List<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kind 12 sends the whole captured list, and its result is whatever the sink's send
        // returns.
        12 -> (arg as AnalyticsSink).send(items)

        11 -> {
            val store = arg as CourierTaskData?
            val existing = store?.scannedShipmentBoxes ?: emptyList()
            // Every item must be a PhotoScanBox. Each is copied field by field into a
            // ScannedBoxStore, and the copies are merged after the stored boxes. A null store
            // starts from an empty list and a new CourierTaskData.
            val added = items.map { box ->
                val photo = box as PhotoScanBox
                ScannedBoxStore(photo.packageId, photo.routePointId, photo.photoFileName, photo.photoUrl, photo.state)
            }
            (store ?: CourierTaskData()).copy(scannedShipmentBoxes = ListMerging.merge(existing, added, true))
        }

        10 -> {
            val holder = arg as DraftAct.Holder?
            val section = holder?.section
            val checks = section?.items
            // A null holder yields an empty Holder and ignores the items. A holder without a
            // section or checks comes back unchanged.
            if (holder == null) {
                DraftAct.Holder()
            } else if (section == null || checks == null) {
                holder
            } else {
                val updated = checks.map { check ->
                    val available = items.filter { item ->
                        val typeIds = (item as EvreTroCheckDomain).vehicleTypeIds
                        // Each check keeps only the photo types whose vehicleTypeIds contain its
                        // vehicle type's id: CAR 1, TRUCK 2, TRAILER 3, SEMI_TRAILER 4. For a
                        // TRUCK check, an item with ids [1, 2] is kept and one with [3] is
                        // dropped. A check with no vehicle info, or with another type, gets an
                        // empty list.
                        when (check.vehicleInfo?.type) {
                            VehicleType.CAR -> typeIds.contains(1L)
                            VehicleType.TRUCK -> typeIds.contains(2L)
                            VehicleType.TRAILER -> typeIds.contains(3L)
                            VehicleType.SEMI_TRAILER -> typeIds.contains(4L)
                            else -> false
                        }
                    }
                    check.copy(availablePhotoTypes = available)
                }
                holder.copy(section = section.copy(items = updated))
            }
        }

        9 -> {
            val holder = arg as DraftAct.Holder?
            val section = holder?.section ?: DraftAct.Section(null, null)
            val existingChecks = section.items ?: emptyList()
            // An existing check whose vehicle id matches an item takes that item as its vehicle
            // info, with the first match winning. Unmatched checks stay as they are.
            val keptExisting = existingChecks.map { check ->
                val vehicle = items.firstOrNull { info ->
                    (info as VehicleInfoDomain).id == check.vehicleInfo?.id
                } as VehicleInfoDomain?
                if (vehicle != null) check.copy(vehicleInfo = vehicle) else check
            }
            // Items whose id matches no existing check become new checks. A check without vehicle
            // info never counts as a match here. For example, with checks for vehicles 1 and 2 and
            // items 2 and 3, check 2 is refreshed and a check for 3 is added.
            val addedVehicles = items.filter { info ->
                val vehicle = info as VehicleInfoDomain
                existingChecks.none { check -> check.vehicleInfo?.let { checkInfo -> checkInfo.id == vehicle.id } == true }
            }
            val addedChecks = addedVehicles.map { vehicle ->
                DraftAct.Check(vehicleInfo = vehicle as VehicleInfoDomain)
            }
            // Refreshed and new checks are sorted together. A null holder is replaced by a new
            // Holder that carries the section.
            val merged = (keptExisting + addedChecks).sortedWith(SortKeyComparator(3))
            (holder ?: DraftAct.Holder()).copy(section = section.copy(items = merged))
        }

        // The captured list replaces the main passport photos.
        8 -> (arg as RegistrationData).copy(photoPassportMain = items)
        // The captured list replaces the countries of work.
        7 -> (arg as RegistrationData).copy(countriesOfWork = items)
        6 -> {
            val existing = arg as List<Any?>?
            val merged = items + (existing ?: emptyList())
            // Keeps the first entry for each key
            val seen = UniqueKeySet(merged.size)
            val distinct = ArrayList<Any?>(merged.size)
            for (i in merged.indices) {
                val item = merged[i]
                // Every entry must be a ListItemHolder, or the cast throws.
                if (seen.add((item as ListItemHolder).key())) {
                    distinct.add(item)
                }
            }
            distinct
        }
        5 -> {
            val existing = arg as List<Any?>?
            val merged = (existing ?: emptyList()) + items
            // Keeps the first entry for each key
            val seen = UniqueKeySet(merged.size)
            val distinct = ArrayList<Any?>(merged.size)
            for (i in merged.indices) {
                val item = merged[i]
                if (seen.add((item as ListItemHolder).key())) {
                    distinct.add(item)
                }
            }
            distinct
        }

        // Registers one section item per captured entry with no keys. ListTypes supplies each
        // item's content type and ItemComposableLambda draws it.
        4 -> (arg as SectionScope).items(items.size, null, ListItemTypes(items, 12), KeyedLambda(ItemComposableLambda(items, 2), true, 802480018))
        2 -> {
            val store = arg as UserStore?
            store?.copy(warehouseIds = items)
        }
        1 -> {
            val store = arg as UserStore?
            store?.copy(devices = items)
        }
        // Stores the whole list under ConfigKeys.items.
        0 -> (arg as ConfigScope).set(ConfigKeys.items, items)
        else -> items[arg as Int]!!::class.simpleName
    }
}
