package app.photo2

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.cart.model.LoadOperation
import app.network.request.ApiRequest
import courier.network.entities.RoutePointActionRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import org.koin.core.context.GlobalContext

/**
 * The courier departs from the route point of the shipment after the actions done there (the
 * request DEPART_POINT; the path and body of app/courier/ArriveAtRoutePoint.3.kt's
 * departFromRoutePoint): the envelope's data, or a Failure.
 */
suspend fun departPoint(shipmentId: String, routePointId: String, actions: List<LoadOperation>): Any? {
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$routePointId/depart-from")
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), RoutePointActionRequest(actions.map { it.name }), RoutePointActionRequest.serializer(), Unit.serializer())
}

/**
 * The courier completes the shipment once its route is done (the request COMPLETE_TASK; the path of
 * app/courier/CompleteShipmentAction.completeShipment, no body): the envelope's data, or a Failure.
 */
suspend fun completeShipment(shipmentId: String): Any? {
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/complete")
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), null, Unit.serializer(), Unit.serializer())
}
