package app.coroutines2

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.delivery.CallResultInput
import app.network.request.ApiRequest
import courier.network.entities.CallResultRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import org.koin.core.context.GlobalContext

/**
 * Sends the courier's call result for the route point of the shipment (the enums by name, as the
 * stored pending results keep them): the envelope's data, or a Failure.
 */
suspend fun sendCallResult(shipmentId: String, routePointId: String, input: CallResultInput): Any? {
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$routePointId/call-result")
    val body = CallResultRequest(
        callResult = input.callResult.name,
        clientCode = input.clientCode,
        newDeliveryDate = input.newDeliveryDate,
        rejectReason = input.rejectReason.name,
        returnCallResult = input.returnCallResult.name,
    )
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), body, CallResultRequest.serializer(), Unit.serializer())
}
