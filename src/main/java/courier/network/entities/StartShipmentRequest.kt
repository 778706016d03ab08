package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * licensePlate has no default, so it is always serialized and required.
 */
@Serializable
data class StartShipmentRequest(
    val licensePlate: String,
)
