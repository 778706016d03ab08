/*
 * Route way carrying only an optional id; a missing key decodes as null.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class RouteWayResponse(
    val id: String? = null
)
