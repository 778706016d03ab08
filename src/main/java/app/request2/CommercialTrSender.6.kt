/*
 * Signs a delivery act as accepted with one HTTP request and turns the Ktor response into an
 * ApiResult. invoke gathers the session, host, body and endpoint once, and the local send function
 * reuses them on every attempt. When the first attempt yields an ErrorResult, the session's
 * TokenRefresher runs. If the refresh succeeds the request is sent one more time; if it fails the
 * session is logged out and the first error is returned.
 */
package app.request2

import api.ApiErrorMapper
import auth.TokenRefresher
import di.ServiceLocator
import errors.ErrorResults
import app.fms.request.SignEvreTroRequest
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentType
import net.NetworkUtils
import response.ResponseUtils
import app.model3.ApiResult
import result.ErrorResult
import app.model3.SuccessResult
import session.LogoutHandler as SessionTerminator
import app.signature.SignatureAction
import util.ErrorBodyParser
import util.NetworkConfig
import app.violations.FmsEndpoints
import app.violations.ScopedTaskHost

/**
 * Sends the accepted delivery act signature. An [ErrorResult] (unauthorized reply) triggers one
 * token refresh and a repeat of the request; when the refresh fails the session is ended.
 */
class CommercialTrSender(
    private val taskHost: ScopedTaskHost,
    private val actId: Long
) {

    suspend operator fun invoke(): ApiResult {
        val session = taskHost.session()
        val host = taskHost.session().host()
        val body = SignEvreTroRequest(SignatureAction.ACCEPTED)
        val endpoint = FmsEndpoints.signEvreTro(actId)
        val protocol = NetworkConfig.protocol()
        val contentType = vn.c_2.a()
        // Both flags are constant true, so the refresh and logout paths below are always enabled.
        val retryOnUnauthorized = true
        val logoutOnRefreshFailure = true

        // Declared as a local function so the retry repeats the same request; it catches every
        // Exception, so each attempt ends as an ApiResult rather than a throw.
        suspend fun send(): ApiResult {
            return try {
                val client = session.client()
                val builder = HttpRequestBuilder()
                builder.method = endpoint.method()
                builder.url.protocol = protocol
                builder.url.host = host
                NetworkUtils.appendPath(builder.url, endpoint.path)
                // Headers are read from the session on each call, so the second attempt uses
                // whatever the session holds after the refresh.
                for ((key, value) in session.headers().entries) {
                    builder.headers.append(key, value)
                }
                builder.contentType(contentType)
                builder.setBody(body)
                builder.attributes.put(ApiErrorMapper.tagKey(), endpoint.tag())
                val tags = endpoint.tags()
                // The tags attribute is only set for a non-null, non-empty list.
                if (tags != null && !tags.isEmpty()) {
                    builder.attributes.put(ApiErrorMapper.tagsKey(), endpoint.tags())
                }
                val response = HttpStatement(builder, client).execute()
                // Any received reply, whatever its status, marks the connection as available.
                session.connectionState().update(true)
                val status = response.status.value
                if (status in 200..299) {
                    response.body<Unit>()
                    SuccessResult(Unit)
                } else if (status == 401) {
                    val text = response.bodyAsText()
                    val message = ErrorBodyParser.message(text)
                    // A body without a message yields an empty string.
                    ErrorResult(
                        4,
                        ResponseUtils.requestUrl(response),
                        message ?: "",
                        ErrorBodyParser.errors(text),
                        text
                    )
                } else {
                    val text = response.bodyAsText()
                    val message = ErrorBodyParser.message(text)
                    ErrorResults.fromStatus(
                        status,
                        ResponseUtils.requestUrl(response),
                        message ?: "",
                        ResponseUtils.errors(response),
                        text
                    )
                }
            } catch (e: Exception) {
                // A network failure marks the connection as unavailable
                if (NetworkUtils.isNetworkError(e)) {
                    session.connectionState().update(false)
                } else {
                    session.connectionState().update(true)
                }
                ApiErrorMapper.map(e, protocol, endpoint.name(), null)
            }
        }

        val result = send()
        // A non-error result ends the call at once; for example, a 204 reply gives
        // SuccessResult(Unit) and no refresh.
        if (result !is ErrorResult || !retryOnUnauthorized) {
            return result
        }
        val refreshed = ServiceLocator.scopeOf(session).get<TokenRefresher>().refresh()
        // A failed refresh returns the original error and does not repeat the request.
        if (!refreshed) {
            if (logoutOnRefreshFailure) {
                ServiceLocator.scopeOf(session).get<SessionTerminator>().logout()
            }
            return result
        }
        // The second result is returned as is, even if it is an error, so at most two requests are
        // made.
        return send()
    }
}
