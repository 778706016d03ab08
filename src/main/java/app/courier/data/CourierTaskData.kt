package app.courier.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Every field is nullable with a null default, so kotlinx.serialization decodes a payload that
 * omits any key; callers must handle each list or object being absent, not just empty.
 */
@Serializable(with = CourierTaskDataSerializer::class)
data class CourierTaskData(
    @JvmField val id: String? = null,
    @JvmField val createdAt: String? = null,
    @JvmField val updatedAt: String? = null,
    @JvmField val status: TaskStatus? = null,
    @JvmField val routeType: CourierType? = null,
    @JvmField val carrier: CarrierData? = null,
    @JvmField val driver: DriverData? = null,
    @JvmField val vehicle: VehicleData? = null,
    @JvmField val trailer: VehicleData? = null,
    @JvmField val route: RouteData? = null,
    @JvmField val featureFlags: List<FeatureFlagData>? = null,
    @JvmField val scannedShipmentBoxes: List<ScannedShipmentBox>? = null,
    @JvmField val rejectReturns: List<RejectReturnStore>? = null,
    @JvmField val issuanceSelections: List<IssuanceSelection>? = null,
    @JvmField val pendingCallResults: List<PendingCallResult>? = null,
    @JvmField val warehouseDynamicQr: WarehouseDynamicQrStore2? = null
) {
    /**
     * Decoding constructor of [CourierTaskDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, id: String?, createdAt: String?, updatedAt: String?, status: TaskStatus?, routeType: CourierType?, carrier: CarrierData?, driver: DriverData?, vehicle: VehicleData?, trailer: VehicleData?, route: RouteData?, featureFlags: List<FeatureFlagData>?, scannedShipmentBoxes: List<ScannedShipmentBox>?, rejectReturns: List<RejectReturnStore>?, issuanceSelections: List<IssuanceSelection>?, pendingCallResults: List<PendingCallResult>?, warehouseDynamicQr: WarehouseDynamicQrStore2?) : this(
        id,
        createdAt,
        updatedAt,
        status,
        routeType,
        carrier,
        driver,
        vehicle,
        trailer,
        route,
        featureFlags,
        scannedShipmentBoxes,
        rejectReturns,
        issuanceSelections,
        pendingCallResults,
        warehouseDynamicQr,
    )

    companion object {
        /**
         * Serializers of the elements [CourierTaskDataSerializer] takes lazily, by element index.
         */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }
}
