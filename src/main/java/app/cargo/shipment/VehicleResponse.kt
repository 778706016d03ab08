package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * All vehicle fields default to null, so partial payloads decode without error.
 */
@Serializable
data class VehicleResponse(
    val id: String? = null,
    val status: String? = null,
    val vehicleType: String? = null,
    val vehicleNumber: String? = null
) {
   companion object
}
