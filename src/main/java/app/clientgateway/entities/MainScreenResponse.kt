package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Missing lists decode as null, and isRentalDriver defaults to false when absent.
 */
@Serializable
data class MainScreenResponse(
    val deliveryTypes: List<DeliveryTypeResponse>? = null,
    val activeTasks: List<ActiveTaskResponse>? = null,
    val sgts: List<SgtResponse>? = null,
    val isRentalDriver: Boolean = false
)
