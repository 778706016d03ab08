/*
 * Vehicle description decoded from JSON; all four fields are optional strings, with type and
 * number read from snake_case keys.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleResponse(
    val id: String? = null,
    val status: String? = null,
    @SerialName("vehicle_type") val vehicleType: String? = null,
    @SerialName("vehicle_number") val vehicleNumber: String? = null
) {
   companion object
}
