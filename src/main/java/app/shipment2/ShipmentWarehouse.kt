/*
 * Warehouse for a shipment, with address, coordinates and optional start and finish times.
 */
package app.shipment2

data class ShipmentWarehouse(
    val id: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val startedAt: Long?,
    val finishedAt: Long?,
)
