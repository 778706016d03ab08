package app.shipmentstore

import app.shared.AppFlows
import app.shipment2.ActionProblem
import app.shipment2.PointPlanAggregatePackage
import app.shipment2.Shipment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * What the seller loading screen shows of its shipment: the shipment as last loaded (the one
 * AppFlows holds), the package plans of its points (app.api.loadPoints), the problem at its active
 * point and the route's map lines (app.mapdata.loadMapObjects, null until loaded).
 */
object ShipmentCache {
    val shipment: MutableStateFlow<Shipment?> get() = AppFlows.shipment

    val packages = MutableStateFlow<List<PointPlanAggregatePackage>?>(null)

    /** The active point's problem while it waits on a resolution (RoutePoint.hasProblem), else null. */
    val problem: Flow<ActionProblem?> = AppFlows.shipment.map { s -> s?.activePoint?.takeIf { it.hasProblem }?.actionProblem }

    val mapObjects = MutableStateFlow<List<*>?>(null)
}
