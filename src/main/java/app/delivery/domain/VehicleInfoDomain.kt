/*
 * Serializable vehicle summary; its availability list drives a derived flag.
 */
package app.delivery.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleInfoDomain(
    val vehicleId: Long,
    val numberPlate: String,
    val vehicleType: VehicleType,
    val availability: List<EvreTroAction>? = null,
) {
    /**
     * This is true only when availability contains CREATE_TRIP_ACTS, so a null or empty list gives
     * false, and it is serialized under the name isPossibleCreateDA.
     */
    @SerialName("isPossibleCreateDA")
    val hasCreateTripActs: Boolean = availability?.any { it == EvreTroAction.CREATE_TRIP_ACTS } ?: false
}
