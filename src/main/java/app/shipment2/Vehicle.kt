/*
 * Vehicle record used for a shipment's vehicle and trailer.
 */
package app.shipment2

data class Vehicle(
    val id: String,
    val status: VehicleStatus,
    val vehicleType: VehicleType,
    val vehicleNumber: String,
)
