package vehicle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A vehicle of the dispatch service (VehicleSerializer names its fields): the first five are
 * required; name, brand, VIN and reason may be absent, a vehicle is available and not blocked
 * unless the server says otherwise.
 */
@Serializable
@SerialName("ru.wb.api.dispatch.domain.entities.vehicles.Vehicle")
data class Vehicle(
    val id: Long,
    val numberPlate: String,
    val type: VehicleType,
    val capacity: Long,
    val bodyVolume: Long,
    val name: String? = null,
    val brandName: String? = null,
    val vin: String? = null,
    val isAvailable: Boolean = true,
    val isBlocked: Boolean = false,
    val reason: String? = null,
)
