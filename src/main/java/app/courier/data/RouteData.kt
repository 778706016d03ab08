/*
 * Carries a route's id, its route points and an offlinePhone string, all optional.
 */
package app.courier.data

import kotlinx.serialization.Serializable

@Serializable
data class RouteData(
    val id: String? = null,
    val routePoint: List<RoutePointData>? = null,
    @JvmField val offlinePhone: String? = null
)
