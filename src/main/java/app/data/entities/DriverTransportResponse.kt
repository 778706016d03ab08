/*
 * Describes a driver's vehicle, optional towed vehicle, route ids and fuel card, decoded from
 * snake_case JSON keys, with every field nullable and defaulting to null.
 */
package app.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fuel_card_id and fuel_card_name keys fill zentaDorId and zentaDorName, so search by JSON key
 * rather than by property name; routeIds is null, not empty, when its key is absent.
 */
@Serializable
data class DriverTransportResponse(
    @SerialName("driver_id") val driverId: Int? = null,
    @SerialName("vehicle_id") val vehicleId: Int? = null,
    @SerialName("vehicle_name") val vehicleName: String? = null,
    @SerialName("vehicle_number_plate") val vehicleNumberPlate: String? = null,
    @SerialName("vehicle_body_volume") val vehicleBodyVolume: Int? = null,
    @SerialName("towed_vehicle_id") val towedId: Int? = null,
    @SerialName("towed_vehicle_name") val towedName: String? = null,
    @SerialName("towed_vehicle_number_plate") val towedNumberPlate: String? = null,
    @SerialName("towed_vehicle_body_volume") val towedBodyVolume: Int? = null,
    @SerialName("route_ids") val routeIds: List<Int>? = null,
    @SerialName("fuel_card_id") val zentaDorId: Int? = null,
    @SerialName("fuel_card_name") val zentaDorName: String? = null,
    @SerialName("is_need_towed") val isNeedTowed: Boolean? = null,
)
