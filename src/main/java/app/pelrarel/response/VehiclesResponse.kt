/*
 * Describes a vehicle; id, number_plate and type are required, and availability is an optional
 * list of strings.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehiclesResponse(
    val id: Long,
    @SerialName("number_plate") val numberPlate: String,
    val type: TypeVehicleResponse,
    val availability: List<String>? = null
)
