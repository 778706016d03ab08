/*
 * Keeps one stored delivery record and its box list in step with delivery data from elsewhere. The
 * record sits in a ConfigStore built lazily on first use; fetchState, fetchConfig, fetchTimestamp
 * and observeState read it back as checkout models. syncCashOrders merges incoming data with the
 * stored record, writes the record, then rebuilds the box list in the context's localSource. The
 * unloading timer is kept apart, as JSON in preferences tagged with a delivery id, and
 * scheduleReset clears both the store and that timer.
 */
package app.veltavel

import app.checkout.model.DeliveryBox
import app.checkout.model.DeliveryConfig
import app.checkout.model.DeliveryInfo
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.flow.map
import json.JsonHolder
import app.talmevia.CacheStoreProvider
import app.cart.model.OfficeCategory
import app.delivery.toDeliveryInfo
import app.model.SyncStatus
import app.model.TimerConfig
import app.settings.PreferenceStore
import app.store.BoxStore
import app.store.BreakStore
import app.store.DeliveryInfoStore
import app.store.DeliveryOfficeStore
import app.store.PupWorkScheduleStore
import app.store.WeekDayStore
import app.store2.ConfigStore
import app.store2.loadList
import app.store2.replaceItems
import app.settings.PreferenceKey
import app.transforms.UpdateTransform

class CashOrderSyncer(
    private val context: SyncStore
) : KoinComponent, PreferenceStore {
    /**
     * lazy runs the provider once, on the first getClient call, and every later call reuses that
     * store; the cast only narrows the type callers see.
     */
    @Suppress("UNCHECKED_CAST")
    private val clientHolder = lazy(CacheStoreProvider(8, this)) as Lazy<ConfigStore<DeliveryInfoStore>>

    internal fun getClient(): ConfigStore<DeliveryInfoStore> = clientHolder.value

    /**
     * Clears the stored record, then hands a null timer to saveUnloadTimer so the saved timer is
     * dropped whatever delivery it belonged to; the 0L id is not written.
     */
    suspend fun scheduleReset() {
        this.getClient().reset()
        saveUnloadTimer(0L, null)
    }

    /**
     * Null when nothing is stored.
     */
    internal suspend fun fetchState() = getClient().load()?.let { info ->
        info.toDeliveryInfo()
    }

    // The stored delivery and its id, in the form the trip's completion (OdometerViewModel) reads them.
    internal suspend fun getDeliveryInfo() = fetchState()
    internal suspend fun getStateId() = fetchState()?.id

    /**
     * Sets the JVM name by hand, as Kotlin would otherwise mangle the name of an internal
     * function; the flow emits null while the store is empty.
     */
    @JvmName("observeState")
    internal fun observeState() = getClient().observe().map { it?.toDeliveryInfo() }

    /**
     * Copies the fields the stored record holds; price, fact, photo and submitted date stay null
     * and isReturn is false, since the record does not carry them.
     */
    suspend fun fetchConfig(): DeliveryConfig? {
        val loaded = getClient().load()
        if (loaded != null) {
            val id = loaded.id
            val dateTo = loaded.dateTo
            val taskType = loaded.taskType
            val hasActiveShipment = loaded.hasActiveShipment
            val isAvia = loaded.isAvia
            return DeliveryConfig(
                deliveryId = id,
                dateTo = dateTo,
                taskType = taskType,
                hasActiveShipment = hasActiveShipment,
                isAvia = isAvia,
                routeGuid = loaded.routeId,
                totalPrice = null,
                isDeleveryFact = null,
                isRequiresPhoto = null,
                isReturn = false,
                submittedDate = null
            )
        }
        return null
    }

    /**
     * Returns the stored record's id, or null when nothing is stored.
     */
    suspend fun fetchTimestamp(): Long? {
        val loaded = getClient().load()
        if (loaded != null) {
            return loaded.id
        }
        return null
    }

    fun getUnloadTimer(id: Long): TimerConfig? {
        val configJson = getString(PreferenceKey.UNLOADING_TIMER_CONFIG)
        // Blank, missing or undecodable JSON all give null instead of an exception.
        val stored = if (!configJson.isNullOrBlank()) {
            try {
                JsonHolder.json.decodeFromString(PersistedUnloadingTimerConfig.Companion.serializer(), configJson) as PersistedUnloadingTimerConfig
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (stored == null) {
            return null
        }
        // A saved timer only applies to the delivery it was saved for.
        return if (stored.deliveryId == id) TimerConfig(stored.endTime, stored.fullTime) else null
    }

    /**
     * With a timer of endTime 500, fullTime 600 for id 42, the JSON holds 42, 500, 600; a null
     * timer writes null under the key.
     */
    fun saveUnloadTimer(id: Long, timer: TimerConfig?) {
        val stored = timer?.let { PersistedUnloadingTimerConfig(id, it.endTime, it.fullTime) }
        val json = stored?.let { JsonHolder.json.encodeToString(PersistedUnloadingTimerConfig.Companion.serializer(), it) }
        setString(PreferenceKey.UNLOADING_TIMER_CONFIG, json)
    }

    internal suspend fun submitUpdate(
        config: DeliveryConfig,
        data: List<DeliveryBox>,
        markSynced: Boolean
    ) {
        // All changes go through the store's transform, so the update is applied to what is loaded
        // at that moment.
        getClient().transform(UpdateTransform(data, config, markSynced, 1))
    }

    internal suspend fun syncCashOrders(config: DeliveryInfo) {
        val intermediateFile = this.context.localSource
        val loaded = getClient().load()
        var mergedConfig = config
        // With nothing stored, the incoming offices are used unchanged.
        if (loaded != null) {
            // Keeps a positive order number already stored for the office.
            mergedConfig = config.copy(
                offices = mergedConfig.offices.map { deliveryOffice ->
                    val orderNumber = loaded.offices.find { storeOffice ->
                        storeOffice.officeId == deliveryOffice.officeId
                    }?.orderNumber
                    // For example, stored order 3 and incoming 0 for office 10 gives 3; a stored 0
                    // or a missing office keeps the incoming value.
                    if (orderNumber != null && orderNumber > 0) {
                        deliveryOffice.copy(orderNumber = orderNumber)
                    } else {
                        deliveryOffice
                    }
                }
            )
        }
        // Offices become a Set, so an office equal to one already added is dropped; the schedule
        // object is built even when the office has none, with null fields, and routed and fact
        // orders keep only their shipment ids.
        val deliveryConfig = DeliveryInfoStore(
            mergedConfig.id,
            mergedConfig.taskType,
            mergedConfig.isAvia,
            mergedConfig.hasActiveShipment,
            mergedConfig.routeId,
            mergedConfig.totalPrice,
            mergedConfig.offices.map { deliveryOffice ->
                DeliveryOfficeStore(
                    deliveryOffice.officeId,
                    deliveryOffice.latitude,
                    deliveryOffice.longitude,
                    deliveryOffice.address,
                    deliveryOffice.gate,
                    deliveryOffice.ttnId,
                    deliveryOffice.closeTime,
                    deliveryOffice.isWarehouse,
                    deliveryOffice.officeCategory == OfficeCategory.MiniWarehouse,
                    deliveryOffice.officeCategory,
                    deliveryOffice.orderNumber,
                    deliveryOffice.pupAccessibility?.name,
                    PupWorkScheduleStore(
                        additionalData = deliveryOffice.pupWorkSchedule?.additionalData,
                        weekDays = deliveryOffice.pupWorkSchedule?.weekDays?.map { weekDay ->
                            WeekDayStore(
                                weekDay = weekDay.weekDay,
                                open = weekDay.open,
                                close = weekDay.close,
                                breaks = weekDay.breaks?.map { breakTime ->
                                    BreakStore(
                                        start = breakTime.start,
                                        end = breakTime.end
                                    )
                                },
                                isDayOff = weekDay.isDayOff
                            )
                        }
                    ),
                    deliveryOffice.pupWayInfo,
                    deliveryOffice.pupImgUrls
                )
            }.toSet(),
            mergedConfig.dateTo,
            mergedConfig.orderRouted?.map { it.shipmentId },
            mergedConfig.orderFact?.map { it.shipmentId },
            mergedConfig.warehouseId,
            mergedConfig.warehouseAddress,
            mergedConfig.keyQr,
            mergedConfig.shippingId,
            mergedConfig.shippingIds
        )
        // The record is written before the box list is replaced, so a failure while rebuilding
        // boxes leaves the new record with the old boxes.
        getClient().update(deliveryConfig)
        val existingBoxes = intermediateFile.loadList()
        // Boxes carry no office id of their own here, so each is paired with the office it came
        // under.
        val allBoxes: List<Pair<Long, DeliveryBox>> = mergedConfig.offices.flatMap { deliveryOffice ->
            deliveryOffice.boxes.map { deliveryBox ->
                Pair(deliveryOffice.officeId, deliveryBox)
            }
        }
        // A saved box matches on destination office and transfer box id, first match wins. An
        // accept time marks it SYNC_SUCCESS and sets scanDate; without one the saved status and
        // scanDate stay. Unmatched boxes start as SCAN_WAITING unless already accepted.
        val newBoxStores: List<BoxStore> = allBoxes.map { (deliveryOfficeId, deliveryBox) ->
            val existingBox = existingBoxes.find { savedBox ->
                savedBox.dstOfficeId == deliveryOfficeId && savedBox.transferBoxId == deliveryBox.transferBoxId
            }
            existingBox?.copy(
                status = if (deliveryBox.acceptDateTime != null) SyncStatus.SYNC_SUCCESS else existingBox.status,
                scanDate = deliveryBox.acceptDateTime ?: existingBox.scanDate
            ) ?: BoxStore(
                transferBoxId = deliveryBox.transferBoxId,
                itemType = deliveryBox.type,
                dstOfficeId = deliveryOfficeId,
                status = if (deliveryBox.acceptDateTime != null) SyncStatus.SYNC_SUCCESS else SyncStatus.SCAN_WAITING,
                scanDate = deliveryBox.acceptDateTime,
                returnTareType = deliveryBox.returnTareType
            )
        }
        // The whole list is replaced, so saved boxes absent from the incoming offices are dropped.
        intermediateFile.replaceItems(newBoxStores)
    }
}
