package app.onlineinfo

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import org.koin.core.context.GlobalContext
import tender.entities.UpdateOnlineDriverStatusRequest

/**
 * Puts the driver online at the office (PUT tender/v1/drivers-on-line/set), or offline there with
 * [isOnline] false (the same request's is_on_line): null, or a Failure with the server's message.
 */
suspend fun setDriverOnline(officeId: Long, isOnline: Boolean = true): Any? {
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Put, "tender/v1/drivers-on-line/set")
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), UpdateOnlineDriverStatusRequest(isOnline, officeId), UpdateOnlineDriverStatusRequest.serializer(), Unit.serializer())
}
