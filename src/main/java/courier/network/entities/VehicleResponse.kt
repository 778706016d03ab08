package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * All fields nullable with null defaults, so absent fields decode.
 */
@Serializable
data class VehicleResponse(
    val id: String? = null,
    val status: String? = null,
    val vehicleNumber: String? = null,
    val vehicleType: String? = null,
) {
    companion object
}
