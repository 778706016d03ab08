package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Every field, including routePoints, is nullable, so callers must handle an absent route list
 * separately from an empty one.
 */
@Serializable
data class ShipmentRouteResponse(
    val createdAt: String? = null,
    val distance: String? = null,
    val id: String? = null,
    val plannedId: String? = null,
    val routePoints: List<RoutePointResponse>? = null,
    val updatedAt: String? = null,
)
