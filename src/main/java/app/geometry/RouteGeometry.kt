package app.geometry

import app.cart.model.RouteData
import app.common.state.StateCache
import app.model3.SuccessResult
import app.request.executeRequest
import app.routes.SyncCoordinator
import app.routes.fetchAfterDelay
import app.shipment2.Shipment
import app.unloading.UnloadingCache
import request.RequestType

/**
 * Loads the route geometry of the cached shipment's route car (GET
 * client-gateway/api/route/v1/routecars/{id}/route-geometry, as the seller's task map loads it)
 * into UnloadingCache: its lines as the route points and, once loaded, the request's load state.
 * Nothing is sent while no shipment is cached.
 */
suspend fun loadRouteGeometry(repository: SyncCoordinator) {
    val routeId = (UnloadingCache.shipment.value as Shipment?)?.routeId?.toLongOrNull() ?: return
    val result = executeRequest(
        RequestType.REQUEST_GET_GEOMETRY,
        { repository.fetchAfterDelay(routeId) },
        onSuccess = { geometry -> UnloadingCache.routePoints.value = (geometry as RouteData).lines },
    )
    if (result is SuccessResult) {
        UnloadingCache.routeIcon.value = StateCache.getState(RequestType.REQUEST_GET_GEOMETRY)
    }
}
