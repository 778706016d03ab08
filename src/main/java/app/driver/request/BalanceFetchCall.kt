/*
 * Fetches the staff balance over HTTP and turns the response into an ApiResult, retrying once
 * after a token refresh. loadBalance builds a request from BalanceRequests.staffBalance and sends
 * it through the client's HTTP client. A 2xx body goes through BalanceMapper into a SuccessResult,
 * while other statuses and thrown exceptions become error results. Each attempt also updates the
 * client's network state. If the first result is an ErrorResult, a TokenRefresher is asked to
 * refresh: on failure a SessionExpiredHandler runs and the first result is returned, and on
 * success the request is sent again and that outcome is returned.
 */
package app.driver.request

import app.brirenia.LogErrorMapper
import auth.TokenRefresher
import balance.BalanceMapper
import app.data.entities.BalanceStaffResponse
import bodies.ResponseBodies
import app.network.request.ApiRequest
import entities.DataResponse
import errors.HttpErrors
import http.HttpExtensions
import kotlin.coroutines.Continuation
import kotlin.reflect.typeOf
import parsing.ErrorBodyParser
import app.net.builder.RequestExecutor
import responses.ResponseInfo
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import session.SessionExpiredHandler

class BalanceFetchCall(
    val apiClient: HttpRequester,
    completion: Continuation<*>?,
    val attemptLimit: Int,
) {

    /**
     * Sends at most two requests, because the second attempt returns every outcome directly and so
     * a 401 there starts no further refresh.
     */
    private suspend fun loadBalance(): ApiResult {
        val logError = LogErrorMapper
        val client = apiClient.getClient()
        val requestData: ApiRequest = BalanceRequests.staffBalance()
        val mapper = BalanceMapper
        val baseUrlProvider = apiClient.getClient().host()
        val jsonSerializer = i7.c_2.E()
        val additionalHeaders = vn.c_2.a()
        // Both flags are fixed to true, so the refresh step and the session handler run whenever
        // their conditions below hold.
        val handleFailedRefresh = true
        val retryAfterRefresh = true
        var result: ApiResult
        try {
            val httpClient = client.httpClient()
            val httpRequest = qn.c_2()
            httpRequest.f(requestData.method())
            val urlHolder = httpRequest.a_3
            urlHolder.h(jsonSerializer)
            urlHolder.a = baseUrlProvider
            val pathSegments = arrayOf(requestData.path)
            HttpExtensions.setPathSegments(urlHolder, *pathSegments)
            val queryParams = httpRequest.c
            // Every header pair from the client is added to field c of the request through I1,
            // before the extra headers from vn.c_2.a() are applied.
            for ((key, value) in client.headers()) {
                queryParams.I1(key, value)
            }
            RequestExecutor.applyHeaders(httpRequest, additionalHeaders)
            // The request tag is attached under the log key, and ids are attached only when the
            // list is non-null and non-empty, so an empty list adds nothing.
            httpRequest.c().f(logError.requestKey(), requestData.tag())
            val idOnly = requestData.ids()
            if (idOnly != null && idOnly.isNotEmpty()) {
                httpRequest.c().f(logError.idsKey(), requestData.ids())
            }
            val executor = sn.k(httpRequest, httpClient)
            val response = executor.e()
            // Any HTTP response, even a 404 or a 500, marks the client as connected; only a thrown
            // network error marks it disconnected.
            client.networkState().setConnected(true)
            val status = response.e().a()
            // The range is inclusive, so a 204 or a 299 is treated as success and its body is read
            // as DataResponse<BalanceStaffResponse>.
            if (status in 200..299) {
                val call = response.o0()
                // If typeOf throws, null is passed to lo.a_2 together with DataResponse::class
                // instead of failing the call.
                val bodyType = try {
                    typeOf<DataResponse<BalanceStaffResponse>>()
                } catch (e: Throwable) {
                    null
                }
                val body = call.a(lo.a_2(DataResponse::class, bodyType)) as DataResponse<BalanceStaffResponse>
                result = SuccessResult(mapper(body))
            } else if (status == 401) {
                val text = ResponseBodies.readText(response)
                val message = ErrorBodyParser.message(text)
                // A 401 becomes an ErrorResult with code 4; a null parsed message becomes an empty
                // string, and the raw body text is kept.
                result = ErrorResult(4, ResponseInfo.describe(response), message ?: "", ErrorBodyParser.details(text), text)
            } else {
                val text = ResponseBodies.readText(response)
                val message = ErrorBodyParser.message(text)
                val description = ResponseInfo.describe(response)
                // Other non-2xx statuses go to HttpErrors.create with the numeric status, so a 500
                // arrives there with its description and the response extras.
                result = HttpErrors.create(response.e().a(), description, message ?: "", ResponseInfo.extras(response), text)
            }
        } catch (e: Exception) {
            // The kind of exception sets the network state: a network error marks the client
            // disconnected, and any other failure, such as a parse error, leaves it marked
            // connected.
            if (HttpExtensions.isNetworkError(e)) {
                client.networkState().setConnected(false)
            } else {
                client.networkState().setConnected(true)
            }
            result = logError.mapError(e, jsonSerializer, requestData.name(), null)
        }

        // Only a 401 gives an ErrorResult, so only it starts a token refresh and a second attempt.
        // A 404, a 500 or a network failure is returned as it is.
        if (result !is ErrorResult || !retryAfterRefresh) {
            return result
        }

        // A failed call is repeated once, but only if the token refresh succeeds.
        val tokenRefresher = pn0.a_2.y(client).b(TokenRefresher::class, null, null) as TokenRefresher
        // When refresh returns false, the session handler runs and the error from the first
        // attempt is returned, without sending a second request.
        if (!tokenRefresher.refresh()) {
            if (handleFailedRefresh) {
                val sessionHandler = pn0.a_2.y(client).b(SessionExpiredHandler::class, null, null) as SessionExpiredHandler
                sessionHandler.handle()
            }
            return result
        }

        // The retry builds a new request object from the same inputs, so nothing from the first
        // attempt's request is reused.
        try {
            val httpClient = client.httpClient()
            val httpRequest = qn.c_2()
            httpRequest.f(requestData.method())
            val urlHolder = httpRequest.a_3
            urlHolder.h(jsonSerializer)
            urlHolder.f(baseUrlProvider)
            HttpExtensions.setPathSegments(urlHolder, requestData.path)
            val queryParams = httpRequest.c
            for ((key, value) in client.headers()) {
                queryParams.I1(key, value)
            }
            RequestExecutor.applyHeaders(httpRequest, additionalHeaders)
            httpRequest.c().f(logError.requestKey(), requestData.tag())
            val idOnly = requestData.ids()
            if (idOnly != null && idOnly.isNotEmpty()) {
                httpRequest.c().f(logError.idsKey(), requestData.ids())
            }
            val executor = sn.k(httpRequest, httpClient)
            val response = executor.e()
            client.networkState().setConnected(true)
            val status = response.e().a()
            if (status in 200..299) {
                val call = response.o0()
                val bodyType = try {
                    typeOf<DataResponse<BalanceStaffResponse>>()
                } catch (e: Throwable) {
                    null
                }
                val body = call.a(lo.a_2(DataResponse::class, bodyType)) as DataResponse<BalanceStaffResponse>
                return SuccessResult(mapper(body))
            }
            // A 401 on the retry is returned as an ErrorResult with code 4, which ends the call.
            if (status == 401) {
                val text = ResponseBodies.readText(response)
                val message = ErrorBodyParser.message(text)
                return ErrorResult(4, ResponseInfo.describe(response), message ?: "", ErrorBodyParser.details(text), text)
            }
            val text = ResponseBodies.readText(response)
            val message = ErrorBodyParser.message(text)
            val description = ResponseInfo.describe(response)
            return HttpErrors.create(response.e().a(), description, message ?: "", ResponseInfo.extras(response), text)
        } catch (e: Exception) {
            if (HttpExtensions.isNetworkError(e)) {
                client.networkState().setConnected(false)
            } else {
                client.networkState().setConnected(true)
            }
            return logError.mapError(e, jsonSerializer, requestData.name(), null)
        }
    }
}
