/*
 * Serializable route summary holding an id, a distance and a list of per-office stop details.
 */
package app.logistics.entities

import kotlinx.serialization.Serializable

@Serializable
data class DriverRouteDataModel(
    val routeId: Long? = null,
    val distance: Int? = null,
    val details: List<DriverRouteDetailsModel>? = null
)
