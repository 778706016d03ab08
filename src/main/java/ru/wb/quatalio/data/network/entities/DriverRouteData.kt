/*
 * Serializable route record: JSON route_id maps to routeId, and both fields are null when absent.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverRouteData(
    @SerialName("route_id") val routeId: Long? = null,
    val details: List<DriverRouteDetails>? = null
)
