package app.brirenia

import app.clientgateway.entities.MainScreenResponse
import app.model3.ErrorInfo
import app.model3.SuccessResult
import kotlinx.serialization.builtins.serializer

/**
 * The driver's main screen from the client gateway (ClientGatewayEndpoints.MobileApi, GET
 * client-gateway/api/mobile/v1 at the common base URL, its answer's data a MainScreenResponse:
 * delivery types, active tasks, SGT days and whether the driver is a rental one): a
 * [SuccessResult] of it, or the Failure of the request.
 */
suspend fun LazyStateHolder.collect(): Any {
    val config = state
    val answer = config.callEnvelope(ClientGatewayEndpoints.MobileApi, config.getCommonBaseUrl(), null, Unit.serializer(), MainScreenResponse.serializer())
    return answer as? ErrorInfo ?: SuccessResult(answer ?: MainScreenResponse())
}
