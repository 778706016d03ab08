/*
 * Shipment with its route, carrier, vehicles, warehouse and points; ordering, active point, start
 * time, per-point ways and problem flag are all derived at construction.
 */
package app.shipment2

data class Shipment(
    val id: String,
    val routeType: RouteType,
    val routeId: String,
    val routePlannedId: Long,
    val state: ShipmentState,
    val carrierId: String?,
    val driverId: String?,
    val driverStatus: DriverStatus,
    val vehicle: Vehicle?,
    val trailer: Vehicle?,
    val routeDistance: Double,
    val points: List<RoutePoint>,
    val warehouse: ShipmentWarehouse?,
) {
    /**
     * Sorts by status, then by plannedId as text, so "10" precedes "9".
     */
    val orderedPoints =
        points.sortedWith(
            compareBy<RoutePoint>(
                {
                    it.status
                },
                {
                    it.plannedId
                },
            ),
        )
    val activePoint =
        points.firstOrNull {
            it.isActive
        }
    /**
     * Uses the active point's start, else the first ordered point's; may be null.
     */
    val startedAt =
        activePoint?.startedAt ?: orderedPoints.firstOrNull()?.startedAt
    /**
     * toSet keeps first-seen order, so duplicate way ids drop without reordering.
     */
    val pointCargoes =
        points.map { element ->
            RoutePointWays(
                element.pointId,
                element.wayIds.toSet().toList(),
            )
        }
    /**
     * False when points is empty.
     */
    val hasProblems =
        points.any({
            it.hasProblem
        })
}
