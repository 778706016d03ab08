/*
 * Fetches a check-in QR code for one target id and timeout, and turns the HTTP outcome into an
 * ApiResult. invoke builds a JSON request from the client's common base URL, the protocol from
 * Clock2, the common headers and logging attributes, then sends it. A 2xx status becomes a
 * SuccessResult, a 401 an ErrorResult read from the body text, and other statuses go through
 * toApiError. Exceptions other than cancellation go to LogErrorMapper, and every attempt updates
 * the online flag in the service config. An ErrorResult leads to one token refresh and one
 * identical retry, or to logout when the refresh fails.
 */
package app.headers

import app.auth.TokenRefresher
import app.support.AppUtils.isNetworkException
import app.brirenia.LogErrorMapper
import app.dto.CheckInAndReserveRequest
import app.cargo2.ResponseParser.extractDetail
import app.cargo2.ResponseParser.extractMessage
import app.support.AppSupportUtils.toApiError
import app.network.entities2.TargetQrResponse
import app.support.AppSupportUtils.responseOrigin
import app.support.AppSupportUtils.responseDetail as responseDetails
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import session.LogoutHandler
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import app.support.Clock2
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Handles API request and response logic for TargetQrApi.
 */
public class TargetQrFetcher(
    private val targetId: Int,
    private val timeoutMillis: Long,
    private val viewModel: LazyComponents
) {

    /**
     * The scope argument is not read; the result comes from at most two sends of the same request.
     */
    public suspend fun invoke(scope: CoroutineScope): ApiResult {
        val errorMapper = LogErrorMapper
        val coroutineChainExecutor = viewModel.getClient()
        val apiRequest = WaybillEndpoints.getQrForCheckin()
        val request = CheckInAndReserveRequest(targetId, timeoutMillis)
        // SuccessResult carries only the qr property of the parsed response, not the whole
        // response.
        val mapper: (TargetQrResponse) -> Any? = TargetQrResponse::qr
        val url = viewModel.getClient().getCommonBaseUrl()
        val policy = Clock2.currentProtocol()
        val jsonContentType = ContentType.Application.Json
        // Both flags are fixed to true, so the refresh branch and the logout branch can always be
        // reached.
        val retryOnUnauthorized = true
        val logoutOnUnauthorized = true
        val apiResult: ApiResult = try {
            val httpClient = coroutineChainExecutor.getEnvironment()
            val apiDslBuilder = HttpRequestBuilder()
            apiDslBuilder.method = apiRequest.method
            val routeDefinition = apiDslBuilder.url
            // The host comes from the common base URL and the scheme from the backend setting, so it is
            // taken as a bare host name.
            routeDefinition.protocol = policy
            routeDefinition.host = url
            val routePath = apiRequest.path
            routeDefinition.path(routePath)
            val requestHeaders = apiDslBuilder.headers
            val commonHeaders = coroutineChainExecutor.getCommonHeaders()
            // Each key and value is turned into a string with toString before it is appended.
            for (entry in commonHeaders.entries) {
                requestHeaders.append(entry.key.toString(), entry.value.toString())
            }
            apiDslBuilder.contentType(jsonContentType)
            apiDslBuilder.setBody(request)
            // The tag always goes into the request attributes, but extras are added only when
            // non-null and non-empty, so readers of unmaskedFieldsKey never see an empty value.
            apiDslBuilder.attributes.put(LogErrorMapper.logLevelKey, apiRequest.logLevel)
            if (!apiRequest.unmaskedFields.isNullOrEmpty()) {
                apiDslBuilder.attributes.put(LogErrorMapper.unmaskedFieldsKey, apiRequest.unmaskedFields)
            }
            val apiBinary = HttpStatement(apiDslBuilder, httpClient).execute()
            // Any response, whatever its status, marks the service online, because the server
            // answered.
            coroutineChainExecutor.getServiceConfig().setOnline(true)
            val statusCode = apiBinary.status.value
            // For example, 204 counts as success and its body is still parsed as TargetQrResponse,
            // while 304 falls through to toApiError.
            if (statusCode in 200..299) {
                SuccessResult(mapper(apiBinary.body<TargetQrResponse>()))
            } else if (statusCode == 401) {
                val text = apiBinary.bodyAsText()
                val message = extractMessage(text)
                // A 401 leaves the status code unset and takes details parsed from the body text, while other
                // statuses go through toApiError with details from the response.
                ErrorResult(responseOrigin(apiBinary), message ?: "", null, extractDetail(text), text)
            } else {
                val text = apiBinary.bodyAsText()
                val message = extractMessage(text)
                val description = responseOrigin(apiBinary)
                // The numeric status, for example 404 or 500, goes to toApiError, and the message
                // falls back to an empty string when the body yields none.
                toApiError(apiBinary.status.value, description, message ?: "", responseDetails(apiBinary), text)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of returning an error
            // result; this catch must come before the Exception catch, which would otherwise take
            // it.
            throw e
        } catch (e: Exception) {
            // Only network exceptions mark the service offline; any other failure, such as one
            // while reading the body, leaves it online.
            if (isNetworkException(e)) {
                coroutineChainExecutor.getServiceConfig().setOnline(false)
            } else {
                coroutineChainExecutor.getServiceConfig().setOnline(true)
            }
            // The error result is built from the exception with the protocol and host, and no
            // status; the cast needs the returned value to be an ApiResult.
            errorMapper.buildErrorResponse(e, policy, url, null) as ApiResult
        }
        // Only a 401 goes on to a token refresh; any other result, including a 404, a server error
        // or a connection failure, returns here.
        if (apiResult !is ErrorResult || !retryOnUnauthorized) {
            return apiResult
        }
        // TokenRefresher is looked up in the Koin container only on this error path, at call time.
        val tokenRefresher = coroutineChainExecutor.getKoin().get<TokenRefresher>()
        // On a successful refresh the retry's result is returned whatever it is, so a second 401
        // causes neither another refresh nor a logout.
        if (tokenRefresher.refresh()) {
            // Repeat the request once after the token was refreshed.
            return try {
                // The retry builds a fresh HttpRequestBuilder with the same request body and calls
                // getCommonHeaders again, so headers come from the state after the refresh.
                val httpClient = coroutineChainExecutor.getEnvironment()
                val apiDslBuilder = HttpRequestBuilder()
                apiDslBuilder.method = apiRequest.method
                val routeDefinition = apiDslBuilder.url
                routeDefinition.protocol = policy
                routeDefinition.host = url
                val routePath = apiRequest.path
                routeDefinition.path(routePath)
                val requestHeaders = apiDslBuilder.headers
                val commonHeaders = coroutineChainExecutor.getCommonHeaders()
                for (entry in commonHeaders.entries) {
                    requestHeaders.append(entry.key.toString(), entry.value.toString())
                }
                apiDslBuilder.contentType(jsonContentType)
                apiDslBuilder.setBody(request)
                apiDslBuilder.attributes.put(LogErrorMapper.logLevelKey, apiRequest.logLevel)
                if (!apiRequest.unmaskedFields.isNullOrEmpty()) {
                    apiDslBuilder.attributes.put(LogErrorMapper.unmaskedFieldsKey, apiRequest.unmaskedFields)
                }
                val apiBinary = HttpStatement(apiDslBuilder, httpClient).execute()
                coroutineChainExecutor.getServiceConfig().setOnline(true)
                val statusCode = apiBinary.status.value
                if (statusCode in 200..299) {
                    SuccessResult(mapper(apiBinary.body<TargetQrResponse>()))
                } else if (statusCode == 401) {
                    val text = apiBinary.bodyAsText()
                    val message = extractMessage(text)
                    ErrorResult(responseOrigin(apiBinary), message ?: "", null, extractDetail(text), text)
                } else {
                    val text = apiBinary.bodyAsText()
                    val message = extractMessage(text)
                    val description = responseOrigin(apiBinary)
                    toApiError(apiBinary.status.value, description, message ?: "", responseDetails(apiBinary), text)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (isNetworkException(e)) {
                    coroutineChainExecutor.getServiceConfig().setOnline(false)
                } else {
                    coroutineChainExecutor.getServiceConfig().setOnline(true)
                }
                // A retry failure is mapped the same way as on the first attempt.
                errorMapper.buildErrorResponse(e, policy, url, null) as ApiResult
            }
        }
        // The token could not be refreshed.
        if (logoutOnUnauthorized) {
            // This runs only when the first attempt got a 401 and the refresh failed.
            coroutineChainExecutor.getKoin().get<LogoutHandler>().logout()
        }
        // The first attempt's ErrorResult is returned, not a result made by the logout.
        return apiResult
    }
}
