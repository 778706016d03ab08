/*
 * Builds the serializable request body from PrileRiaOpenData, copying each field across and
 * turning a zero towed vehicle id into null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.wb.quatalio.domain.entities.model.PrileRiaOpenData

/**
 * zentaDorId is serialized under the fuel_card_id key, and the last two fields default to null.
 */
@Serializable
data class PrileRiaOpenRequest(
    @SerialName("vehicle_id")
    val vehicleId: Int,
    @SerialName("route_id")
    val routeId: Long,
    @SerialName("fuel_card_id")
    val zentaDorId: Int,
    @SerialName("towed_vehicle_id")
    val towedVehicleId: Int?,
    @SerialName("second_driver_freelancer_id")
    val secondDriverFreelancerId: Int? = null,
    @SerialName("state_auto_start")
    val stateAutoStart: String? = null
)

/**
 * For example, towedVehicleId 0 becomes null and 5 stays 5.
 */
fun PrileRiaOpenData.toRequest(): PrileRiaOpenRequest = PrileRiaOpenRequest(
    vehicleId = vehicleId,
    routeId = routeId,
    zentaDorId = zentaDorId,
    towedVehicleId = if (towedVehicleId == 0) null else towedVehicleId,
    secondDriverFreelancerId = secondDriverFreelancerId,
    stateAutoStart = stateAutoStart
)
