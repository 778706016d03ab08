package app.headers

import app.auth.TokenRefresher
import app.connectivity.isConnectionError
import app.brirenia.LogErrorMapper
import app.dto.CheckInAndReserveRequest
import app.errors.errorDetailsOf
import app.errors.errorMessageOf
import app.failures.errorResultFor
import app.network.entities2.TargetQrMapper
import app.network.entities2.TargetQrResponse
import app.responses.requestDescription
import app.responses.responseDetails
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.session.SessionExpiredHandler
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.CoroutineScope

/**
 * Handles API request and response logic for TargetQrApi.
 */
public class TargetQrFetcher(
    private val targetId: Int,
    private val timeoutMillis: Long,
    private val viewModel: ShipmentViewModel
) {

    public suspend fun invoke(scope: CoroutineScope): ApiResult {
        val client = LogErrorMapper
        val coroutineChainExecutor = viewModel.coroutineChainExecutor()
        val apiRequest = TargetQrApi.apiRequest()
        val request = CheckInAndReserveRequest(targetId, timeoutMillis)
        val mapper: (TargetQrResponse) -> Any? = TargetQrMapper
        val url = viewModel.coroutineChainExecutor().baseUrl
        val policy = URLProtocol.HTTPS
        val headerBuilder = ContentType.Application.Json
        val retryOnUnauthorized = true
        val logoutOnUnauthorized = true
        val apiResult: ApiResult = try {
            val client2 = coroutineChainExecutor.client
            val apiDslBuilder = HttpRequestBuilder()
            apiDslBuilder.method = apiRequest.method
            val routeDefinition = apiDslBuilder.url
            // The host comes from baseUrl and the scheme is always HTTPS, so baseUrl is taken as a
            // bare host name.
            routeDefinition.protocol = policy
            routeDefinition.host = url
            val routePath = apiRequest.path
            routeDefinition.path(routePath)
            val headerBuilder3 = apiDslBuilder.headers
            val commonHeaders = coroutineChainExecutor.commonHeaders
            for (entry in commonHeaders.entries) {
                headerBuilder3.append(entry.key, entry.value)
            }
            apiDslBuilder.contentType(headerBuilder)
            apiDslBuilder.setBody(request)
            // The tag always goes into the request attributes, but extras are added only when
            // non-null and non-empty, so readers of extrasKey never see an empty value.
            apiDslBuilder.attributes.put(LogErrorMapper.tagKey, apiRequest.tag)
            if (!apiRequest.extras.isNullOrEmpty()) {
                apiDslBuilder.attributes.put(LogErrorMapper.extrasKey, apiRequest.extras)
            }
            val apiBinary = HttpStatement(apiDslBuilder, client2).execute()
            // Any HTTP response, even an error status, counts as connected; only the catch below
            // can mark the network as down.
            coroutineChainExecutor.networkStatus.setConnected(true)
            val int = apiBinary.status.value
            if (int in 200..299) {
                SuccessResult(mapper(apiBinary.body<TargetQrResponse>()))
            } else if (int == 401) {
                val text = apiBinary.bodyAsText()
                val message = errorMessageOf(text)
                // A 401 gets the fixed code 4 and details parsed from the body text, while other
                // statuses go through errorResultFor with details from the response.
                ErrorResult(4, requestDescription(apiBinary), message ?: "", errorDetailsOf(text), text)
            } else {
                val text = apiBinary.bodyAsText()
                val message = errorMessageOf(text)
                val description = requestDescription(apiBinary)
                errorResultFor(apiBinary.status.value, description, message ?: "", responseDetails(apiBinary), text)
            }
        } catch (e: Exception) {
            // Only connection errors mark the network as down; any other exception means the
            // server was reached.
            if (isConnectionError(e)) {
                coroutineChainExecutor.networkStatus.setConnected(false)
            } else {
                coroutineChainExecutor.networkStatus.setConnected(true)
            }
            // An exception never escapes; it is turned into an ApiResult so the refresh check
            // below still runs.
            client.mapError(e, policy, apiRequest.name, null)
        }
        // Any ErrorResult goes on to a token refresh, not only a 401; a 404, a server error or a
        // connection failure refreshes the token too. With retryOnUnauthorized fixed at true, only
        // a SuccessResult returns here.
        if (apiResult !is ErrorResult || !retryOnUnauthorized) {
            return apiResult
        }
        val tokenRefresher = coroutineChainExecutor.getKoin().get<TokenRefresher>()
        // When refresh() returns true, the request is sent exactly once more and that result is
        // returned as is, even if it is another ErrorResult, so a second refresh never happens.
        if (tokenRefresher.refresh()) {
            // Repeat the request once after the token was refreshed.
            return try {
                // A new HttpRequestBuilder is built for the repeat, so the common headers are read
                // again here and can pick up whatever changed during the refresh.
                val client2 = coroutineChainExecutor.client
                val apiDslBuilder = HttpRequestBuilder()
                apiDslBuilder.method = apiRequest.method
                val routeDefinition = apiDslBuilder.url
                routeDefinition.protocol = policy
                routeDefinition.host = url
                val routePath = apiRequest.path
                routeDefinition.path(routePath)
                val headerBuilder3 = apiDslBuilder.headers
                val commonHeaders = coroutineChainExecutor.commonHeaders
                for (entry in commonHeaders.entries) {
                    headerBuilder3.append(entry.key, entry.value)
                }
                apiDslBuilder.contentType(headerBuilder)
                apiDslBuilder.setBody(request)
                apiDslBuilder.attributes.put(LogErrorMapper.tagKey, apiRequest.tag)
                if (!apiRequest.extras.isNullOrEmpty()) {
                    apiDslBuilder.attributes.put(LogErrorMapper.extrasKey, apiRequest.extras)
                }
                val apiBinary = HttpStatement(apiDslBuilder, client2).execute()
                coroutineChainExecutor.networkStatus.setConnected(true)
                val int = apiBinary.status.value
                if (int in 200..299) {
                    SuccessResult(mapper(apiBinary.body<TargetQrResponse>()))
                } else if (int == 401) {
                    val text = apiBinary.bodyAsText()
                    val message = errorMessageOf(text)
                    ErrorResult(4, requestDescription(apiBinary), message ?: "", errorDetailsOf(text), text)
                } else {
                    val text = apiBinary.bodyAsText()
                    val message = errorMessageOf(text)
                    val description = requestDescription(apiBinary)
                    errorResultFor(apiBinary.status.value, description, message ?: "", responseDetails(apiBinary), text)
                }
            } catch (e: Exception) {
                if (isConnectionError(e)) {
                    coroutineChainExecutor.networkStatus.setConnected(false)
                } else {
                    coroutineChainExecutor.networkStatus.setConnected(true)
                }
                client.mapError(e, policy, apiRequest.name, null)
            }
        }
        // The token could not be refreshed.
        if (logoutOnUnauthorized) {
            // This runs only when the refresh failed, and the session handler fires whatever the
            // first error was, including a timeout or a plain server error.
            coroutineChainExecutor.getKoin().get<SessionExpiredHandler>().handle()
        }
        // The first attempt's error is returned, not anything about the refresh.
        return apiResult
    }
}
