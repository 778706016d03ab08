/*
 * Maps decoded vehicle responses to the domain Vehicle by uppercasing the type and status strings
 * and matching known names, with unspecified as the fallback.
 */
package app.cargo.shipment

import app.shipment2.Vehicle
import app.shipment2.VehicleStatus
import app.shipment2.VehicleType

/**
 * Returns null for a null receiver or a null or empty id. A missing vehicle number becomes an
 * empty string.
 */
internal fun VehicleResponse?.toVehicle(): Vehicle? {
    if (this == null) return null

    val rawId = id
    if (rawId.isNullOrEmpty()) return null

    return Vehicle(
        id = rawId,
        status = status.toVehicleStatus(),
        vehicleType = when (vehicleType?.uppercase()) {
            "VEHICLE_TYPE_TRAILER" -> VehicleType.VEHICLE_TYPE_TRAILER
            "VEHICLE_TYPE_SEMITRAILER" -> VehicleType.VEHICLE_TYPE_SEMITRAILER
            "VEHICLE_TYPE_ROBO_TRUCK" -> VehicleType.VEHICLE_TYPE_ROBO_TRUCK
            "VEHICLE_TYPE_TRUCK" -> VehicleType.VEHICLE_TYPE_TRUCK
            else -> VehicleType.VEHICLE_TYPE_UNSPECIFIED
        },
        vehicleNumber = vehicleNumber.orEmpty()
    )
}

/**
 * Example: "vehicle_status_assigned" uppercases to VEHICLE_STATUS_ASSIGNED. Null or any other text
 * gives VEHICLE_STATUS_UNSPECIFIED.
 */
internal fun String?.toVehicleStatus(): VehicleStatus {
    return when (this?.uppercase()) {
        "VEHICLE_STATUS_UNASSIGNED" -> VehicleStatus.VEHICLE_STATUS_UNASSIGNED
        "VEHICLE_STATUS_ASSIGNED" -> VehicleStatus.VEHICLE_STATUS_ASSIGNED
        else -> VehicleStatus.VEHICLE_STATUS_UNSPECIFIED
    }
}
