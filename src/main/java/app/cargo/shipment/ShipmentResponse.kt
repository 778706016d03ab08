package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * All fields default to null; trailer and vehicle share VehicleResponse and can be mapped with
 * toVehicle.
 */
@Serializable
data class ShipmentResponse(
    val id: String? = null,
    val aggregateStatus: String? = null,
    val carrier: CarrierResponse? = null,
    val createdAt: String? = null,
    val driver: DriverResponse? = null,
    val route: ShipmentRouteResponse? = null,
    val routeType: String? = null,
    val state: String? = null,
    val status: String? = null,
    val trailer: VehicleResponse? = null,
    val updatedAt: String? = null,
    val vehicle: VehicleResponse? = null
)
