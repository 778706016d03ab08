/*
 * Trigger event request naming the driver, shipment and trigger; only the route point id may be
 * null, and the other three must be set.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TriggerRequest(
    @SerialName("driver_id") val driverId: String,
    @SerialName("route_point_id") val routePointId: String?,
    @SerialName("shipment_id") val shipmentId: String,
    @SerialName("shipment_trigger") val shipmentTrigger: String
) {
   companion object
}
