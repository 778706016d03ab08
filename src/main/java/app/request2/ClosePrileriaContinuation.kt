/*
 * Sends a close request for one office id through the shared API client and turns the HTTP outcome
 * into an ApiResult. Both attempts build the same request from values computed once at the top.
 * Any response marks connectivity online, and non-success bodies become an ApiError. Exceptions go
 * through ApiHelper.handleError. The token refresher and session manager are fetched from the
 * client's Koin container only when the first result is an UnauthorizedError.
 */
package app.request2

import app.auth.TokenRefresher
import app.net.ApiHelper
import app.network.request.ApiRequest
import app.model3.ApiError
import app.model3.ApiResult
import app.result.ApiSuccess
import app.result.UnauthorizedError
import app.session.SessionManager
import app.util.isNetworkError
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path
import kotlinx.coroutines.CoroutineScope
import vn.c_2

// Suspend body that closes a prileria: sends the close request, reads its result, and maps
// failures to an error result. An unauthorized result is retried once after a successful token
// refresh; if the refresh fails, the session is signed out.
class ClosePrileriaContinuation(
    private val officeId: Long,
    private val context: SyncRepository,
) : suspend (CoroutineScope) -> ApiResult {

    override suspend fun invoke(scope: CoroutineScope): ApiResult {
        val api = context.api
        // officeId is embedded in the path, so 42 gives "tender/v1/task/waysheets/42/close"; the
        // retry reuses this same request object.
        val request = ApiRequest(HttpMethod.d, "tender/v1/task/waysheets/$officeId/close")
        // Host is read once, so the retry targets the same host as the first attempt.
        val host = context.api.host()
        val protocol = URLProtocol.d
        val contentType = c_2.a

        val result: ApiResult = try {
            val response = api.client.request {
                method = request.method
                url {
                    this.protocol = protocol
                    this.host = host
                    path(request.path)
                }
                // api.headers() is called again for the retry rather than reused, so the retry
                // sends whatever it returns at that point.
                for ((key, value) in api.headers()) {
                    headers.append(key, value)
                }
                contentType(contentType)
                // Content is always attached, but the body only when it is neither null nor empty.
                attributes.put(ApiHelper.contentKey, request.content)
                val body = request.body
                if (!body.isNullOrEmpty()) {
                    attributes.put(ApiHelper.bodyKey, body)
                }
            }
            // Receiving any response, even an error status, counts as being online.
            api.connectivity.setOnline(true)
            if (response.status.isSuccess()) {
                ApiSuccess(Unit)
            } else {
                // First line of the error body is the title, the remaining lines the message.
                val text = response.bodyAsText(Charsets.UTF_8)
                // For "Bad\nAlready closed\nRetry" the title is "Bad" and the message is "Already
                // closed\nRetry". Text without a newline gives an empty title and the whole text
                // as the message.
                val lines = text.split("\n")
                if (lines.size > 1) {
                    ApiError(response.status.value, lines[0], lines.subList(1, lines.size).joinToString("\n"))
                } else {
                    ApiError(response.status.value, "", text)
                }
            }
        } catch (e: Exception) {
            // Only network errors mark the client offline; other exceptions leave it online.
            api.connectivity.setOnline(!isNetworkError(e))
            ApiHelper.handleError(e, protocol, request.path, null)
        }

        // Success and every non-unauthorized error return without touching the token.
        if (result !is UnauthorizedError) {
            return result
        }
        val tokenRefresher = api.getKoin().get<TokenRefresher>()
        if (!tokenRefresher.refresh()) {
            api.getKoin().get<SessionManager>().signOut()
            // The original unauthorized result is returned after sign-out.
            return result
        }

        // The second attempt's result is final, even if it is unauthorized again, so there is at
        // most one refresh per call.
        return try {
            val response = api.client.request {
                method = request.method
                url {
                    this.protocol = protocol
                    this.host = host
                    path(request.path)
                }
                for ((key, value) in api.headers()) {
                    headers.append(key, value)
                }
                contentType(contentType)
                attributes.put(ApiHelper.contentKey, request.content)
                val body = request.body
                if (!body.isNullOrEmpty()) {
                    attributes.put(ApiHelper.bodyKey, body)
                }
            }
            api.connectivity.setOnline(true)
            if (response.status.isSuccess()) {
                return ApiSuccess(Unit)
            }
            val text = response.bodyAsText(Charsets.UTF_8)
            val lines = text.split("\n")
            if (lines.size > 1) {
                ApiError(response.status.value, lines[0], lines.subList(1, lines.size).joinToString("\n"))
            } else {
                ApiError(response.status.value, "", text)
            }
        } catch (e: Exception) {
            api.connectivity.setOnline(!isNetworkError(e))
            ApiHelper.handleError(e, protocol, request.path, null)
        }
    }
}
