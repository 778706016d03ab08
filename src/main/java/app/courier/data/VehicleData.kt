package app.courier.data

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so partial or empty JSON still decodes.
 */
@Serializable
data class VehicleData(
    val id: String? = null,
    val status: AssignmentState? = null,
    val vehicleNumber: String? = null,
    val vehicleType: VehicleType? = null
)
