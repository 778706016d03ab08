/*
 * Gathers a driver's vehicle, towed unit, route ids and related ids in one value; every field is
 * nullable, so absent data stays null.
 */
package app.address.model

data class DriverTransportModel(
    val driverId: Int?,
    val vehicleId: Int?,
    val vehicleName: String?,
    val vehicleNumberPlate: String?,
    val vehicleBodyVolume: Int?,
    val towedId: Int?,
    val towedName: String?,
    val towedNumberPlate: String?,
    val towedBodyVolume: Int?,
    val routeIds: List<Int>?,
    val zentaDorId: Int?,
    val zentaDorName: String?,
    val isNeedTowed: Boolean?
)
