/*
 * Decodes a shipment route and its list of route points; timestamps and distance arrive as raw
 * strings, and every field may be null.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShipmentRouteResponse(
    @SerialName("created_at") val createdAt: String? = null,
    val distance: String? = null,
    val id: String? = null,
    @SerialName("planned_id") val plannedId: String? = null,
    @SerialName("route_points") val routePoints: List<RoutePointResponse>? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
