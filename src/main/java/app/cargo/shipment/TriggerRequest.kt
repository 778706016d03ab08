package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * routePointId is nullable but has no default, so callers must pass it explicitly.
 */
@Serializable
data class TriggerRequest(
    val driverId: String,
    val routePointId: String?,
    val shipmentId: String,
    val shipmentTrigger: String
) {
   companion object
}
