/*
 * Top-level search body: required filters plus optional paging meta and office/route scoping.
 */
package app.vehiclesearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchVehiclesRequest(
    val data: SearchVehiclesDataRequest,
    val meta: SearchVehiclesMeta? = null,
    @SerialName("route_data") val routeData: SearchVehiclesRouteData? = null,
) {
    /**
     * Passes null meta, leaving paging unset.
     */
    constructor(data: SearchVehiclesDataRequest, routeData: SearchVehiclesRouteData?) : this(
        data, null, routeData,
    )
}
