/*
 * Shipment as returned by the API, with status, route, carrier, driver, tractor and trailer, plus
 * timestamps kept as raw strings. Every field is optional.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Trailer and vehicle share VehicleResponse, so the same mapping serves both.
 */
@Serializable
data class ShipmentResponse(
    val id: String? = null,
    @SerialName("aggregate_status") val aggregateStatus: String? = null,
    val carrier: CarrierResponse? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val driver: DriverResponse? = null,
    val route: ShipmentRouteResponse? = null,
    @SerialName("route_type") val routeType: String? = null,
    val state: String? = null,
    val status: String? = null,
    val trailer: VehicleResponse? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    val vehicle: VehicleResponse? = null
)
