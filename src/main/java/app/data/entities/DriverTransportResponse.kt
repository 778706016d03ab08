package app.data.entities

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so a driver with no towed unit, fuel card or routes still decodes;
 * routeIds may be null rather than an empty list.
 */
@Serializable
data class DriverTransportResponse(
    val driverId: Int? = null,
    val vehicleId: Int? = null,
    val vehicleName: String? = null,
    val vehicleNumberPlate: String? = null,
    val vehicleBodyVolume: Int? = null,
    val towedId: Int? = null,
    val towedName: String? = null,
    val towedNumberPlate: String? = null,
    val towedBodyVolume: Int? = null,
    val routeIds: List<Int>? = null,
    val zentaDorId: Int? = null,
    val zentaDorName: String? = null,
    val isNeedTowed: Boolean? = null,
)
