/*
 * kotlinx.serialization model of a dynamic QR payload with type, app, free-track flag, and
 * warehouse, shipment and courier route-point references, all nullable.
 */
package app.dynamicqr.serial

import app.courier.model.RoutePointAction
import kotlinx.serialization.Serializable

@Serializable
data class DynamicQrEncrypted(
    val payload: String?,
    val type: String?,
    val app: String?,
    val isFreeTrack: Boolean?,

    val warehouseId: Int?,
    val shipmentId: Int?,
    val courierTaskShipmentID: String?,
    val courierTaskRoutePointID: String?,
    val courierTaskRoutePointAction: RoutePointAction?
)
