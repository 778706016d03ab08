package app.onlineinfo

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import org.koin.core.context.GlobalContext
import tender.entities.UpdateOnlineDriverStatusRequest
import tender.entities.DriverOnlineStatusResponse
import app.model3.Failure
import app.model3.SuccessResult
import app.request2.RouteConfig

/**
 * Puts the driver online at the office (PUT tender/v1/drivers-on-line/set), or offline there with
 * [isOnline] false (the same request's is_on_line): null, or a Failure with the server's message.
 */
suspend fun setDriverOnline(officeId: Long, isOnline: Boolean = true): Any? {
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Put, "tender/v1/drivers-on-line/set")
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), UpdateOnlineDriverStatusRequest(isOnline, officeId), UpdateOnlineDriverStatusRequest.serializer(), Unit.serializer())
}

/**
 * The driver's online status (GET tender/v1/drivers-on-line/status): a SuccessResult of the id of
 * the office the driver is online at (null while offline), or a Failure with the server's message.
 */
suspend fun getOnlineStatus(): Any? {
    val config = GlobalContext.get().get<ApiConfig>()
    val answer = config.callEnvelope(RouteConfig.getDriversOnLineStatus(), config.getCommonBaseUrl(), null, Unit.serializer(), DriverOnlineStatusResponse.serializer())
    if (answer is Failure) return answer
    val status = answer as DriverOnlineStatusResponse?
    return SuccessResult(status?.officeID?.takeIf { status.isOnline == true })
}
