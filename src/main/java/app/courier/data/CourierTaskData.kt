/*
 * Holds one courier task as a kotlinx.serialization model: its id, timestamps, status and route
 * type, the assigned carrier, driver, vehicle and trailer, the route, and lists of scanned boxes,
 * reject returns, issuance selections and pending call results.
 */
package app.courier.data

import kotlinx.serialization.Serializable

@Serializable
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
    @JvmField val scannedShipmentBoxes: List<ScannedBoxStore>? = null,
    @JvmField val rejectReturns: List<RejectReturnStore>? = null,
    @JvmField val issuanceSelections: List<IssuanceSelectionStore>? = null,
    @JvmField val pendingCallResults: List<PendingCallResultData>? = null,
    @JvmField val warehouseDynamicQr: WarehouseDynamicQrStore2? = null
)
