package app.galrivio

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.network.request.ApiRequest
import courier.network.entities.Reject
import courier.network.entities.SellResultRequest
import courier.network.entities.SellResultResponse
import courier.network.entities.Sold
import io.ktor.http.HttpMethod
import org.koin.core.context.GlobalContext

/**
 * The client's issuance at the route point (the request COURIER_SELL_RESULT): POST
 * client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/sell-result (guessed path,
 * beside call-result and return-result) with the tree's SellResultRequest: the client's code, the
 * packages the client refused with their reasons and those sold. The envelope's data
 * (SellResultResponse: is_access, whether the code let the sale through), or a Failure.
 */
suspend fun sendSellResult(shipmentId: String, routePointId: String, clientCode: String, rejects: List<Reject>, sold: List<Sold>): Any? {
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$routePointId/sell-result")
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), SellResultRequest(clientCode, rejects, sold), SellResultRequest.serializer(), SellResultResponse.serializer())
}
