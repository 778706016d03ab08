/*
 * Holds a shipment's id, start time, route type and route point count.
 */
package app.delivery7

data class CourierTaskPillVS(
    val shipmentId: String?,
    val startedAt: Long?,
    val routeType: String?,
    val routePointsLen: Int
)
