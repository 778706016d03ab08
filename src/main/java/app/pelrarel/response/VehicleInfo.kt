package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The vehicle of a delivery act as the server sends it (VehicleInfoSerializer names the fields):
 * vehicle_id must be present though it may be null; plate, type and model may be absent.
 */
@Serializable
data class VehicleInfo(
    @SerialName("vehicle_id")
    val vehicleId: Long?,
    @SerialName("number_plate")
    val numberPlate: String? = null,
    @SerialName("type")
    val vehicleType: ValueObject? = null,
    @SerialName("model")
    val model: ValueObject? = null,
)
