package app.repository

import app.courier.data.ClientCommentsData
import app.courier.data.FeatureFlagData
import app.courier.data.CourierTaskData
import app.courier.data.PendingCallResultData
import app.courier.data.RejectReturnStore
import app.courier.data.ScannedBoxStore
import app.courier.data.WarehouseDynamicQrStore2
import app.delivery.IssuanceSelection
import app.delivery.RejectReturn
import app.delivery.WarehouseDynamicQrCache
import ordermapping.AppUtils
import app.store2.ConfigStore
import diagnostics.DiagnosticTarget
import app.filecache.DocumentFileStore
import kotlinx.coroutines.flow.map
import app.cart.model.DeliveryConfirmation
import app.cart.model.IssuanceRejectReason
import app.cart.model.PendingCallResult
import app.cart.model.PhotoScanBox
import app.cart.model.PackageCheckResult
import app.cart.model.Shipment
import routemapping.AppUtils.toRouteModel
import storage.ShipmentStore

/**
 * Keeps two stores: db, the courier task that every method except findValue reads or rewrites, and
 * db2, the client comments that only findValue reads; neither is connected until first use.
 */
class StoreRepository(private val context: DocumentFileStore) : ShipmentStore {
    /**
     * connect runs on the first access to db, not when the repository is built, so constructing it
     * does no I/O.
     */
    private val db: CourierTaskStore by lazy { connect(context) }
    /**
     * The Lazy behind db2 is public, so other code can check isInitialized to see whether the
     * comments store was ever opened without opening it.
     */
    val altDbLazy = lazy { connect2(context) }
    private val db2: ConfigStore<ClientCommentsData> by altDbLazy

    fun getDatabase() = db

    /**
     * Emits the stored QR seed on every change of the task, or an empty string when there is no QR
     * block or its seed is null.
     */
    fun pagingSource() = db.observe().map { it.warehouseDynamicQr?.seed ?: "" }

    /** The stored shipment as the screens use it, again on each change of the store (null while none is stored). */
    fun observeShipment() = db.observe().map(::toRouteModel)

    /**
     * Returns null both when nothing is stored and when any of seed, qrUpdPeriod, shipmentId or
     * routePointId is missing, because each of those named arguments returns early; a missing
     * reservedBoxesCount becomes 0 instead.
     */
    suspend fun loadDetails(): WarehouseDynamicQrCache? {
        val stored = db.load()?.warehouseDynamicQr ?: return null
        return WarehouseDynamicQrCache(
            seed = stored.seed ?: return null,
            qrUpdPeriod = stored.qrUpdPeriod ?: return null,
            shipmentId = stored.shipmentId ?: return null,
            routePointId = stored.routePointId ?: return null,
            routePointAction = stored.routePointAction,
            gate = stored.gate,
            subtitle = stored.subtitle,
            warehouseAddress = stored.warehouseAddress,
            reservedBoxesCount = stored.reservedBoxesCount ?: 0
        )
    }

    /**
     * Append-only: each call adds one box to what is stored, with no check for an existing box
     * with the same packageId.
     */
    suspend fun insertEntries(entry: PhotoScanBox) {
        val entries = listOf(entry)
        db.transform {
            // Stored boxes go through toOrderModel and those that give null are dropped, so
            // rewriting the list also discards them; with three stored boxes of which one does not
            // convert, the store holds three after this insert.
            val boxes = it.scannedShipmentBoxes?.mapNotNull(AppUtils::toOrderModel)?.toMutableList() ?: mutableListOf()
            boxes.addAll(entries)
            it.copy(
                scannedShipmentBoxes = boxes.map { box ->
                    ScannedBoxStore(
                        packageId = box.packageId,
                        state = box.state,
                        routePointId = box.routePointId,
                        photoFileName = box.photoFileName,
                        photoUrl = box.photoUrl
                    )
                }
            )
        }
    }

    /**
     * Replaces the whole box list, but an empty argument is ignored, so this call can never clear
     * the stored boxes.
     */
    suspend fun replaceEntries(entries: List<PhotoScanBox>) {
        if (entries.isNotEmpty()) {
            val scannedBoxes = entries.map {
                ScannedBoxStore(
                    packageId = it.packageId,
                    state = it.state,
                    routePointId = it.routePointId,
                    photoFileName = it.photoFileName,
                    photoUrl = it.photoUrl
                )
            }
            db.transform {
                it.copy(
                    scannedShipmentBoxes = scannedBoxes
                )
            }
        }
    }

    /**
     * Keeps the fetched shipment's settings, its feature flags, in the stored task; the flags
     * stored before are replaced.
     */
    suspend fun saveSettings(params: Shipment) {
        // An empty featureFlags list on the shipment stores an empty list, not null.
        val applySettings: (CourierTaskData) -> CourierTaskData = { data ->
            data.copy(
                featureFlags = params.featureFlags.map { flag ->
                    FeatureFlagData(name = flag.name, enable = flag.enable)
                }
            )
        }
        db.transform { applySettings(it) }
    }

    /**
     * Writes all nine QR fields from the cache whether or not a QR block already exists.
     */
    suspend fun insertRecord(m: WarehouseDynamicQrCache) {
        db.transform {
            // Copying the existing block keeps any of its fields that this call does not set, and
            // the constructor is only used when no block is stored yet.
            it.copy(
                warehouseDynamicQr = it.warehouseDynamicQr?.copy(
                    seed = m.seed,
                    qrUpdPeriod = m.qrUpdPeriod,
                    shipmentId = m.shipmentId,
                    routePointId = m.routePointId,
                    routePointAction = m.routePointAction,
                    gate = m.gate,
                    subtitle = m.subtitle,
                    warehouseAddress = m.warehouseAddress,
                    reservedBoxesCount = m.reservedBoxesCount
                ) ?: WarehouseDynamicQrStore2(
                    seed = m.seed,
                    qrUpdPeriod = m.qrUpdPeriod,
                    shipmentId = m.shipmentId,
                    routePointId = m.routePointId,
                    routePointAction = m.routePointAction,
                    gate = m.gate,
                    subtitle = m.subtitle,
                    warehouseAddress = m.warehouseAddress,
                    reservedBoxesCount = m.reservedBoxesCount
                )
            )
        }
    }

    /**
     * Appends one pending call result with no de-duplication, so two calls for the same shipment
     * and route point leave two entries.
     */
    suspend fun insertItem(item: PendingCallResult) {
        db.transform {
            val i = it.pendingCallResults?.toMutableList() ?: mutableListOf()
            // The three enums are stored by name; getRecordsFor turns them back with valueOf.
            i.add(
                PendingCallResultData(
                    shipmentId = item.shipmentId,
                    routePointId = item.routePointId,
                    callResult = item.callResult.name,
                    returnCallResult = item.returnCallResult.name,
                    rejectReason = item.rejectReason.name,
                    clientCode = item.clientCode,
                    newDeliveryDate = item.newDeliveryDate
                )
            )
            it.copy(
                pendingCallResults = i
            )
        }
    }
    override suspend fun saveTag(tag: RejectReturn) {
        // The stored list is read inside the transform, so the append builds on the current
        // rejectReturns.
        val insetTag = RejectReturnStore(
            id = tag.id,
            returnRejectReason = tag.returnRejectReason
        )
        db.transform { data ->
            data.copy(
                rejectReturns = (data.rejectReturns ?: emptyList()) + insetTag,
            )
        }
    }
    override suspend fun saveTags(tags: ArrayList<RejectReturn>) {
        // Reads the stored list inside the transform, like saveTag; duplicate returnIds are
        // appended, not merged.
        val insetTag: List<RejectReturnStore> = tags.map { tag ->
            RejectReturnStore(
                id = tag.id,
                returnRejectReason = tag.returnRejectReason
            )
        }

        db.transform { data ->
            data.copy(
                rejectReturns = (data.rejectReturns ?: emptyList()) + insetTag,
            )
        }
    }

    /**
     * Only the reject returns are cleared; getTags returns an empty list afterwards because null
     * reads as empty.
     */
    override suspend fun clearAll() {
        db.transform {
            it.copy(
                rejectReturns = null
            )
        }
    }
    /**
     * Clears every per-route field of CourierTaskData (the route itself too); db2 comments are never
     * touched here.
     */
    override suspend fun deleteAll() {
        db.transform {
            it.copy(
              warehouseDynamicQr = null,
              rejectReturns = null,
              route = null,
              pendingCallResults = null,
              issuanceSelections = null,
              scannedShipmentBoxes = null,
            )
        }
    }

    /**
     * PackageCheckResult.valueOf throws IllegalArgumentException when status is not an exact
     * constant name, and that aborts the whole transform.
     */
    override suspend fun updateStatus(status: String, id: String) {
        // When no reject returns are stored the list stays null and nothing is updated.
        db.transform { data ->
            data.copy(
                rejectReturns = data.rejectReturns?.map { tag ->
                    if (tag.id == id) {
                        // Every entry with a matching id is rebuilt, so duplicate ids all get the
                        // new reason.
                        RejectReturnStore(
                            id = id,
                            returnRejectReason = PackageCheckResult.valueOf(status)
                        )
                    } else {
                        tag
                    }
                }
            )
        }
    }

    /**
     * Entries whose stored id is null are skipped rather than failing the read.
     */
    override suspend fun getTags(): List<RejectReturn> = db.load()?.
    rejectReturns
            ?.mapNotNull { RejectReturn(id = it.id ?: return@mapNotNull null, returnRejectReason  = it.returnRejectReason) }
        ?: emptyList()
    override suspend fun deleteImages(storePhoto: String) {
        // The file is deleted before the store is changed, so if deleteFile throws, the boxes that
        // reference the photo stay stored.
        context.deleteFile(storePhoto, DiagnosticTarget.IMAGES)
        // Every box with that photoFileName is removed, not only the first.
        db.transform {
            it.copy(
                scannedShipmentBoxes = it.scannedShipmentBoxes?.filterNot { f ->
                    f.photoFileName == storePhoto
                }
            )
        }
    }
    /**
     * Reading the list and rewriting it happen in two steps, so a box added between load and
     * transform keeps its entry but its file is not deleted here.
     */
    override suspend fun removeFilesFor(shipmentId: String) {
        // Retrieve existing list
        val existingEntries = (db.load()?.scannedShipmentBoxes ?: emptyList())
            .mapNotNull(AppUtils::toOrderModel)
            .filter { it.routePointId == shipmentId }
        // Only boxes that toOrderModel can convert have their photo files deleted; the transform
        // below still removes the matching boxes that did not convert.
        existingEntries.forEach { item ->
            context.deleteFile(item.photoFileName, DiagnosticTarget.IMAGES)
        }

        db.transform {
            it.copy(
                scannedShipmentBoxes = it.scannedShipmentBoxes?.filterNot { f ->
                    f.routePointId == shipmentId
                }
            )
        }
    }

    /**
     * Returns the text of the first comment matching both ids, or null when db2 has nothing stored
     * or no item matches.
     */
    override suspend fun findValue(shipmentId: String, routePointId: String): String? {
        return db2.load()?.items?.find {
            it.shipmentId == shipmentId && it.routePointId == routePointId
        }?.text
    }

    /**
     * Selections without an id are skipped; a missing list gives an empty result.
     */
    override suspend fun getMetadataList(): List<IssuanceSelection> =
        db.load()?.issuanceSelections?.mapNotNull {
            IssuanceSelection(
                id = it.id ?: return@mapNotNull null,
                rejectReason = it.rejectReason
            )
        } ?: emptyList()
    
    /**
     * Entries missing shipmentId or routePointId are skipped; a missing enum name is read as
     * UNSPECIFIED, while a stored name that is not a constant makes valueOf throw and fails the
     * whole read.
     */
    override suspend fun getRecordsFor(shipmentId: String?): List<PendingCallResult> {
        val existingPending = (db.load()?.pendingCallResults ?: emptyList()).mapNotNull {
            PendingCallResult(
                shipmentId = it.shipmentId ?: return@mapNotNull null,
                routePointId = it.routePointId ?: return@mapNotNull null,
                callResult = DeliveryConfirmation.valueOf(
                    it.callResult ?: "UNSPECIFIED"
                ),
                returnCallResult = DeliveryConfirmation.valueOf(
                    it.returnCallResult ?: "UNSPECIFIED"
                ),
                rejectReason = IssuanceRejectReason.valueOf(
                    it.rejectReason ?: "UNSPECIFIED"
                ),
                clientCode = it.clientCode,
                newDeliveryDate = it.newDeliveryDate
            )
        }
        // A null or blank id returns every pending result; for example "" gives all entries while
        // "S1" gives only those whose shipmentId is S1.
        return shipmentId?.takeIf(String::isNotBlank)?.let { shipmentId ->
            existingPending.filter {
                it.shipmentId == shipmentId
            }
        } ?: existingPending
    }

    /**
     * Boxes are matched on routePointId against the argument; boxes that do not convert are left
     * out.
     */
    override suspend fun getItemsFor(shipmentId: String): List<PhotoScanBox> {
        val existingEntries = db.load()?.scannedShipmentBoxes
            ?.mapNotNull(AppUtils::toOrderModel)
            ?: return emptyList()

        return existingEntries.filter { it.routePointId == shipmentId }
    }

    /**
     * Returns every stored box that toOrderModel can convert, or an empty list when none are
     * stored.
     */
    override suspend fun getAllItems(): List<PhotoScanBox> {
        val existingEntries = db.load()?.scannedShipmentBoxes
            ?.mapNotNull(AppUtils::toOrderModel)
            ?: return emptyList()

        return existingEntries
    }

    /**
     * Re-runs the conversion and filter on each change of the task, so collectors always see the
     * current boxes for that routePointId, or an empty list.
     */
    override fun createPagingSource(shipmentId: String) = db.observe().map {
        it.scannedShipmentBoxes
            ?.mapNotNull(AppUtils::toOrderModel)
            ?.filter { box -> box.routePointId == shipmentId }
            ?: emptyList()
    }

    /**
     * Returns null when no task is stored; otherwise the same mapping that observeShipment applies
     * on each change.
     */
    override suspend fun getSummary() = db.load()?.let(::toRouteModel)
}
