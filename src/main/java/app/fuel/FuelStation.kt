/*
 * Describes one station's provider, position and StationFuel list, with partnerName and
 * serverStatus allowed to be null.
 */
package app.fuel

data class FuelStation(
    val id: String,
    val provider: ZentaDorProvider,
    val partnerName: String?,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val fuels: List<StationFuel>,
    val serverStatus: FuelStationStatus?,
)
