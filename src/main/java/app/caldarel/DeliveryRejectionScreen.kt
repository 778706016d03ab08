package app.caldarel

import kotlinx.serialization.Serializable

/**
 * All three fields are required; isCodeNeeded has no default.
 */
@Serializable
data class DeliveryRejectionScreen(
    val shipmentId: String,
    val routePointId: String,
    val isCodeNeeded: Boolean,
) : CourierTaskRoute
