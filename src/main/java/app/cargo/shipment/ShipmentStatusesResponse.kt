package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * All status values stay raw nullable strings, so any unknown or missing status still decodes
 * instead of failing. Callers map them to meaning themselves, and every active-step field may be
 * null when nothing is active.
 */
@Serializable
data class ShipmentStatusesResponse(
    val id: String? = null,
    val status: String? = null,
    val state: String? = null,
    val routeId: String? = null,
    val activeRoutePointId: String? = null,
    val activeRoutePointStatus: String? = null,
    val activeActionId: String? = null,
    val activeActionStatus: String? = null,
    val activeActionIntervalStatus: String? = null,
    val activeActionCurrentStep: String? = null,
    val driverStatus: String? = null,
    val vehicleStatus: String? = null,
    val aggregateStatus: String? = null,
)
