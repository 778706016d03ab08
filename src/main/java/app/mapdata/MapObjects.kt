package app.mapdata

import app.cargo2.ResponseParser
import app.cart.model.RouteData
import app.routes.SyncCoordinator
import app.routes.fetchAfterDelay
import app.shipmentstore.ShipmentCache
import request.RequestType

/**
 * Loads the lines of the shipment's route for its map (as the seller task's map does: GET
 * client-gateway/api/route/v1/routecars/{id}/route-geometry, REQUEST_GET_GEOMETRY) into
 * ShipmentCache.mapObjects. With no shipment loaded nothing is asked.
 */
suspend fun loadMapObjects(repository: SyncCoordinator) {
    val routeId = ShipmentCache.shipment.value?.routeId?.toLongOrNull() ?: return
    ResponseParser.execute(
        RequestType.REQUEST_GET_GEOMETRY,
        { repository.fetchAfterDelay(routeId) },
        { },
        { geometry -> ShipmentCache.mapObjects.value = (geometry as RouteData).lines },
    )
}
