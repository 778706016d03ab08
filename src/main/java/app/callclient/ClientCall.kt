package app.callclient

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.koin.core.context.GlobalContext
import clock.ClockProvider
import kotlinx.coroutines.delay

/** The body of the client call request: whether the client's extra phone is to be called. */
@Serializable
data class ClientCallRequest(@SerialName("extra_phone") val extraPhone: Boolean)

/** The answer: the seconds before the courier may ask for another call. */
@Serializable
data class ClientCallResponse(@SerialName("remaining_time") val remainingTime: Long = 0)

/**
 * Asks the backend to call the client of the route point (request SGT_CALL_CLIENT, the large-goods
 * courier's call through the service's telephony): the envelope's [ClientCallResponse], or a
 * Failure.
 */
suspend fun requestClientCall(shipmentId: String, routePointId: String, extraPhone: Boolean): Any? {
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$routePointId/call-client")
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), ClientCallRequest(extraPhone), ClientCallRequest.serializer(), ClientCallResponse.serializer())
}

/**
 * The repeat call button's wait after a call was asked for: every second the milliseconds left
 * until the backend's [ClientCallResponse.remainingTime] is over, then null (the call client and
 * call partner screens).
 */
suspend fun awaitRepeatCall(clock: ClockProvider, answer: ClientCallResponse, onLeft: suspend (Long?) -> Unit) {
    val deadline = clock.currentTimeMillis() + answer.remainingTime * 1000
    var left = deadline - clock.currentTimeMillis()
    while (left > 0) {
        onLeft(left)
        delay(1000L)
        left = deadline - clock.currentTimeMillis()
    }
    onLeft(null)
}
