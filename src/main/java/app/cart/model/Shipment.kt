/*
 * Holds a shipment's status and route type, its optional carrier, driver, vehicle, trailer and
 * route, and a non-null list of feature flags.
 */
package app.cart.model

data class Shipment(
    val id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val status: DeliveryTaskState,
    val routeType: CourierType,
    val carrier: Carrier?,
    val driver: Driver?,
    val vehicle: Vehicle?,
    val trailer: Vehicle?,
    val route: Route?,
    val featureFlags: List<FeatureFlags>
)
