/*
 * Per-vehicle EvreTro entry: vehicle id, optional remaining fuel, object keys and check results;
 * both lists default to empty rather than null.
 */
package app.fms.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateEvreTroVehicleRequest(
    @SerialName("vehicle_id")
    val vehicleId: Long,
    @SerialName("remaining_fuel")
    val fuelRemaining: Int? = null,
    @SerialName("object_keys")
    val objectKeys: List<String> = emptyList(),
    @SerialName("act_check_results")
    val actCheckResults: List<CreateEvreTroCheckRequest> = emptyList()
)
