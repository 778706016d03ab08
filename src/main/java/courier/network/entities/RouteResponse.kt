package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Absent fields decode as null; routePoints may be null or empty.
 */
@Serializable
data class RouteResponse(
    val id: String? = null,
    val routePoints: List<RoutePointResponse>? = null,
    val offlinePhone: String? = null,
) {
    companion object
}
