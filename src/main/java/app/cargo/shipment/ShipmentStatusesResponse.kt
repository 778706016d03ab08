/*
 * Decodes a flat status snapshot of one shipment: its own status and state, the route and its
 * active point, the active action with its interval status and current step, and the driver,
 * vehicle and aggregate statuses.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id, status and state properties are named differently from their shipment_ JSON keys, so a
 * search by key must use the SerialName values; all values stay raw strings, null when absent.
 */
@Serializable
data class ShipmentStatusesResponse(
    @SerialName("shipment_id") val id: String? = null,
    @SerialName("shipment_status") val status: String? = null,
    @SerialName("shipment_state") val state: String? = null,
    @SerialName("route_id") val routeId: String? = null,
    @SerialName("active_route_point_id") val activeRoutePointId: String? = null,
    @SerialName("active_route_point_status") val activeRoutePointStatus: String? = null,
    @SerialName("active_action_id") val activeActionId: String? = null,
    @SerialName("active_action_status") val activeActionStatus: String? = null,
    @SerialName("active_action_interval_status") val activeActionIntervalStatus: String? = null,
    @SerialName("active_action_current_step") val activeActionCurrentStep: String? = null,
    @SerialName("driver_status") val driverStatus: String? = null,
    @SerialName("vehicle_status") val vehicleStatus: String? = null,
    @SerialName("aggregate_status") val aggregateStatus: String? = null,
)
