/*
 * Office and route ID filters; missing keys decode as empty lists, and elements may be null.
 */
package app.vehiclesearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchVehiclesRouteData(
    @SerialName("office_ids") val officeIds: List<Int?> = emptyList(),
    @SerialName("route_ids") val routeIds: List<Int?> = emptyList(),
)
