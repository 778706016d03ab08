package app.courier.data

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so kotlinx.serialization decodes a payload that
 * omits any key; callers must handle each list or object being absent, not just empty.
 */
@Serializable
data class CourierTaskData(
    val id: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val status: TaskStatus? = null,
    val routeType: CourierType? = null,
    val carrier: CarrierData? = null,
    val driver: DriverData? = null,
    val vehicle: VehicleData? = null,
    val trailer: VehicleData? = null,
    val route: RouteData? = null,
    val featureFlags: List<FeatureFlagData>? = null,
    val scannedShipmentBoxes: List<ScannedShipmentBox>? = null,
    val rejectReturns: List<RejectReturnStore>? = null,
    val issuanceSelections: List<IssuanceSelection>? = null,
    val pendingCallResults: List<PendingCallResult>? = null,
    val warehouseDynamicQr: WarehouseDynamicQrStore2? = null
)
