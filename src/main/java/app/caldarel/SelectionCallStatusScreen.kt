package app.caldarel

import kotlinx.serialization.Serializable

/**
 * Both shipmentId and routePointId must be supplied, since neither has a default.
 */
@Serializable
data class SelectionCallStatusScreen(
    val shipmentId: String,
    val routePointId: String,
) : CourierTaskRoute
