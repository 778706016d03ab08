package returns.readytoget

import app.brirenia.callEnvelope
import app.cart.model.Coordinates
import app.cart.model.LoadOperation
import app.cart.model.Point
import app.jallavik.AnalyticsTracker
import app.model3.ErrorInfo
import app.network.request.ApiRequest
import app.repository.StoreRepository
import app.request.executeRequest
import app.shipment.actions2.ShipmentAction
import app.brirenia.ApiConfig
import courier.network.entities.RoutePointActionRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import org.koin.core.context.GlobalContext

/**
 * The courier's report that the returns of a route point are not as expected: the shipment, where
 * the courier stands, an optional problem code and a comment.
 */
@Serializable
class ReturnReversePointProblemRequest(
    @SerialName("shipment_id") val shipmentId: String,
    @SerialName("point") val point: ProblemLocation?,
    @SerialName("problem_code") val problemCode: String?,
    @SerialName("comment") val comment: String?,
) {
    constructor(shipmentId: String, point: Coordinates?, problemCode: String?, comment: String?) :
        this(shipmentId, point?.let { ProblemLocation(it.latitude, it.longitude) }, problemCode, comment)
}

@Serializable
class ProblemLocation(@SerialName("lat") val lat: Double, @SerialName("lon") val lon: Double)

private fun apiConfig(): ApiConfig = GlobalContext.get().get()

/**
 * Tells the backend the courier has arrived at the route point of the shipment for [operations]
 * (arrive-at). onFinally runs once the call is over, whatever its result; onError gets the error.
 */
suspend fun sendArrivePoint(
    shipmentId: String,
    routePointId: String,
    analytics: AnalyticsTracker,
    repository: StoreRepository,
    onFinally: suspend () -> Unit,
    onError: suspend (ErrorInfo) -> Unit,
    operations: List<LoadOperation>,
) {
    val config = apiConfig()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$routePointId/arrive-at")
    executeRequest(
        requestType = ShipmentAction.ARRIVE_POINT,
        request = { config.callEnvelope(endpoint, config.getCommonBaseUrl(), RoutePointActionRequest(operations.map { it.name }), RoutePointActionRequest.serializer(), Unit.serializer()) },
        onError = onError,
        onFinally = onFinally,
    )
}

/** Sends the route point problem of the returns. */
suspend fun sendPointProblem(request: ReturnReversePointProblemRequest): Any? {
    val config = apiConfig()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/${request.shipmentId}/route-point/problem")
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), request, ReturnReversePointProblemRequest.serializer(), Unit.serializer())
}

/**
 * Once the problem of the point's returns is reported, nothing more is awaited there: the stored
 * task's route point of [point] (matched by its point id) is marked as left. A null point, or a
 * stored task of another shipment, changes nothing.
 */
suspend fun StoreRepository.updatePointProblem(shipmentId: String, point: Point?) {
    val pointId = point?.pointId ?: return
    getDatabase().transform { data ->
        if (data == null || data.id != shipmentId) return@transform data
        data.copy(route = data.route?.copy(routePoint = data.route.routePoint?.map {
            if (it.point?.pointId == pointId) it.copy(status = app.courier.data.VehicleArrivalStatus.VEHICLE_DEPARTED) else it
        }))
    }
}
