package app.caldarel

import kotlinx.serialization.Serializable

/**
 * Same fields as DeliveryRejectionScreen; all three are required.
 */
@Serializable
data class DeliveryRescheduleScreen(
    val shipmentId: String,
    val routePointId: String,
    val isCodeNeeded: Boolean,
) : CourierTaskRoute
